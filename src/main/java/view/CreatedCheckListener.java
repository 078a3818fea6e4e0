package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's created box on to the window
 */
class CreatedCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    CreatedCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleCreatedCheck(frame, evt);
    }
}
