package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the actions of the metadata search's producer field on to the window
 */
class ProducerToolFieldListener implements ActionListener {

    private final MetadataSearchFrame frame;

    ProducerToolFieldListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleProducerToolField(frame, evt);
    }
}
