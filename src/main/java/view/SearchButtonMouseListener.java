package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hands the pointer entering and leaving the metadata search's search button on to the window
 */
class SearchButtonMouseListener extends MouseAdapter {

    private final MetadataSearchFrame frame;

    SearchButtonMouseListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseEntered(MouseEvent evt) {
        MetadataSearchFrame.handleSearchButtonMouseEntered(frame, evt);
    }

    @Override
    public void mouseExited(MouseEvent evt) {
        MetadataSearchFrame.handleSearchButtonMouseExited(frame, evt);
    }
}
