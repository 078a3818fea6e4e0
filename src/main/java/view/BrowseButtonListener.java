package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's browse button on to the window
 */
class BrowseButtonListener implements ActionListener {

    private final MetadataSearchFrame frame;

    BrowseButtonListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleBrowseButton(frame, evt);
    }
}
