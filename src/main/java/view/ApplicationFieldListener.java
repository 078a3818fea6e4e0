package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the actions of the metadata search's application field on to the window
 */
class ApplicationFieldListener implements ActionListener {

    private final MetadataSearchFrame frame;

    ApplicationFieldListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleApplicationField(frame, evt);
    }
}
