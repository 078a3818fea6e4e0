package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the metadata search's producer box on to the window
 */
class ProducerToolCheckListener implements ActionListener {

    private final MetadataSearchFrame frame;

    ProducerToolCheckListener(MetadataSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        MetadataSearchFrame.handleProducerToolCheck(frame, evt);
    }
}
