package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's delete property button on to the window
 */
class DeletePropButtonListener implements ActionListener {

    private final MetadataSearchFrame frame;

    DeletePropButtonListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleDeletePropButton(frame, evt);
    }
}
