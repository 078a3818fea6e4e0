package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's manager box on to the window
 */
class ManagerCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    ManagerCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleManagerCheck(frame, evt);
    }
}
