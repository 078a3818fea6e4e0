package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's pdf box on to the window
 */
class PdfCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    PdfCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handlePdfCheck(frame, evt);
    }
}
