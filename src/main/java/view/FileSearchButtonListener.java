package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the main window's file search button on to the main window
 */
class FileSearchButtonListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetaCleanMain.handleFileSearch(evt);
    }
}
