package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's recursive box on to the window
 */
class RecursiveCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    RecursiveCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleRecursiveCheck(frame, evt);
    }
}
