package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hands the pointer entering and leaving a search window's browse button on to
 * the window; one class serves the file search and the metadata search
 */
class BrowseButtonMouseListener extends MouseAdapter {

    private FileSearchFrame fileSearch;
    private MetadataSearchFrame metadataSearch;

    BrowseButtonMouseListener(FileSearchFrame frame) {
        this.fileSearch = frame;
    }

    BrowseButtonMouseListener(MetadataSearchFrame frame) {
        this.metadataSearch = frame;
    }

    @Override
    public void mouseEntered(MouseEvent evt) {
        if (fileSearch != null) {
            FileSearchFrame.handleBrowseHover(fileSearch, evt);
        } else {
            MetadataSearchFrame.handleBrowseButtonMouseEntered(metadataSearch, evt);
        }
    }

    @Override
    public void mouseExited(MouseEvent evt) {
        if (fileSearch != null) {
            FileSearchFrame.handleBrowseExit(fileSearch, evt);
        } else {
            MetadataSearchFrame.handleBrowseButtonMouseExited(metadataSearch, evt);
        }
    }
}
