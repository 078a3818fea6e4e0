package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Hands the showing of the file search window on to the window
 */
class FrameComponentListener extends ComponentAdapter {

    private final FileSearchFrame frame;

    FrameComponentListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void componentShown(ComponentEvent evt) {
        FileSearchFrame.handleWindowShown(frame, evt);
    }
}
