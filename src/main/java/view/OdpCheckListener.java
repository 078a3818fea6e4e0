package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's odp box on to the window
 */
class OdpCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    OdpCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleOdpCheck(frame, evt);
    }
}
