package view;

import javax.swing.table.DefaultTableModel;

/**
 * Rows of custom properties, a name and a value each, of a metadata search window
 */
public class PropertiesTableModel extends DefaultTableModel {

    /**
     * @param frame the window whose table shows the rows; the model needs nothing else from it
     */
    public PropertiesTableModel(MetadataSearchFrame frame, Object[][] data, String[] columns) {
        super(data, columns);
    }
}
