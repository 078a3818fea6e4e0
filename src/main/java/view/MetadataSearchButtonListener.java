package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the main window's metadata search button on to the main window
 */
class MetadataSearchButtonListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetaCleanMain.handleMetadataSearch(evt);
    }
}
