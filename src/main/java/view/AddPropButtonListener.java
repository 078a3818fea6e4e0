package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's add property button on to the window
 */
class AddPropButtonListener implements ActionListener {

    private final MetadataSearchFrame frame;

    AddPropButtonListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleAddPropButton(frame, evt);
    }
}
