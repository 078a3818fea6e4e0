package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's Word box on to the window
 */
class WordActionListener implements ActionListener {

    private final FileSearchFrame frame;

    WordActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleWord(frame, evt);
    }
}
