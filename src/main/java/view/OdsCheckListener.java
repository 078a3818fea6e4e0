package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's ods box on to the window
 */
class OdsCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    OdsCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleOdsCheck(frame, evt);
    }
}
