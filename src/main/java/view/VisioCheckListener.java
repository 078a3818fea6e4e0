package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's Visio box on to the window
 */
class VisioCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    VisioCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleVisioCheck(frame, evt);
    }
}
