package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's template box on to the window
 */
class TemplateCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    TemplateCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleTemplateCheck(frame, evt);
    }
}
