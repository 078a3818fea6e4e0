package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's Word box on to the window
 */
class WordCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    WordCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleWordCheck(frame, evt);
    }
}
