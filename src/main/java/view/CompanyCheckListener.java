package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's company box on to the window
 */
class CompanyCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    CompanyCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleCompanyCheck(frame, evt);
    }
}
