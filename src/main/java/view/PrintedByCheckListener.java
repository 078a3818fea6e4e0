package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's printed by box on to the window
 */
class PrintedByCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    PrintedByCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handlePrintedByCheck(frame, evt);
    }
}
