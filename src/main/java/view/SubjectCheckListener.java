package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's subject box on to the window
 */
class SubjectCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    SubjectCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleSubjectCheck(frame, evt);
    }
}
