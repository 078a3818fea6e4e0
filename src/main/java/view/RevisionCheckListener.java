package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's revision box on to the window
 */
class RevisionCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    RevisionCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleRevisionCheck(frame, evt);
    }
}
