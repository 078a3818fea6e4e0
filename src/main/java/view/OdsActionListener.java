package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's ods box on to the window
 */
class OdsActionListener implements ActionListener {

    private final FileSearchFrame frame;

    OdsActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleOds(frame, evt);
    }
}
