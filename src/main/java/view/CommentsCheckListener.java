package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's comments box on to the window
 */
class CommentsCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    CommentsCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleCommentsCheck(frame, evt);
    }
}
