/*
 * Checks the main window's part in the program: its two buttons open the file search and the
 * metadata search. The licence decides which document types each search window enables, and the
 * metadata search follows the main window when it is minimized or restored. The lists hold private
 * field names that boxes() reads through GuiTestBase.field, and they are reused by FileSearchTest.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

public class MainWindowTest extends GuiTestBase {

    /**
     * Field names of the file search's type boxes, in the order boxes() reports them.
     */
    static final List<String> FILE_TYPES = Arrays.asList("wordBox", "excelBox", "powerPointBox", "visioBox", "odtBox",
            "odsBox", "odpBox", "pdfBox", "imagesBox", "audioBox", "postScriptBox");
    /**
     * Field names of the metadata search's type boxes; it has no image, audio or PostScript boxes.
     */
    static final List<String> METADATA_TYPES = Arrays.asList("wordCheck", "excelCheck", "powerPointCheck", "visioCheck",
            "odtCheck", "odsCheck", "odpCheck", "pdfCheck");

    static AbstractButton mainButton(String key) {
        // Found by its translated caption, so the lookup follows the loaded message bundle.
        return button(MetaCleanMain.mainFrame.getContentPane(), text(key));
    }

    // Names of the boxes that are enabled, or selected
    static List<String> boxes(Object frame, List<String> names, boolean selected) throws Exception {
        List<String> on = new ArrayList<>();
        for (String name : names) {
            AbstractButton box = field(frame, name);
            // One list serves two checks: false asks which boxes are enabled, true asks which are
            // ticked.
            if (selected ? box.isSelected() : box.isEnabled()) {
                on.add(name);
            }
        }
        return on;
    }

    @Test
    public void startOpensMainWindowAndBothSearches() throws Exception {
        assertTrue(onEdt(MetaCleanMain.mainFrame::isShowing));

        onEdt(() -> mainButton("ventanaBusquedaFicheros").doClick());
        shown(FileSearchFrame.class);
        // The file search leaves the main window enabled, while the metadata search below disables
        // it.
        assertTrue(onEdt(MetaCleanMain.mainFrame::isEnabled));
        // Called directly to close the file search before opening the other window.
        closeWindows();

        onEdt(() -> mainButton("ventanaBuscarMetadatos").doClick());
        MetadataSearchFrame search = shown(MetadataSearchFrame.class);
        assertFalse(onEdt(MetaCleanMain.mainFrame::isEnabled));
        // a second press opens no second window while the first is open
        onEdt(() -> mainButton("ventanaBuscarMetadatos").doClick());
        // Counts only displayable frames, so disposed leftovers from earlier tests are ignored.
        assertEquals(1, Arrays.stream(Frame.getFrames()).filter(f -> f instanceof MetadataSearchFrame && f.isDisplayable()).count());

        onEdt(() -> MetadataSearchFrame.getBackButton(search).doClick());
        waitFor(() -> MetaCleanMain.mainFrame.isEnabled() && MetaCleanMain.mainFrame.isShowing());
        onEdt(() -> mainButton("ventanaBuscarMetadatos").doClick());
        // After back, the next press builds a new metadata window instead of reusing the old one.
        assertTrue(shown(MetadataSearchFrame.class) != search);
    }

    @Test
    public void licenceGatesDocumentTypes() throws Exception {
        FileSearchFrame files = onEdt(() -> new FileSearchFrame("MetaCleanMain", MetaCleanMain.fileList, "todos"));
        MetadataSearchFrame search = onEdt(() -> new MetadataSearchFrame("", MetaCleanMain.fileList, "todos"));
        // With the default licence, no type box is enabled in either window.
        assertEquals(List.of(), boxes(files, FILE_TYPES, false));
        assertEquals(List.of(), boxes(search, METADATA_TYPES, false));

        MetaCleanMain.appConfig = licence(false, false, true, true);
        List<String> openDocAndPdf = List.of("odtCheck", "odsCheck", "odpCheck", "pdfCheck");
        // reset applies the changed licence without building a new window.
        onEdt(() -> files.reset("MetaCleanMain", MetaCleanMain.fileList, "todos"));
        // Select all ticks only the enabled boxes, so the ticked list equals the enabled one.
        onEdt(() -> button(files.getContentPane(), text("jCheckBoxMarcarTodos")).doClick());
        assertEquals(List.of("odtBox", "odsBox", "odpBox", "pdfBox"), boxes(files, FILE_TYPES, false));
        assertEquals(List.of("odtBox", "odsBox", "odpBox", "pdfBox"), boxes(files, FILE_TYPES, true));

        MetadataSearchFrame licensed = onEdt(() -> new MetadataSearchFrame("", MetaCleanMain.fileList, "todos"));
        onEdt(() -> button(licensed.getContentPane(), text("jCheckBoxMarcarTodos")).doClick());
        assertEquals(openDocAndPdf, boxes(licensed, METADATA_TYPES, false));
        assertEquals(openDocAndPdf, boxes(licensed, METADATA_TYPES, true));

        // showing the window again applies the licence to every type, turning off the others
        MetaCleanMain.appConfig = licence(false, true, false, false);
        onEdt(() -> licensed.setVisible(true));
        // The shown event is delivered later through the component listener, so the test polls
        // until the PDF box turns off.
        waitFor(() -> !((AbstractButton) field(licensed, "pdfCheck")).isEnabled());
        assertEquals(List.of("wordCheck", "excelCheck", "powerPointCheck", "visioCheck"), boxes(licensed, METADATA_TYPES, false));
    }

    @Test
    public void searchWindowsFollowTheMainWindowAndHover() throws Exception {
        onEdt(() -> mainButton("ventanaBuscarMetadatos").doClick());
        MetadataSearchFrame search = shown(MetadataSearchFrame.class);
        // Iconifying the search window iconifies the main window too, and deiconifying restores
        // it.
        onEdt(() -> search.dispatchEvent(new WindowEvent(search, WindowEvent.WINDOW_ICONIFIED)));
        assertEquals(Frame.ICONIFIED, (int) onEdt(MetaCleanMain.mainFrame::getState));
        onEdt(() -> search.dispatchEvent(new WindowEvent(search, WindowEvent.WINDOW_DEICONIFIED)));
        assertEquals(Frame.NORMAL, (int) onEdt(MetaCleanMain.mainFrame::getState));

        JButton back = MetadataSearchFrame.getBackButton(search);
        JLabel backLabel = field(search, "backLabel");
        // Entering the back button switches it to the larger hover icon and shows its caption;
        // leaving undoes both.
        onEdt(() -> back.dispatchEvent(new MouseEvent(back, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
        assertTrue(((ImageIcon) back.getIcon()).getDescription().endsWith("32x32/atrasOver.png"));
        assertEquals(text("batchProcessBotonSalir"), backLabel.getText());
        onEdt(() -> back.dispatchEvent(new MouseEvent(back, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false)));
        assertTrue(((ImageIcon) back.getIcon()).getDescription().endsWith("24x24/atras.png"));
        assertEquals("", backLabel.getText());
    }
}
