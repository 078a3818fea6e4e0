package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Hands the showing of the metadata search window on to the window
 */
class SearchComponentListener extends ComponentAdapter {

    private final MetadataSearchFrame frame;

    SearchComponentListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void componentShown(ComponentEvent evt) {
        MetadataSearchFrame.handleComponentShown(frame, evt);
    }
}
