package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's category box on to the window
 */
class CategoryCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    CategoryCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleCategoryCheck(frame, evt);
    }
}
