/*
 * Drives the file search window through the main window's button and checks what lands in the
 * shared file list. Each test makes empty files in a temporary folder, points the directory field
 * at it, ticks type boxes and presses find. It then waits until the search hides the progress bar
 * before reading the sorted names. The licence is set to full before the window opens, so every
 * type box is offered.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSearchTest extends GuiTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FileSearchFrame frame;

    /**
     * Runs after GuiTestBase's setup, so the program is already up and the list has been cleared.
     */
    @Before
    public void openFileSearch() throws Exception {
        MetaCleanMain.appConfig = licence(true, false, false, false);
        onEdt(() -> MainWindowTest.mainButton("ventanaBusquedaFicheros").doClick());
        frame = shown(FileSearchFrame.class);
    }

    /**
     * Creates the files, along with any subfolder a name holds, and only then sets the folder
     * field. This way a search sees all of them.
     */
    private void files(String... names) throws Exception {
        for (String name : names) {
            File file = new File(folder.getRoot(), name);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        onEdt(() -> ((JTextField) field(frame, "directoryField")).setText(folder.getRoot().getPath()));
    }

    private void click(String box) throws Exception {
        onEdt(() -> ((AbstractButton) field(frame, box)).doClick());
    }

    /**
     * Clears the list first, because the list model is shared across searches and tests; the names
     * come back sorted, so walk order does not matter.
     */
    private List<String> find() throws Exception {
        onEdt(() -> ((DefaultListModel) MetaCleanMain.fileList.getModel()).clear());
        click("findButton");
        waitFor(() -> !FileSearchFrame.getProgressBar(frame).isVisible());
        return names((DefaultListModel) MetaCleanMain.fileList.getModel());
    }

    @Test
    public void findsTheTickedTypes() throws Exception {
        // Only B.PDF and a.pdf match at first: the extension is compared without case, and
        // sub/g.pdf waits for the recursive box.
        files("a.pdf", "B.PDF", "c.docx", "d.txt", "e.jpg", "f.eps", "sub/g.pdf");
        // a fresh window shows the warning when the ticked type is unticked
        click("pdfBox");
        click("pdfBox");
        // With no type ticked, find only puts a message on the status label and starts nothing.
        click("findButton");
        assertTrue(frame.statusLabel.isVisible());
        assertEquals(text("seleccionaExtensionesMsg"), frame.statusLabel.getText());
        click("pdfBox");
        assertEquals(List.of("B.PDF", "a.pdf"), find());
        assertEquals(text("jLabelFicherosEncontrados") + " 2", frame.statusLabel.getText());
        assertTrue(FileSearchFrame.getBrowseButton(frame).isEnabled() && FileSearchFrame.getBackButton(frame).isEnabled());
        assertEquals(text("jButtonBuscaFicherosExt"), FileSearchFrame.getSearchLabel(frame).getText());

        // The pdf box stays ticked, so this run adds the file one level down.
        click("recursiveCheckBox");
        assertEquals(List.of("B.PDF", "a.pdf", "g.pdf"), find());

        // the image and PostScript lists are written with dots and commas
        click("pdfBox");
        click("imagesBox");
        click("postScriptBox");
        assertEquals(List.of("e.jpg", "f.eps"), find());
    }

    @Test
    public void secondPressCancels() throws Exception {
        files("1.pdf", "2.pdf", "3.pdf", "4.pdf", "5.pdf");
        click("pdfBox");
        // Both presses run in one event-thread task, and the second one restores progress and back
        // at once, before the search thread can report anything.
        onEdt(() -> {
            FileSearchFrame.getFindButton(frame).doClick();
            FileSearchFrame.getFindButton(frame).doClick();
            assertFalse(FileSearchFrame.getProgressBar(frame).isVisible());
            assertTrue(FileSearchFrame.getBackButton(frame).isEnabled());
        });
        waitFor(() -> text("jButtonBuscaFicherosExt").equals(FileSearchFrame.getSearchLabel(frame).getText()));
        // At most one file can slip in before the cancel takes effect.
        assertTrue(MetaCleanMain.fileList.getModel().getSize() <= 1);
        assertTrue(((AbstractButton) field(frame, "pdfBox")).isEnabled());
    }

    @Test
    public void closeStopsTheSearchAndListsTheFiles() throws Exception {
        files("1.pdf", "2.pdf", "3.pdf", "4.pdf", "5.pdf");
        click("pdfBox");
        // Closing during a search shows a dialog with the file list, and it shares the main list's
        // model rather than holding a copy.
        onEdt(() -> {
            FileSearchFrame.getFindButton(frame).doClick();
            frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        });
        JDialog list = shown(JDialog.class);
        assertSame(MetaCleanMain.fileList.getModel(), find(list.getContentPane(), JList.class).get(0).getModel());
        assertTrue(onEdt(() -> MetaCleanMain.mainFrame.isShowing() && MetaCleanMain.mainFrame.isEnabled()));
        // Gives a stopped search time to add late entries; none beyond one may appear.
        Thread.sleep(500);
        assertTrue(MetaCleanMain.fileList.getModel().getSize() <= 1);

        // opening it again reuses the frame, cleared; back disposes it
        onEdt(() -> MainWindowTest.mainButton("ventanaBusquedaFicheros").doClick());
        assertSame(frame, shown(FileSearchFrame.class));
        assertEquals(text("jTextDirectorioBusqueda"), ((JTextField) field(frame, "directoryField")).getText());
        onEdt(() -> FileSearchFrame.getBackButton(frame).doClick());
        assertFalse(frame.isDisplayable());
    }

    @Test
    public void typeGroupWindowOffersOnlyItsTypes() throws Exception {
        // The default licence enables no box in the general window, yet a window limited to one
        // type group still offers that type.
        MetaCleanMain.appConfig = new license.LicenseInfo();
        FileSearchFrame batch = onEdt(() -> new FileSearchFrame("BatchProcessFrame", MetaCleanMain.fileList, "PDF"));
        onEdt(() -> button(batch.getContentPane(), text("jCheckBoxMarcarTodos")).doClick());
        assertEquals(List.of("pdfBox"), MainWindowTest.boxes(batch, MainWindowTest.FILE_TYPES, false));
        assertEquals(List.of("pdfBox"), MainWindowTest.boxes(batch, MainWindowTest.FILE_TYPES, true));
    }
}
