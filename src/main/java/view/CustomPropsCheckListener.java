package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's custom properties box on to the window
 */
class CustomPropsCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    CustomPropsCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleCustomPropsCheck(frame, evt);
    }
}
