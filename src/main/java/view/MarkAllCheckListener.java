package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's mark-all box on to the window
 */
class MarkAllCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    MarkAllCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleMarkAllCheck(frame, evt);
    }
}
