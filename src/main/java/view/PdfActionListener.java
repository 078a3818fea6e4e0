package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's pdf box on to the window
 */
class PdfActionListener implements ActionListener {

    private final FileSearchFrame frame;

    PdfActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handlePdf(frame, evt);
    }
}
