package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's audio box on to the window
 */
class AudioActionListener implements ActionListener {

    private final FileSearchFrame frame;

    AudioActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleAudio(frame, evt);
    }
}
