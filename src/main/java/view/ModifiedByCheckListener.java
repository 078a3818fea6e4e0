package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's modified by box on to the window
 */
class ModifiedByCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    ModifiedByCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleModifiedByCheck(frame, evt);
    }
}
