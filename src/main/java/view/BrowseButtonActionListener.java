package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's browse button on to the window
 */
class BrowseButtonActionListener implements ActionListener {

    private final FileSearchFrame frame;

    BrowseButtonActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleChooseDirectory(frame, evt);
    }
}
