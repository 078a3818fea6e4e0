package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's back button on to the window
 */
class BackActionListener implements ActionListener {

    private final FileSearchFrame frame;

    BackActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleClose(frame, evt);
    }
}
