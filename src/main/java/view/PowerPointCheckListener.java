package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's Power Point box on to the window
 */
class PowerPointCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    PowerPointCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handlePowerPointCheck(frame, evt);
    }
}
