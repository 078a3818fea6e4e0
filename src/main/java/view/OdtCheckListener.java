package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's odt box on to the window
 */
class OdtCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    OdtCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleOdtCheck(frame, evt);
    }
}
