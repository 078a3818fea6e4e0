package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's author box on to the window
 */
class AuthorCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    AuthorCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleAuthorCheck(frame, evt);
    }
}
