/*
 * Forwards four window events of a metadata search frame to the frame's static handlers, passing
 * along the frame it was built with and the unchanged event. Every other window event keeps
 * WindowAdapter's empty body.
 */
package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Hands the metadata search window's opening, closing, minimizing and restoring on to the window
 */
class SearchWindowListener extends WindowAdapter {

    private final MetadataSearchFrame frame;

    SearchWindowListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void windowOpened(WindowEvent evt) {
        MetadataSearchFrame.handleWindowOpened(frame, evt);
    }

    /**
     * Closed, not closing: this fires only after the window has been disposed.
     */
    @Override
    public void windowClosed(WindowEvent evt) {
        MetadataSearchFrame.handleWindowClosed(frame, evt);
    }

    @Override
    public void windowIconified(WindowEvent evt) {
        MetadataSearchFrame.handleWindowIconified(frame, evt);
    }

    @Override
    public void windowDeiconified(WindowEvent evt) {
        MetadataSearchFrame.handleWindowDeiconified(frame, evt);
    }
}
