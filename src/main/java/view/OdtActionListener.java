package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's odt box on to the window
 */
class OdtActionListener implements ActionListener {

    private final FileSearchFrame frame;

    OdtActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleOdt(frame, evt);
    }
}
