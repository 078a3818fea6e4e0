package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's image box on to the window
 */
class ImagesActionListener implements ActionListener {

    private final FileSearchFrame frame;

    ImagesActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleImages(frame, evt);
    }
}
