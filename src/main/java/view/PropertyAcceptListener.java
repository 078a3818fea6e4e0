package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the property dialog's accept button on to the dialog
 */
class PropertyAcceptListener implements ActionListener {

    private final PropertyEditDialog dialog;

    PropertyAcceptListener(PropertyEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        PropertyEditDialog.handleAccept(dialog, evt);
    }
}
