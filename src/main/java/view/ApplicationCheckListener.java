package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's application box on to the window
 */
class ApplicationCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    ApplicationCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleApplicationCheck(frame, evt);
    }
}
