package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's Visio box on to the window
 */
class VisioActionListener implements ActionListener {

    private final FileSearchFrame frame;

    VisioActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleVisio(frame, evt);
    }
}
