package view;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Objects;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog that adds a custom property row to a table, or edits one
 */
public class PropertyEditDialog extends JDialog {

    private final DefaultTableModel model;
    /**
     * Null to add a row, otherwise the row to edit first
     */
    private final int[] rows;
    private final JTextField nameField = new JTextField(20);
    private final JTextField valueField = new JTextField(20);

    /**
     * @param type the kind of documents the rows are for; the dialog is the same for all
     * @param parentName name of the window that opened the dialog, which disabled itself
     */
    public PropertyEditDialog(DefaultTableModel model, int[] rows, String type, String parentName) {
        // The dialog belongs to the window that opened it and stays on top, as that window does
        super(findWindow(parentName));
        this.model = model;
        this.rows = rows;
        ResourceBundle messages = MetaCleanMain.messages;
        setTitle(messages.getString("jCheckPropPersonalizadas"));
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        addWindowListener(new PropertyDialogWindowListener(this));

        if (rows != null) {
            nameField.setText(Objects.toString(model.getValueAt(rows[0], 0), ""));
            valueField.setText(Objects.toString(model.getValueAt(rows[0], 1), ""));
        }
        JPanel fields = new JPanel(new GridLayout(2, 2, 5, 5));
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        fields.add(new JLabel(messages.getString("jTableColumn1")));
        fields.add(nameField);
        fields.add(new JLabel(messages.getString("jTableColumn2")));
        fields.add(valueField);

        JButton acceptButton = new JButton(messages.getString(rows == null ? "jButtonAddProp" : "jButtonEditarProp"));
        acceptButton.addActionListener(new PropertyAcceptListener(this));
        JButton cancelButton = new JButton(messages.getString("batchProcessBotonCancelar"));
        cancelButton.addActionListener(new PropertyCancelListener(this));
        JPanel buttons = new JPanel();
        buttons.add(acceptButton);
        buttons.add(cancelButton);

        add(fields, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(acceptButton);
    }

    // The shown window of that name
    private static Window findWindow(String name) {
        for (Window window : Window.getWindows()) {
            if (window.isDisplayable() && name.equals(window.getName())) {
                return window;
            }
        }
        return null;
    }

    // An empty field leaves its cell empty, so the row is compared on the other cell alone
    private static String cellValue(JTextField field) {
        return field.getText().isEmpty() ? null : field.getText();
    }

    // Writes the row and closes
    private void accept(ActionEvent evt) {
        if (rows == null) {
            model.addRow(new Object[]{cellValue(nameField), cellValue(valueField)});
            // The metadata search window's edit and delete buttons have a row to act on now
            if (getOwner() instanceof MetadataSearchFrame) {
                MetadataSearchFrame.editPropButton.setEnabled(true);
                MetadataSearchFrame.deletePropButton.setEnabled(true);
            }
        } else {
            model.setValueAt(cellValue(nameField), rows[0], 0);
            model.setValueAt(cellValue(valueField), rows[0], 1);
        }
        dispose();
    }

    private void cancel(ActionEvent evt) {
        dispose();
    }

    // However the dialog closes, the window that opened it comes back
    private void windowClosed(WindowEvent evt) {
        getOwner().setEnabled(true);
        getOwner().toFront();
    }

    // Entry points used by the listener classes

    static final void handleAccept(PropertyEditDialog dialog, ActionEvent evt) {
        dialog.accept(evt);
    }

    static final void handleCancel(PropertyEditDialog dialog, ActionEvent evt) {
        dialog.cancel(evt);
    }

    static final void handleWindowClosed(PropertyEditDialog dialog, WindowEvent evt) {
        dialog.windowClosed(evt);
    }
}
