package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the property dialog's cancel button on to the dialog
 */
class PropertyCancelListener implements ActionListener {

    private final PropertyEditDialog dialog;

    PropertyCancelListener(PropertyEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        PropertyEditDialog.handleCancel(dialog, evt);
    }
}
