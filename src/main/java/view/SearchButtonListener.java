package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's search button on to the window
 */
class SearchButtonListener implements ActionListener {

    private final MetadataSearchFrame frame;

    SearchButtonListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleSearchButton(frame, evt);
    }
}
