/*
 * Forwards three window events to static FileSearchFrame handlers along with the frame it was
 * built with; every other window event keeps WindowAdapter's empty default.
 */
package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Hands the file search window's activation and closing on to the window
 */
class FrameWindowListener extends WindowAdapter {

    /**
     * The handlers are static, so each call passes this frame for them to act on.
     */
    private final FileSearchFrame frame;

    FrameWindowListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void windowActivated(WindowEvent evt) {
        FileSearchFrame.handleWindowActivated(frame, evt);
    }

    @Override
    public void windowDeactivated(WindowEvent evt) {
        FileSearchFrame.handleWindowDeactivated(frame, evt);
    }

    @Override
    public void windowClosing(WindowEvent evt) {
        FileSearchFrame.handleWindowClosing(frame, evt);
    }
}
