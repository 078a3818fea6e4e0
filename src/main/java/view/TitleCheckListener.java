package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's title box on to the window
 */
class TitleCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    TitleCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleTitleCheck(frame, evt);
    }
}
