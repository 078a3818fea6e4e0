package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's Excel box on to the window
 */
class ExcelActionListener implements ActionListener {

    private final FileSearchFrame frame;

    ExcelActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handleExcel(frame, evt);
    }
}
