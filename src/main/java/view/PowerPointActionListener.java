package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's Power Point box on to the window
 */
class PowerPointActionListener implements ActionListener {

    private final FileSearchFrame frame;

    PowerPointActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handlePowerPoint(frame, evt);
    }
}
