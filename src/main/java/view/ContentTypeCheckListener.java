package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's content type box on to the window
 */
class ContentTypeCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    ContentTypeCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleContentTypeCheck(frame, evt);
    }
}
