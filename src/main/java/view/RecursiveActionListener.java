package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's recursive box on to the window
 */
class RecursiveActionListener implements ActionListener {

    private final FileSearchFrame frame;

    RecursiveActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleRecursiveAction(frame, evt);
    }
}
