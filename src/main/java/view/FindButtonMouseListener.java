package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hands the pointer entering and leaving the file search's find button on to the window
 */
class FindButtonMouseListener extends MouseAdapter {

    private final FileSearchFrame frame;

    FindButtonMouseListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseEntered(MouseEvent evt) {
        FileSearchFrame.handleSearchHover(frame, evt);
    }

    @Override
    public void mouseExited(MouseEvent evt) {
        FileSearchFrame.handleSearchExit(frame, evt);
    }
}
