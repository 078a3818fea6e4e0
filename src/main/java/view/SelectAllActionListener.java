package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's select-all box on to the window
 */
class SelectAllActionListener implements ActionListener {

    private final FileSearchFrame frame;

    SelectAllActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleSelectAll(frame, evt);
    }
}
