package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's edit property button on to the window
 */
class EditPropButtonListener implements ActionListener {

    private final MetadataSearchFrame frame;

    EditPropButtonListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleEditPropButton(frame, evt);
    }
}
