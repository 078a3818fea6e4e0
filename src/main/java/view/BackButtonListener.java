package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's back button on to the window
 */
class BackButtonListener implements ActionListener {

    private final MetadataSearchFrame frame;

    BackButtonListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleBackButton(frame, evt);
    }
}
