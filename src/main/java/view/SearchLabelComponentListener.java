package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Hands the moves of the file search's search label on to the window
 */
class SearchLabelComponentListener extends ComponentAdapter {

    private final FileSearchFrame frame;

    SearchLabelComponentListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void componentMoved(ComponentEvent evt) {
        FileSearchFrame.handleComponentMoved(frame, evt);
    }
}
