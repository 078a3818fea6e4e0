package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's Excel box on to the window
 */
class ExcelCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    ExcelCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleExcelCheck(frame, evt);
    }
}
