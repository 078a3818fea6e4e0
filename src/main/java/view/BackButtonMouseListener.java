package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hands the pointer entering and leaving the metadata search's back button on to the window
 */
class BackButtonMouseListener extends MouseAdapter {

    private final MetadataSearchFrame frame;

    BackButtonMouseListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseEntered(MouseEvent evt) {
        MetadataSearchFrame.handleBackButtonMouseEntered(frame, evt);
    }

    @Override
    public void mouseExited(MouseEvent evt) {
        MetadataSearchFrame.handleBackButtonMouseExited(frame, evt);
    }
}
