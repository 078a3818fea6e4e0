/*
 * Builds a folder of real PDF, Word, Excel and OpenDocument files once for the whole class, then
 * drives the metadata search window as a user would. Each test ticks filters, presses search and
 * compares the sorted names that land in the shared file list. The folder is a class rule, so
 * every test and every reopen sees the same files, and reopening starts from the window's reset
 * state. The test waits for the progress bar to be hidden; that happens in the same event-thread
 * task that restores the controls, after every add has already been made, so the list is final by
 * then.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.poi.hpsf.CustomProperties;
import org.apache.poi.hpsf.DocumentSummaryInformation;
import org.apache.poi.hpsf.SummaryInformation;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.toedter.calendar.JDateChooser;

public class MetadataSearchTest extends GuiTestBase {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private MetadataSearchFrame frame;

    static Calendar day(int year, int month, int day) {
        // Noon UTC with every other field cleared: the calendar day holds in nearby time zones,
        // and no seconds or milliseconds leak in from the current time. The month is one-based
        // here, while Calendar counts from zero.
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        return calendar;
    }

    @BeforeClass
    public static void documents() throws Exception {
        // Two PDFs share the same metadata except for the title and dates, and one sits a level
        // down, so searches show what the recursive box adds.
        for (String name : new String[]{"report.pdf", "sub/deep.pdf"}) {
            try (PDDocument pdf = new PDDocument()) {
                pdf.addPage(new PDPage());
                PDDocumentInformation info = pdf.getDocumentInformation();
                info.setTitle(name.startsWith("sub") ? "Annual Deep" : "Annual Report");
                info.setSubject("Finance");
                info.setAuthor("Ann");
                info.setCreator("Writer");
                info.setProducer("PDFlib");
                // the deep one has no creation date
                if (name.startsWith("sub")) {
                    info.setModificationDate(day(2021, 6, 11));
                } else {
                    info.setCreationDate(day(2020, 3, 5));
                    info.setModificationDate(day(2020, 4, 1));
                }
                // This custom name also appears on the Word file and the notes, each with a
                // different value, so the custom-property filter tells them apart by value.
                info.setCustomMetadataValue("client", "North");
                // Made inside the loop, before the first save into it.
                new File(folder.getRoot(), "sub").mkdirs();
                pdf.save(new File(folder.getRoot(), name));
            }
        }

        // Core and extended properties feed most of the text filters. The total time of 42 counts
        // minutes, which is the value the edit-time test steps up to.
        try (XWPFDocument docx = new XWPFDocument(); OutputStream out = new FileOutputStream(new File(folder.getRoot(), "plan.docx"))) {
            docx.createParagraph().createRun().setText("plan");
            POIXMLProperties.CoreProperties core = docx.getProperties().getCoreProperties();
            core.setTitle("Project Plan");
            core.setCreator("Bob");
            core.setKeywords("budget");
            core.setDescription("draft");
            core.setCategory("Plans");
            core.setLastModifiedByUser("Carl");
            core.setRevision("3");
            core.setCreated("2021-06-10T12:00:00Z");
            core.setModified("2021-06-11T12:00:00Z");
            core.setLastPrinted("2021-07-01T12:00:00Z");
            POIXMLProperties.ExtendedProperties extended = docx.getProperties().getExtendedProperties();
            extended.setCompany("Acme");
            extended.setManager("Max");
            extended.setTemplate("Normal.dotm");
            extended.setTotalTime(42);
            docx.getProperties().getCustomProperties().addProperty("client", "South");
            docx.write(out);
        }

        try (HSSFWorkbook xls = new HSSFWorkbook()) {
            xls.createSheet();
            // Creates the summary blocks, which the getters below then return for filling in.
            xls.createInformationProperties();
            SummaryInformation summary = xls.getSummaryInformation();
            summary.setTitle("Sales Sheet");
            summary.setAuthor("Cid");
            summary.setComments("final");
            summary.setRevNumber("5");
            // The edit time counts 100-nanosecond units, and 600000000 of them make one minute, so
            // this is 42 minutes, the same as the Word file.
            summary.setEditTime(42 * 600000000L);
            summary.setCreateDateTime(day(2019, 1, 15).getTime());
            DocumentSummaryInformation details = xls.getDocumentSummaryInformation();
            details.setCompany("Acme");
            details.setCategory("Sales");
            CustomProperties custom = new CustomProperties();
            custom.put("region", "North");
            details.setCustomProperties(custom);
            xls.write(new File(folder.getRoot(), "sheet.xls"));
        }

        // A zip holding only meta.xml. Its editing duration is 90 minutes, its editing-cycles
        // value is 3, and its user-defined client carries a value of its own.
        try (ZipOutputStream odt = new ZipOutputStream(new FileOutputStream(new File(folder.getRoot(), "notes.odt")))) {
            odt.putNextEntry(new ZipEntry("meta.xml"));
            odt.write(("<office:document-meta xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\""
                    + " xmlns:meta=\"urn:oasis:names:tc:opendocument:xmlns:meta:1.0\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                    + " xmlns:xlink=\"http://www.w3.org/1999/xlink\"><office:meta>"
                    + "<dc:title>Meeting Notes</dc:title><meta:initial-creator>Dee</meta:initial-creator><dc:creator>Eve</dc:creator>"
                    + "<meta:printed-by>Fay</meta:printed-by><meta:generator>LibreOffice/7.4</meta:generator>"
                    + "<meta:creation-date>2022-02-02T12:00:00</meta:creation-date><dc:date>2022-02-03T12:00:00</dc:date>"
                    + "<meta:editing-cycles>3</meta:editing-cycles><meta:editing-duration>P0Y0M0DT1H30M0S</meta:editing-duration>"
                    + "<meta:keyword>budget</meta:keyword><meta:template xlink:href=\"minutes.ott\"/>"
                    + "<meta:user-defined meta:name=\"client\">East</meta:user-defined></office:meta></office:document-meta>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // a file that no reader can read is never listed
        Files.write(new File(folder.getRoot(), "broken.pdf").toPath(), "not a pdf".getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void openMetadataSearch() throws Exception {
        // A full licence, so every document type can be read and ticked.
        MetaCleanMain.appConfig = licence(true, false, false, false);
        onEdt(() -> MainWindowTest.mainButton("ventanaBuscarMetadatos").doClick());
        frame = shown(MetadataSearchFrame.class);
        // the window resets itself when shown
        waitFor(() -> frame.statusLabel.getText().equals(text("jLabelFicherosEncontrados") + " 0"));
        onEdt(() -> {
            ((JTextField) field(frame, "directoryField")).setText(folder.getRoot().getPath());
            // Ticks every type box, so each search covers all readers unless a test unticks them.
            click("markAllCheck");
        });
    }

    /**
     * Not wrapped in onEdt, because every caller already runs on the event thread.
     */
    private void click(String name) throws Exception {
        ((AbstractButton) field(frame, name)).doClick();
    }

    // Ticks the filter and types its text
    private void filter(String name, String value) throws Exception {
        // The box name and field name are both built from one stem, such as title giving
        // titleCheck and titleField.
        click(name + "Check");
        ((JTextField) field(frame, name + "Field")).setText(value);
    }

    // Sets how the date filter compares: 0 on, 1 before, 2 after
    private void date(String name, int compare, Calendar day) throws Exception {
        ((JComboBox) field(frame, name + "Compare")).setSelectedIndex(compare);
        ((JDateChooser) field(frame, name.replace("Date", "") + "DatePicker")).setCalendar(day);
    }

    /**
     * Clearing, setting the filters and pressing search all happen in one event-thread task, so no
     * search can start on a half-set form.
     */
    private List<String> search(EdtTask filters) throws Exception {
        onEdt(() -> {
            ((DefaultListModel) MetaCleanMain.fileList.getModel()).clear();
            filters.run();
            MetadataSearchFrame.getSearchButton(frame).doClick();
        });
        waitFor(() -> !MetadataSearchFrame.getProgressBar(frame).isVisible());
        return onEdt(() -> names((DefaultListModel) MetaCleanMain.fileList.getModel()));
    }

    /**
     * Closing and opening again resets the window, so each group of filters is tested alone.
     */
    private void reopen() throws Exception {
        closeWindows();
        openMetadataSearch();
    }

    @Test
    public void eachReaderFeedsTheFilters() throws Exception {
        // Case is ignored, so ANNUAL matches the title. Only the top PDF is listed, because the
        // recursive box starts off.
        assertEquals(List.of("report.pdf"), search(() -> filter("title", "ANNUAL")));
        assertEquals(text("jLabelFicherosEncontrados") + " 1", frame.statusLabel.getText());
        // The title filter stays ticked from the line above; ticking recursive adds the PDF one
        // level down.
        assertEquals(List.of("deep.pdf", "report.pdf"), search(() -> click("recursiveCheck")));
        reopen();
        // Every ticked filter must match. Each group uses values that only one file carries, so a
        // single listed name shows that this reader supplied every one of those fields.
        assertEquals(List.of("report.pdf"), search(() -> {
            filter("subject", "fin");
            filter("author", "ann");
            filter("application", "writer");
            filter("producerTool", "pdflib");
        }));
        reopen();
        assertEquals(List.of("plan.docx"), search(() -> {
            filter("author", "bob");
            filter("keywords", "budget");
            filter("comments", "draft");
            filter("category", "plans");
            filter("modifiedBy", "carl");
            filter("company", "acme");
            filter("manager", "max");
            filter("template", "normal");
        }));
        reopen();
        assertEquals(List.of("sheet.xls"), search(() -> {
            filter("title", "sales");
            filter("author", "cid");
            filter("comments", "final");
            filter("company", "acme");
            filter("category", "sales");
        }));
        reopen();
        assertEquals(List.of("notes.odt"), search(() -> {
            filter("title", "meeting");
            filter("author", "dee");
            filter("keywords", "budget");
            filter("modifiedBy", "eve");
            filter("printedBy", "fay");
            filter("application", "libreoffice");
        }));
    }

    @Test
    public void dateFilters() throws Exception {
        assertEquals(List.of("report.pdf", "sheet.xls"), search(() -> {
            click("createdCheck");
            // Index 1 means before: only the top PDF and the sheet were created before the chosen
            // day. The deep PDF is out of reach because the recursive box is off.
            date("created", 1, day(2021, 1, 1));
        }));
        // The created box stays ticked; only the comparison and the day change. After the day, the
        // plan and the notes match.
        assertEquals(List.of("notes.odt", "plan.docx"), search(() -> date("created", 2, day(2021, 1, 1))));
        // The comparison is by calendar day, so a creation at noon on the chosen day counts as on
        // it.
        assertEquals(List.of("notes.odt"), search(() -> date("created", 0, day(2022, 2, 2))));
        reopen();
        // This needs recursion: the deep PDF has no creation date, but it shares its modification
        // day with the Word file.
        assertEquals(List.of("deep.pdf", "plan.docx"), search(() -> {
            click("recursiveCheck");
            click("modifiedCheck");
            date("modified", 0, day(2021, 6, 11));
        }));
        reopen();
        // the print date is compared for Office and OpenDocument files only
        assertEquals(List.of("plan.docx", "report.pdf"), search(() -> {
            click("printDateCheck");
            // The notes name who printed them but carry no print date, so they are left out.
            date("printDate", 0, day(2021, 7, 1));
        }));
    }

    @Test
    public void revisionAndEditingTimeFilters() throws Exception {
        // both are compared for Office and OpenDocument files only, so the PDF passes
        assertEquals(List.of("notes.odt", "plan.docx", "report.pdf"), search(() -> {
            click("revisionCheck");
            ((JSpinner) field(frame, "revisionSpinner")).setValue(3);
        }));
        reopen();
        assertEquals(List.of("plan.docx", "report.pdf", "sheet.xls"), search(() -> {
            // Forty-two steps end on the value matched by the Word file's and the sheet's 42
            // minutes; the notes, at 90 minutes, fall out.
            click("editTimeCheck");
            // as the spinner's arrow does, 42 times
            JSpinner minutes = field(frame, "editTimeSpinner");
            for (int i = 0; i < 42; i++) {
                minutes.setValue(minutes.getNextValue());
            }
        }));
        // At 90 minutes only the notes match, alongside the PDF, which is never compared.
        assertEquals(List.of("notes.odt", "report.pdf"), search(() -> ((JSpinner) field(frame, "editTimeSpinner")).setValue(90L)));
    }

    // Presses a button of the property dialog that the frame's button opens
    private void propertyDialog(String frameButton, String name, String value, String accept) throws Exception {
        // The dialog is modal, so it is opened in its own task, and the test waits for it outside
        // the event thread.
        onEdt(() -> click(frameButton));
        PropertyEditDialog dialog = shown(PropertyEditDialog.class);
        onEdt(() -> {
            List<JTextField> fields = find(dialog.getContentPane(), JTextField.class);
            // A null name means an edit: the dialog arrives filled with the selected row's name,
            // so the name is checked instead of typed.
            if (name == null) {
                assertEquals("client", fields.get(0).getText());
            } else {
                fields.get(0).setText(name);
            }
            fields.get(1).setText(value);
            button(dialog.getContentPane(), text(accept)).doClick();
        });
        // The frame stays disabled while the dialog is open; once it is enabled again, the
        // dialog's change has been applied.
        waitFor(frame::isEnabled);
    }

    @Test
    public void customPropertyRows() throws Exception {
        JTable table = field(frame, "propsTable");
        onEdt(() -> click("customPropsCheck"));
        // Two rows are added, then the first is edited to north and the second is deleted, leaving
        // one row: client with value north.
        propertyDialog("addPropButton", "client", "east", "jButtonAddProp");
        propertyDialog("addPropButton", "client", "south", "jButtonAddProp");
        onEdt(() -> table.setRowSelectionInterval(0, 0));
        propertyDialog("editPropButton", null, "north", "jButtonEditarProp");
        onEdt(() -> {
            table.setRowSelectionInterval(1, 1);
            click("deletePropButton");
        });
        // Deleting the selected row must leave exactly the edited one.
        assertEquals(1, table.getRowCount());
        // name and value must match in one property of the document
        assertEquals(List.of("report.pdf"), search(() -> { }));
        // every row must match: the documents that only the second row matches are not listed
        propertyDialog("addPropButton", "client", "", "jButtonAddProp");
        // The second row has an empty value, and the list is unchanged, so the first row still
        // decides.
        assertEquals(List.of("report.pdf"), search(() -> { }));
    }

    @Test
    public void warningsStartNothing() throws Exception {
        AbstractButton searchButton = MetadataSearchFrame.getSearchButton(frame);
        // No metadata filter is ticked yet, so this warning comes first.
        assertEquals(text("seleccionaMinimoUnMeta"), messageOf(searchButton));
        onEdt(() -> {
            // Title goes on, then every type goes off. The two Word clicks turn that box on and
            // off again, leaving no type ticked.
            click("titleCheck");
            click("markAllCheck");
            click("wordCheck");
            click("wordCheck");
        });
        assertEquals(text("seleccionaExtensionesMsg"), messageOf(searchButton));
        // The folder is checked only after a filter and a type are both set.
        onEdt(() -> ((JTextField) field(frame, "directoryField")).setText(""));
        assertEquals(text("seleccionaUnDirectorioMsg"), messageOf(searchButton));
        // The label still shows its search text, so none of the three presses started a search.
        assertEquals(text("jButtonBuscaFicherosExt"), MetadataSearchFrame.getSearchLabel(frame).getText());

        JTable table = field(frame, "propsTable");
        onEdt(() -> click("customPropsCheck"));
        propertyDialog("addPropButton", "client", "east", "jButtonAddProp");
        // With no row selected, edit and delete each show a warning instead of acting.
        onEdt(table::clearSelection);
        // These two buttons are static fields, so they are read without the frame.
        assertEquals(text("seleccionaUnaPropiedadEditarMsg"), messageOf(MetadataSearchFrame.editPropButton));
        assertEquals(text("seleccionaUnaPropiedadBorrarMsg"), messageOf(MetadataSearchFrame.deletePropButton));
    }

    @Test
    public void cancelAndBack() throws Exception {
        onEdt(() -> {
            click("titleCheck");
            // Both presses run in one event-thread task, so the second one cancels before the
            // search thread can add anything through the event thread.
            MetadataSearchFrame.getSearchButton(frame).doClick();
            MetadataSearchFrame.getSearchButton(frame).doClick();
        });
        // The label going back to its search text shows that the thread's final restore has run.
        waitFor(() -> !MetadataSearchFrame.getProgressBar(frame).isVisible()
                && text("jButtonBuscaFicherosExt").equals(MetadataSearchFrame.getSearchLabel(frame).getText()));
        // Half a second lets an add that was already queued land before counting; at most one can.
        Thread.sleep(500);
        assertTrue(MetaCleanMain.fileList.getModel().getSize() <= 1);
        // Cancelling leaves the type boxes enabled again.
        assertTrue(((AbstractButton) field(frame, "pdfCheck")).isEnabled());
        assertTrue(MetadataSearchFrame.getBrowseButton(frame).isEnabled());

        // Back disposes the window, and the main window is enabled again.
        onEdt(() -> MetadataSearchFrame.getBackButton(frame).doClick());
        waitFor(() -> !frame.isDisplayable() && MetaCleanMain.mainFrame.isEnabled());
    }
}
