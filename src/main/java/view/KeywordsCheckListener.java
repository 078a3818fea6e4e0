package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's keywords box on to the window
 */
class KeywordsCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    KeywordsCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleKeywordsCheck(frame, evt);
    }
}
