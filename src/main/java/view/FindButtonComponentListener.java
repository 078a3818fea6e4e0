package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Hands the hiding of the file search's find button on to the window
 */
class FindButtonComponentListener extends ComponentAdapter {

    private final FileSearchFrame frame;

    FindButtonComponentListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void componentHidden(ComponentEvent evt) {
        FileSearchFrame.handleComponentHidden(frame, evt);
    }
}
