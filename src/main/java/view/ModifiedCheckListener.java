package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's modified box on to the window
 */
class ModifiedCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    ModifiedCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleModifiedCheck(frame, evt);
    }
}
