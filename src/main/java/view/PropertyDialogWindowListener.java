package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Hands the closing of the property dialog on to the dialog
 */
class PropertyDialogWindowListener extends WindowAdapter {

    private final PropertyEditDialog dialog;

    PropertyDialogWindowListener(PropertyEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void windowClosed(WindowEvent evt) {
        PropertyEditDialog.handleWindowClosed(dialog, evt);
    }
}
