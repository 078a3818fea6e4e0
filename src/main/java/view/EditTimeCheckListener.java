package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's editing time box on to the window
 */
class EditTimeCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    EditTimeCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleEditTimeCheck(frame, evt);
    }
}
