package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the actions of the metadata search's title field on to the window
 */
class TitleFieldListener implements ActionListener {

    private final MetadataSearchFrame frame;

    TitleFieldListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleTitleField(frame, evt);
    }
}
