package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hands the pointer entering and leaving the file search's back button on to the window
 */
class BackMouseListener extends MouseAdapter {

    private final FileSearchFrame frame;

    BackMouseListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseEntered(MouseEvent evt) {
        FileSearchFrame.handleBackHover(frame, evt);
    }

    @Override
    public void mouseExited(MouseEvent evt) {
        FileSearchFrame.handleBackExit(frame, evt);
    }
}
