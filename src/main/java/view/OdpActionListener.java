package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's odp box on to the window
 */
class OdpActionListener implements ActionListener {

    private final FileSearchFrame frame;

    OdpActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleOdp(frame, evt);
    }
}
