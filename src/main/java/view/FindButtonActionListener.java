package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's find button on to the window
 */
class FindButtonActionListener implements ActionListener {

    private final FileSearchFrame frame;

    FindButtonActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleToggleSearch(frame, evt);
    }
}
