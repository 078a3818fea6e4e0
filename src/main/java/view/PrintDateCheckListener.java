package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's print date box on to the window
 */
class PrintDateCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    PrintDateCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handlePrintDateCheck(frame, evt);
    }
}
