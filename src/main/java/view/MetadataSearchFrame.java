/*
 * A Swing window where the user picks a folder, a set of document types and some metadata filters,
 * and then runs a search over the files. The constructor builds the controls in initComponents and
 * then enables the type boxes that documentType and the licensed modules allow. formComponentShown
 * runs on every show: it reloads the message bundle and resets every control. The search button
 * builds a pipe-separated extension list and starts a SearchThread, which calls back into the
 * frame through the package-level static methods near the end, mainly matchesSearch. matchesSearch
 * goes to searchFile, which picks a metadata reader by extension and hands the result to
 * matchesFilter; every ticked filter must then pass, and the text and date tests go through
 * mismatches.
 */
package view;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatter;

import metadata.MetaDocument;
import operations.ValueExtractor;
import readers.LegacyOfficeMetaReader;
import readers.OfficeXmlMetaReader;
import readers.OpenDocMetaReader;
import readers.PdfMetaReader;
import util.DateProcessor;
import license.FileSearchVisitor;

/**
 *
 * MetadataSearchFrame is a class that controls the search frame in the GUI of
 * the application
 *
 */
public class MetadataSearchFrame extends javax.swing.JFrame {

    /**
     * The list given by the creator is only stored here and handed out through getResultList. No
     * method in this class reads or changes its contents.
     */
    private JList resultList;
    /**
     * This starts as the shared bundle from MetaCleanMain, and formComponentShown replaces it with
     * a fresh bundle for MetaCleanMain.locale. The search label text, which tells an idle window
     * from a running search, is set and compared through this same field, so both sides must come
     * from the instance held at that moment.
     */
    private ResourceBundle messages; // Translator
    private String initialText;
    /**
     * When it is "MO", "OO" or "PDF", this narrows which type boxes updateControlStates enables
     * and which markAllCheckActionPerformed ticks. Any other value falls through to the
     * licence-only branches. contentEquals throws on a null value, so the constructor must receive
     * a string.
     */
    private String documentType;

    public MetadataSearchFrame(String currentText, JList result, String type) {
        resultList = result;
        // The bundle has to be in place before initComponents runs, because initComponents reads
        // every caption and tooltip from it.
        messages = MetaCleanMain.messages;
        initialText = currentText;
        documentType = type;
        // initComponents must run first, because updateControlStates calls setEnabled on the
        // checkboxes it creates. In the other order the first setEnabled call would throw a
        // NullPointerException.
        initComponents();
        updateControlStates();
    }

    /**
     * Shows a message dialog for this frame.
     */
    private void showMessage(String text, String title, int errorType) {
        // The dialog is modal and centred on this frame, and the call blocks until the user closes
        // it. errorType is one of the JOptionPane message-type constants, such as
        // QUESTION_MESSAGE, which the property buttons use.
        JOptionPane.showMessageDialog(this, text, title, errorType);
    }

    /**
     * Enables the document type checks allowed by the document type and the
     * available modules
     */
    private void updateControlStates() {
        // Activates only the needed UI checkboxes
        if (documentType.contentEquals("MO") && (MetaCleanMain.appConfig.isFullVersion()
                || MetaCleanMain.appConfig.hasOfficeModule())) {
            // The branches are tried in order and only the first true one runs. The first three
            // apply when documentType names one family and that family is licensed or the version
            // is full. For example, documentType "PDF" with only the office module skips the PDF
            // branch, fails the all-module and pair tests, and lands on the office-only branch,
            // which enables Word, PowerPoint, Excel and Visio. No branch disables anything, so
            // boxes that are already enabled stay enabled.
            wordCheck.setEnabled(true);
            powerPointCheck.setEnabled(true);
            excelCheck.setEnabled(true);
            visioCheck.setEnabled(true);
        } else if (documentType.contentEquals("OO") && (MetaCleanMain.appConfig.isFullVersion()
                || MetaCleanMain.appConfig.hasOpenOfficeModule())) {
            odpCheck.setEnabled(true);
            odsCheck.setEnabled(true);
            odtCheck.setEnabled(true);
        } else if (documentType.contentEquals("PDF") && (MetaCleanMain.appConfig.isFullVersion()
                || MetaCleanMain.appConfig.hasPdfModule())) {
            pdfCheck.setEnabled(true);
        } else if (MetaCleanMain.appConfig.isFullVersion()
                || MetaCleanMain.appConfig.hasOfficeModule() && MetaCleanMain.appConfig.hasOpenOfficeModule()
                && MetaCleanMain.appConfig.hasPdfModule()) {
            // This is reached only when no family branch applied. Because && binds tighter than
            // ||, the test above reads as "full version, or all three modules at once", and either
            // case enables all eight type boxes.
            wordCheck.setEnabled(true);
            powerPointCheck.setEnabled(true);
            excelCheck.setEnabled(true);
            visioCheck.setEnabled(true);
            odpCheck.setEnabled(true);
            odsCheck.setEnabled(true);
            odtCheck.setEnabled(true);
            pdfCheck.setEnabled(true);
        } else if (MetaCleanMain.appConfig.hasOfficeModule() && MetaCleanMain.appConfig.hasOpenOfficeModule()) {
            // These are licences with two modules. The all-module case is already handled above,
            // so at most one of the three pairs can hold here.
            wordCheck.setEnabled(true);
            powerPointCheck.setEnabled(true);
            excelCheck.setEnabled(true);
            visioCheck.setEnabled(true);
            odpCheck.setEnabled(true);
            odsCheck.setEnabled(true);
            odtCheck.setEnabled(true);
        } else if (MetaCleanMain.appConfig.hasOfficeModule() && MetaCleanMain.appConfig.hasPdfModule()) {
            wordCheck.setEnabled(true);
            powerPointCheck.setEnabled(true);
            excelCheck.setEnabled(true);
            visioCheck.setEnabled(true);
            pdfCheck.setEnabled(true);
        } else if (MetaCleanMain.appConfig.hasOpenOfficeModule() && MetaCleanMain.appConfig.hasPdfModule()) {
            odpCheck.setEnabled(true);
            odsCheck.setEnabled(true);
            odtCheck.setEnabled(true);
            pdfCheck.setEnabled(true);
        } else if (MetaCleanMain.appConfig.hasOfficeModule()) {
            // These are licences with one module. With no module and no full version, nothing in
            // the chain runs and every type box keeps its current state.
            wordCheck.setEnabled(true);
            powerPointCheck.setEnabled(true);
            excelCheck.setEnabled(true);
            visioCheck.setEnabled(true);
        } else if (MetaCleanMain.appConfig.hasOpenOfficeModule()) {
            odpCheck.setEnabled(true);
            odsCheck.setEnabled(true);
            odtCheck.setEnabled(true);
        } else if (MetaCleanMain.appConfig.hasPdfModule()) {
            pdfCheck.setEnabled(true);
        }
        // These two boxes are enabled whatever the licence, even when no type box could be.
        markAllCheck.setEnabled(true);
        recursiveCheck.setEnabled(true);
    }

    /**
     * Returns whether at least one metadata filter is selected
     */
    private boolean anyCheckSelected() {
        // The test covers all twenty metadata boxes, from title through content type. The type
        // boxes and the recursive box are not part of it. searchButtonActionPerformed calls this
        // before starting a thread, so a folder and types with no metadata filter are refused with
        // a warning.
        boolean result = false;

        // Check if at least one field has been selected
        if (titleCheck.isSelected() || subjectCheck.isSelected() || authorCheck.isSelected()
                || keywordsCheck.isSelected() || createdCheck.isSelected() || modifiedCheck.isSelected()
                || applicationCheck.isSelected() || customPropsCheck.isSelected() || producerToolCheck.isSelected()
                || modifiedByCheck.isSelected() || revisionCheck.isSelected() || editTimeCheck.isSelected()
                || printedByCheck.isSelected() || printDateCheck.isSelected() || commentsCheck.isSelected()
                || managerCheck.isSelected() || companyCheck.isSelected() || categoryCheck.isSelected()
                || templateCheck.isSelected() || contentTypeCheck.isSelected()) {
            result = true;
        }
        return result;
    }

    /**
     * This locks the choices that shape the file walk: the eight type boxes, mark-all and
     * recursive. The metadata filter boxes and their fields keep their state. It runs just before
     * the search thread starts, and updateControlStates enables the type boxes again when a run is
     * cancelled.
     */
    private void disableFilters() {
        // Deactivates document type checks
        wordCheck.setEnabled(false);
        powerPointCheck.setEnabled(false);
        excelCheck.setEnabled(false);
        visioCheck.setEnabled(false);
        odpCheck.setEnabled(false);
        odsCheck.setEnabled(false);
        odtCheck.setEnabled(false);
        pdfCheck.setEnabled(false);
        markAllCheck.setEnabled(false);
        recursiveCheck.setEnabled(false);
    }

    /**
     * Returns true when the field does not match the searched value. Mode 0
     * checks that the field contains the value, mode 1 that the field date is
     * before the value date and mode 2 that it is after it.
     */
    private static boolean mismatches(String searched, String field, int mode) {
        // The result starts as true, meaning no match, and only a successful comparison clears it.
        // A mode outside 0 to 2, such as -1 from a combo box with nothing selected, reaches no
        // branch and so always reports a mismatch.
        boolean matchResult = true;
        if (mode == 0) {
            // Normal comparison
            if ((field == null) || (field.isEmpty())) {
                /*
                 * If the document property does not exist, then there is no
                 * match
                 */
                matchResult = true;
            } else {
                // An empty search text matches every non-empty field, so a ticked filter with a
                // blank field only demands that the property exists. A null search text would
                // throw on isEmpty.
                if (searched.isEmpty()) {
                    matchResult = false;
                } else if (field.toLowerCase().indexOf(searched.toLowerCase()) >= 0) {
                    // The comparison is a case-insensitive substring test. For example, searched
                    // "report" against field "Annual Report 2020" gives an indexOf of 7, so the
                    // field matches and this returns false.
                    matchResult = false;
                }
            }

        } else if (mode == 1) {
            // Mode: field date before searched date
            if ((field == null) || (field.isEmpty())) {
                /*
                 * If the document property does not exist, then there is no
                 * match
                 */
                matchResult = true;
            } else {
                // Each call builds a new SimpleDateFormat that parses with the month abbreviations
                // of the default locale. Both strings must fit the day, short month and year
                // pattern, for example "10 Mar 2020" under an English locale. DateFormat.parse
                // reads only a leading match, so trailing text after the year does not stop
                // parsing.
                SimpleDateFormat form = new SimpleDateFormat("dd MMM yyyy");

                // If either string fails to parse, the catch below reports a mismatch. A date
                // filter therefore never passes on an unreadable date.
                try {
                    Date searchedDt = form.parse(searched);
                    Date fieldDt = form.parse(field);

                    // Date.before is strict and the pattern keeps only the day. A field on the
                    // same day as the search date is therefore not "before" it. For example, searched
                    // "10 Mar 2020" with field "05 Mar 2020" matches, but with field "10 Mar 2020"
                    // it does not.
                    if (fieldDt.before(searchedDt)) {
                        matchResult = false;
                    }
                } catch (ParseException ex) {
                    // Unparseable dates do not match
                    matchResult = true;
                }
            }
        } else if (mode == 2) {
            // Mode: field date after searched date
            if ((field == null) || (field.isEmpty())) {
                /*
                 * If the document property does not exist, then there is no
                 * match
                 */
                matchResult = true;
            } else {
                // The parsing is the same as in mode 1; only the direction of the comparison
                // differs.
                SimpleDateFormat form = new SimpleDateFormat("dd MMM yyyy");

                try {
                    Date searchedDt = form.parse(searched);
                    Date fieldDt = form.parse(field);

                    // Date.after is strict as well, so the same day never counts as after. For
                    // example, searched "10 Mar 2020" matches field "11 Mar 2020" but not field
                    // "10 Mar 2020".
                    if (fieldDt.after(searchedDt)) {
                        matchResult = false;
                    }
                } catch (ParseException ex) {
                    // Unparseable dates do not match
                    matchResult = true;
                }
            }
        }

        // Callers that need a match test negate this result, as the custom property loop does.
        return matchResult;
    }

    /**
     * Determines if a document satisfies the user's filters
     */
    private boolean matchesFilter(MetaDocument metafile, String fileType) {
        // Each ticked filter is an AND condition: the first one that fails returns false at once.
        // Filters tied to some families, such as manager for "MO" or producer for "PDF", are
        // skipped for other families instead of failing them. Any exception along the way, for
        // example a null property in the revision test, reaches the catch at the end and gives
        // false.
        boolean result = true;
        try {
            // Title, subject, author and keywords apply to every family and pass the field text
            // straight to mismatches in contains mode.
            if (titleCheck.isSelected()) {
                // Comparation of "Title" attribute
                if (mismatches(titleField.getText(), metafile.getTitle(), 0)) {
                    // Non matches
                    return false;
                }
            }

            if (subjectCheck.isSelected()) {
                // Comparation of "Subject" attribute
                if (mismatches(subjectField.getText(), metafile.getSubject(), 0)) {
                    // Non matches
                    return false;
                }
            }

            if (authorCheck.isSelected()) {
                // Comparation of "Author" attribute
                if (mismatches(authorField.getText(), metafile.getAuthor(), 0)) {
                    // Non matches
                    return false;
                }
            }

            if (keywordsCheck.isSelected()) {
                // Comparation of "Keywords" attribute
                if (mismatches(keywordsField.getText(), metafile.getKeywords(), 0)) {
                    // Non matches
                    return false;
                }
            }

            if (createdCheck.isSelected()) {
                // Comparation of "Created Date" attribute
                if (fileType.contentEquals("PDF")) {

                    // A PDF creation value that parsePdfDate cannot turn into a date fails the
                    // document before any comparison runs. The same raw value is parsed again
                    // inside the comparison call below.
                    if (ValueExtractor.parsePdfDate(metafile.getCreationDate()) == null) {
                        return false;
                    }

                    // The selected index of createdCompare becomes the mode of mismatches: 0 means
                    // contains, 1 means before and 2 means after. The entries of that combo box
                    // must keep this order. In mode 0 the formatted document date must contain the
                    // formatted search date as text.
                    if (mismatches(DateProcessor.formatDate(createdDatePicker.getDate()),
                            DateProcessor.formatDate(ValueExtractor.parsePdfDate(metafile.getCreationDate())),
                            createdCompare.getSelectedIndex())) {
                        // Non matches
                        return false;
                    }

                } else {
                    // For the other families, only a null creation value is rejected here. Any
                    // exception from DateProcessor.toDate is caught by the outer handler and also
                    // gives false.
                    if (metafile.getCreationDate() == null) {
                        return false;
                    }
                    if (mismatches(DateProcessor.formatDate(createdDatePicker.getDate()),
                            DateProcessor.formatDate(DateProcessor.toDate(metafile.getCreationDate())),
                            createdCompare.getSelectedIndex())) {
                        // Non matches
                        return false;
                    }
                }
            }

            // This has the same structure as the created filter, driven by modifiedCompare and
            // modifiedDatePicker.
            if (modifiedCheck.isSelected()) {
                // Comparation of "Modified Date" attribute
                if (fileType.contentEquals("PDF")) {

                    if (ValueExtractor.parsePdfDate(metafile.getModificationDate()) == null) {
                        return false;
                    }

                    if (mismatches(DateProcessor.formatDate(modifiedDatePicker.getDate()),
                            DateProcessor.formatLongDate(ValueExtractor.parsePdfDate(metafile.getModificationDate())),
                            modifiedCompare.getSelectedIndex())) {
                        // Non matches
                        return false;
                    }

                } else {
                    if (metafile.getModificationDate() == null) {
                        return false;
                    }
                    if (mismatches(DateProcessor.formatDate(modifiedDatePicker.getDate()),
                            DateProcessor.formatLongDate(DateProcessor.toDate(metafile.getModificationDate())),
                            modifiedCompare.getSelectedIndex())) {
                        // Non matches
                        return false;
                    }
                }
            }

            // The application filter applies to every family.
            if (applicationCheck.isSelected()) {
                // Comparation of "Application" attribute
                if (mismatches(applicationField.getText(), metafile.getApplication(), 0)) {
                    // Non matches
                    return false;
                }
            }

            // A document with no custom properties fails at once. Otherwise each table row must be
            // met by at least one property: rows combine as AND, entries within a row as OR. A
            // table with no rows leaves customPropsMatch true, so any document with at least one
            // property passes.
            if (customPropsCheck.isSelected()) {
                // Comparation of "Custom Properties" attribute
                if (metafile.getCustomProperties().isEmpty()) {
                    // Non matches
                    return false;
                } else {
                    boolean customPropsMatch = true;
                    // The loop condition stops at the first row that no property satisfied.
                    for (int row = 0; customPropsMatch && row < propsTable.getRowCount(); row++) {
                        // The flag is reset for every table row. A row passes only if some
                        // property entry sets it back to true; the first row that fails ends the loop.
                        customPropsMatch = false;

                        for (Map.Entry entry : (Set<Map.Entry>) metafile.getCustomProperties().entrySet()) {

                            // A row takes one of four shapes. A name with a null value is tested
                            // against property names only. A null name with a value is tested
                            // against property values only. Both filled need name and value to
                            // match on the same entry. Both null can never match, so the row
                            // fails. For example, the row ("dept", null) matches the property
                            // Department=Sales, because "department" contains "dept".
                            if (propsTable.getValueAt(row, 0) == null || propsTable.getValueAt(row, 1) == null) {
                                if (propsTable.getValueAt(row, 0) != null) {
                                    // mismatches returns false on a match, hence the negation here.
                                    if (!mismatches(propsTable.getValueAt(row, 0).toString(),
                                            ((String) entry.getKey()).toString(), 0)) {
                                        customPropsMatch = true;
                                        break;
                                    }

                                } else if (propsTable.getValueAt(row, 1) != null) {

                                    if (!mismatches(propsTable.getValueAt(row, 1).toString(),
                                            ((String) entry.getValue()).toString(), 0)) {
                                        customPropsMatch = true;
                                        break;
                                    }
                                }
                            } else {
                                if (!mismatches(propsTable.getValueAt(row, 0).toString(),
                                        ((String) entry.getKey()).toString(), 0) && !mismatches(
                                                propsTable.getValueAt(row, 1).toString(),
                                                ((String) entry.getValue()).toString(), 0)) {
                                    customPropsMatch = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (!customPropsMatch) {
                        return false;
                    }
                }
            }

            // Manager, company and category below test only "MO" documents and are passed for "OO"
            // and "PDF".
            if (managerCheck.isSelected()) {
                if (fileType.contentEquals("MO")) {
                    // Comparation of "Manager" attribute
                    if (mismatches(managerField.getText(), metafile.getManager(), 0)) {
                        // Non matches
                        return false;
                    }
                }
            }

            if (companyCheck.isSelected()) {
                if (fileType.contentEquals("MO")) {
                    // Comparation of "Company" attribute
                    if (mismatches(companyField.getText(), metafile.getCompany(), 0)) {
                        // Non matches
                        return false;
                    }
                }
            }

            if (categoryCheck.isSelected()) {
                if (fileType.contentEquals("MO")) {
                    // Comparation of "Category" attribute
                    if (mismatches(categoryField.getText(), metafile.getCategory(), 0)) {
                        // Non matches
                        return false;
                    }
                }
            }

            // The producer filter tests only PDF documents.
            if (producerToolCheck.isSelected()) {
                if (fileType.contentEquals("PDF")) {
                    // Comparation of "Producer Tool" attribute
                    if (mismatches(producerToolField.getText(), metafile.getProducer(), 0)) {
                        // Non matches
                        return false;
                    }
                }
            }

            // The modified-by filter tests "OO" and "MO" documents and is passed for PDF.
            if (modifiedByCheck.isSelected()) {
                if (fileType.contentEquals("OO") || fileType.contentEquals("MO")) {
                    // Comparation of "Modified By" attribute
                    if (mismatches(modifiedByField.getText(), metafile.getLastModifiedBy(), 0)) {
                        // Non matches
                        return false;
                    }
                }
            }

            if (revisionCheck.isSelected()) {
                // Both values must look numeric to DateProcessor.isNumber and must then be equal
                // as text. The spinner holds an Integer, so a value of 3 compares as "3", and a
                // stored revision of "03" is not equal to it. A null revision throws on toString,
                // and the outer catch returns false.
                if (fileType.contentEquals("OO") || fileType.contentEquals("MO")) {
                    // Comparation of "Revision" attribute
                    if (!DateProcessor.isNumber(revisionSpinner.getValue().toString())
                            || !DateProcessor.isNumber(metafile.getRevision().toString())) {
                        return false;
                    } else if (!revisionSpinner.getValue().toString().equals(metafile.getRevision().toString())) {
                        // Non matches
                        return false;
                    }
                }
            }

            if (templateCheck.isSelected()) {
                if (fileType.contentEquals("MO")) {
                    // Comparation of "Template" attribute
                    if (mismatches(templateField.getText(), metafile.getTemplate(), 0)) {
                        // Non matches
                        return false;
                    }
                }
            }

            if (contentTypeCheck.isSelected()) {
                if (fileType.contentEquals("MO")) {
                    // Comparation of "Content Type" attribute
                    if (mismatches(contentTypeField.getText(), metafile.getContentType(), 0)) {
                        // Non matches
                        return false;
                    }
                }
            }

            if (editTimeCheck.isSelected()) {
                // Object.equals is used on the spinner's Long. Long.equals is true only for
                // another Long with the same value, so the document's editing time must come back
                // as a Long: an Integer 5 is not equal to Long 5.
                if (fileType.contentEquals("OO") || fileType.contentEquals("MO")) {
                    // Comparation of "Edition Time" attribute
                    if (!editTimeSpinner.getValue().equals(metafile.getEditingTime())) {
                        // Non matches
                        return false;
                    }
                }
            }

            if (printedByCheck.isSelected()) {
                // The printed-by filter tests only "OO" documents.
                if (fileType.contentEquals("OO")) {
                    // Comparation of "Printed By" attribute
                    if (mismatches(printedByField.getText(), metafile.getPrintedBy(), 0)) {
                        // Non matches
                        return false;
                    }
                }
            }

            if (printDateCheck.isSelected()) {
                // The print date filter applies to "OO" and "MO" documents, with printDateCompare
                // choosing the mode.
                if (fileType.contentEquals("OO") || fileType.contentEquals("MO")) {
                    // Comparation of "Print Date" attribute
                    if (fileType.contentEquals("PDF")) {

                        if (ValueExtractor.parsePdfDate(metafile.getPrintDate()) == null) {
                            return false;
                        }

                        if (mismatches(DateProcessor.formatDate(printDatePicker.getDate()),
                                DateProcessor.formatLongDate(ValueExtractor.parsePdfDate(metafile.getPrintDate())),
                                printDateCompare.getSelectedIndex())) {
                            // Non matches
                            return false;
                        }

                    } else {
                        // A missing print date is rejected before it is converted with
                        // DateProcessor.toDate.
                        if (metafile.getPrintDate() == null) {
                            return false;
                        }
                        if (mismatches(DateProcessor.formatDate(printDatePicker.getDate()),
                                DateProcessor.formatLongDate(DateProcessor.toDate(metafile.getPrintDate())),
                                printDateCompare.getSelectedIndex())) {
                            // Non matches
                            return false;
                        }
                    }
                }
            }

            // The comments filter tests every family.
            if (commentsCheck.isSelected()) {
                // Comparation of "Comments" attribute
                if (mismatches(commentsField.getText(), metafile.getComments(), 0)) {
                    // Non matches
                    return false;
                }
            }
        } catch (Exception ex) {
            // An exception from a getter, a cast or a conversion rejects this one document without
            // stopping the search.
            result = false;
        }

        return result;
    }

    /**
     * Reads the metadata of a file and checks it against the selected filters
     */
    private boolean searchFile(Object target, boolean pdfMetadataAccess, boolean readOpenDocument,
            boolean readLegacyOffice) {
        // This returns true only when four things hold: the path names an existing, non-empty
        // regular file; its extension has a reader and the matching flag allows it; the reader
        // returns a readable MetaDocument; and matchesFilter accepts it. Every other case gives
        // false, including exceptions from a reader. The three flags come from the caller through
        // matchesSearch and switch the readers off per family.
        boolean search = false;
        MetaDocument metaFile = null;

        // target can be any object whose toString gives a file path, such as a File or a String.
        File file = new File(target.toString());

        String fileName = file.getName();
        // The text after the last dot, in lower case, decides the reader. For example,
        // "Report.Final.DOCX" gives "docx". A name without a dot gives lastIndexOf -1, so the
        // whole name becomes the extension and matches no reader.
        String ext = fileName.substring(fileName.lastIndexOf(".") + 1);
        ext = ext.toLowerCase();
        // This family tag matters only once a reader has produced a document, which never happens
        // for an unknown extension.
        String fileType = "MO";

        // Missing paths, directories and zero-byte files are skipped before any reader runs. The
        // status label shows the search prefix and the file name only for files that pass this
        // test.
        if (file.exists() && file.isFile() && file.length() != 0) {
            // Search metadata prefix
            statusLabel.setText(messages.getString("prefijoBuscandoMetadatos") + " " + fileName);

            try {
                if (ext.equals("pdf")) {
                    if (pdfMetadataAccess) {
                        // When pdfMetadataAccess is false, metaFile stays null and the PDF file is
                        // reported as no match.
                        metaFile = PdfMetaReader.read(target.toString());
                    }
                    fileType = "PDF";
                } else if (ext.equals("docx") || ext.equals("docm") || ext.equals("dotx")
                        || ext.equals("dotm") || ext.equals("pptx") || ext.equals("pptm") || ext.equals("potx")
                        || ext.equals("potm") || ext.equals("xlsx") || ext.equals("xlsm") || ext.equals("xltx")
                        || ext.equals("xltm") || ext.equals("xlsb") | ext.equals("ppsm") || ext.equals("ppsx")) {
                    // The OOXML extensions go to OfficeXmlMetaReader.Office2007 under the
                    // readLegacyOffice flag, the same flag that gates the binary formats below.
                    // They are tagged "MO".
                    if (readLegacyOffice) {
                        metaFile = OfficeXmlMetaReader.Office2007(target.toString());
                    }
                    fileType = "MO";
                } else if (ext.equals("doc") || ext.equals("dot") || ext.equals("ppt") || ext.equals("pot")
                        || ext.equals("xls") || ext.equals("xlt") || ext.equals("vsd")) {
                    // The binary document, sheet, slide and template formats and vsd go to
                    // LegacyOfficeMetaReader.
                    if (readLegacyOffice) {
                        metaFile = LegacyOfficeMetaReader.read(target.toString());
                    }
                    fileType = "MO";
                } else if (ext.equals("odt") || ext.equals("ods") || ext.equals("odp")) {
                    if (readOpenDocument) {
                        // The OpenDocument text, spreadsheet and presentation files are tagged
                        // "OO", so the filters limited to OO apply to them.
                        metaFile = OpenDocMetaReader.read(target.toString());
                    }
                    fileType = "OO";
                }

                // isUnreadable lets a reader mark a document it returned but could not use. Such
                // documents are never passed to the filters.
                if (metaFile != null && !metaFile.isUnreadable()) {
                    search = matchesFilter(metaFile, fileType);
                }
            } catch (Exception ex) {
                search = false;
            } finally {
                return search;
            }
        }
        // This is reached only when the file test above fails.
        return search;
    }

    private void initComponents() {
        // Every control is created and captioned from the bundle, and each is wired to a small
        // listener class that receives this frame. Two GroupLayouts then place them: one for the
        // filter panel inside the tab and one for the content pane. The type boxes, filter fields
        // and property buttons start disabled; updateControlStates and the check handlers enable
        // them later.
        odsCheck = new JCheckBox();
        visioCheck = new JCheckBox();
        pdfCheck = new JCheckBox();
        directoryField = new JTextField();
        browseButton = new JButton();
        wordCheck = new JCheckBox();
        recursiveCheck = new JCheckBox();
        powerPointCheck = new JCheckBox();
        excelCheck = new JCheckBox();
        odpCheck = new JCheckBox();
        odtCheck = new JCheckBox();
        markAllCheck = new JCheckBox();
        searchButton = new JButton();
        progressBar = new JProgressBar();
        // The bar shows activity rather than a fraction and starts hidden. The cancel path and
        // formComponentShown hide it, and package code can reach it through getProgressBar.
        progressBar.setIndeterminate(true);
        progressBar.setVisible(false);
        searchTabs = new JTabbedPane();
        searchScrollPane = new JScrollPane();
        searchPanel = new JPanel();
        titleCheck = new JCheckBox();
        subjectCheck = new JCheckBox();
        authorCheck = new JCheckBox();
        keywordsCheck = new JCheckBox();
        createdCheck = new JCheckBox();
        modifiedCheck = new JCheckBox();
        managerCheck = new JCheckBox();
        companyCheck = new JCheckBox();
        customPropsCheck = new JCheckBox();
        titleField = new JTextField();
        subjectField = new JTextField();
        authorField = new JTextField();
        keywordsField = new JTextField();
        managerField = new JTextField();
        companyField = new JTextField();
        propsScrollPane = new JScrollPane();
        propsTable = new JTable();
        addPropButton = new JButton();
        editPropButton = new JButton();
        deletePropButton = new JButton();
        categoryCheck = new JCheckBox();
        categoryField = new JTextField();
        producerToolCheck = new JCheckBox();
        producerToolField = new JTextField();
        modifiedByCheck = new JCheckBox();
        modifiedByField = new JTextField();
        revisionCheck = new JCheckBox();
        revisionSpinner = new JSpinner();
        templateCheck = new JCheckBox();
        templateField = new JTextField();
        applicationCheck = new JCheckBox();
        applicationField = new JTextField();
        contentTypeCheck = new JCheckBox();
        contentTypeField = new JTextField();
        editTimeCheck = new JCheckBox();
        editTimeSpinner = new JSpinner();
        printDateCheck = new JCheckBox();
        commentsCheck = new JCheckBox();
        noticeLabel = new JLabel();
        commentsField = new JTextField();
        printedByCheck = new JCheckBox();
        printedByField = new JTextField();
        createdDatePicker = new com.toedter.calendar.JDateChooser();
        modifiedDatePicker = new com.toedter.calendar.JDateChooser();
        printDatePicker = new com.toedter.calendar.JDateChooser();
        createdCompare = new JComboBox<>();
        modifiedCompare = new JComboBox<>();
        printDateCompare = new JComboBox<>();
        statusLabel = new JLabel();
        backButton = new JButton();
        backLabel = new JLabel();
        searchLabel = new JLabel();
        // Closing the window disposes the frame, which fires windowClosed and so runs
        // formWindowClosed.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Captions are set here and set again in formComponentShown, after the bundle may have
        // been reloaded for another locale.
        setTitle(messages.getString("ventanaBuscarMetadatos"));
        setIconImage(new ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());
        setMinimumSize(new Dimension(715, 550));
        // The add and edit property buttons pass this name to PropertyEditDialog.
        setName("VentanaBusquedaMetaDatos");
        setResizable(false);
        // The window is of utility type and resizing is off, so the fixed pixel sizes in the
        // layouts below set the window's final size.
        setType(Window.Type.UTILITY);
        // Window events and component events go to listener objects built with this frame. The
        // static handle methods near the end are the routes by which such classes reach the
        // private handlers.
        addWindowListener(new SearchWindowListener(this));
        addComponentListener(new SearchComponentListener(this));
        // Each type box starts disabled, with a fixed font and no focus ring. updateControlStates
        // or formComponentShown decides which ones become usable.
        odsCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        odsCheck.setText("*.ods");
        odsCheck.setEnabled(false);
        odsCheck.setFocusPainted(false);
        odsCheck.addActionListener(new OdsCheckListener(this));
        visioCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        visioCheck.setText("Visio");
        visioCheck.setEnabled(false);
        visioCheck.setFocusPainted(false);
        visioCheck.addActionListener(new VisioCheckListener(this));
        pdfCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        pdfCheck.setText("*.pdf");
        pdfCheck.setEnabled(false);
        pdfCheck.setFocusPainted(false);
        pdfCheck.addActionListener(new PdfCheckListener(this));
        // The field is not editable, so the folder can change only through the browse button. The
        // bundle placeholder marks that no folder has been chosen yet, and the type-box handlers
        // compare against that same placeholder.
        directoryField.setEditable(false);
        directoryField.setFont(new Font("Arial", Font.PLAIN, 12));
        directoryField.setText(messages.getString("jTextDirectorioBusqueda"));
        directoryField.setMaximumSize(new Dimension(Integer.MAX_VALUE, 23));
        directoryField.setMinimumSize(new Dimension(6, 23));
        directoryField.setPreferredSize(new Dimension(520, 24));
        // The button shows only an icon, and the mouse listener swaps in a highlighted folder icon
        // while the pointer is over it.
        browseButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/folder.png")));
        browseButton.setBorderPainted(false);
        browseButton.setContentAreaFilled(false);
        browseButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        browseButton.setFocusPainted(false);
        browseButton.setMaximumSize(new Dimension(65, 23));
        browseButton.setMinimumSize(new Dimension(65, 23));
        browseButton.setPreferredSize(new Dimension(65, 23));
        browseButton.addMouseListener(new BrowseButtonMouseListener(this));
        browseButton.addActionListener(new BrowseButtonListener(this));
        wordCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        wordCheck.setText("Word");
        wordCheck.setEnabled(false);
        wordCheck.setFocusPainted(false);
        wordCheck.addActionListener(new WordCheckListener(this));
        recursiveCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        recursiveCheck.setText(messages.getString("jCheckBoxRecursivo"));
        recursiveCheck.setToolTipText(messages.getString("jCheckBoxRecursivoToolTip"));
        recursiveCheck.setFocusPainted(false);
        recursiveCheck.setHorizontalAlignment(SwingConstants.RIGHT);
        recursiveCheck.setHorizontalTextPosition(SwingConstants.RIGHT);
        recursiveCheck.addActionListener(new RecursiveCheckListener(this));
        powerPointCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        powerPointCheck.setText("Power Point");
        powerPointCheck.setEnabled(false);
        powerPointCheck.setFocusPainted(false);
        powerPointCheck.addActionListener(new PowerPointCheckListener(this));
        excelCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        excelCheck.setText("Excel");
        excelCheck.setEnabled(false);
        excelCheck.setFocusPainted(false);
        excelCheck.addActionListener(new ExcelCheckListener(this));
        odpCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        odpCheck.setText("*.odp");
        odpCheck.setEnabled(false);
        odpCheck.setFocusPainted(false);
        odpCheck.addActionListener(new OdpCheckListener(this));
        odtCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        odtCheck.setText("*.odt");
        odtCheck.setEnabled(false);
        odtCheck.setFocusPainted(false);
        odtCheck.addActionListener(new OdtCheckListener(this));
        markAllCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        markAllCheck.setText(messages.getString("jCheckBoxMarcarTodos"));
        markAllCheck.setFocusPainted(false);
        markAllCheck.setMaximumSize(new Dimension(140, 23));
        markAllCheck.setMinimumSize(new Dimension(125, 23));
        markAllCheck.setPreferredSize(new Dimension(125, 23));
        markAllCheck.addActionListener(new MarkAllCheckListener(this));
        searchButton.setFont(new Font("Arial", Font.PLAIN, 12));
        searchButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
        searchButton.setBorderPainted(false);
        searchButton.setContentAreaFilled(false);
        searchButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The search button starts disabled. A type handler, the mark-all handler or the browse
        // handler enables it once both a folder and a type are chosen.
        searchButton.setEnabled(false);
        searchButton.setFocusPainted(false);
        searchButton.setHorizontalTextPosition(SwingConstants.CENTER);
        searchButton.setMaximumSize(new Dimension(100, 23));
        searchButton.setMinimumSize(new Dimension(95, 23));
        searchButton.setPreferredSize(new Dimension(95, 32));
        searchButton.addMouseListener(new SearchButtonMouseListener(this));
        searchButton.addActionListener(new SearchButtonListener(this));
        progressBar.setMaximum(0);
        searchTabs.setFont(new Font("Arial", Font.PLAIN, 12));
        searchScrollPane.setBorder(null);
        // The panel scrolls in neither direction.
        searchScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        searchScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // Each metadata box starts with a general search tooltip, which formComponentShown later
        // replaces with a note that depends on the filter.
        titleCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        titleCheck.setText(messages.getString("checkTitulo"));
        titleCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        titleCheck.setFocusPainted(false);
        titleCheck.setMaximumSize(new Dimension(115, 23));
        titleCheck.setMinimumSize(new Dimension(115, 23));
        titleCheck.setPreferredSize(new Dimension(115, 23));
        titleCheck.addActionListener(new TitleCheckListener(this));
        subjectCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        subjectCheck.setText(messages.getString("checkAsunto"));
        subjectCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        subjectCheck.setFocusPainted(false);
        subjectCheck.setMaximumSize(new Dimension(115, 23));
        subjectCheck.setMinimumSize(new Dimension(115, 23));
        subjectCheck.setPreferredSize(new Dimension(115, 23));
        subjectCheck.addActionListener(new SubjectCheckListener(this));
        authorCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        authorCheck.setText(messages.getString("checkAutor"));
        authorCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        authorCheck.setFocusPainted(false);
        authorCheck.setMaximumSize(new Dimension(115, 23));
        authorCheck.setMinimumSize(new Dimension(115, 23));
        authorCheck.setPreferredSize(new Dimension(115, 23));
        authorCheck.addActionListener(new AuthorCheckListener(this));
        keywordsCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        keywordsCheck.setText(messages.getString("checkPalabrasClave"));
        keywordsCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        keywordsCheck.setFocusPainted(false);
        keywordsCheck.setMaximumSize(new Dimension(115, 23));
        keywordsCheck.setMinimumSize(new Dimension(115, 23));
        keywordsCheck.setPreferredSize(new Dimension(115, 23));
        // With this set to false, the input verifier of the component that is losing focus is not
        // asked when this box takes the focus.
        keywordsCheck.setVerifyInputWhenFocusTarget(false);
        keywordsCheck.addActionListener(new KeywordsCheckListener(this));
        createdCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        createdCheck.setText(messages.getString("checkboxCreado"));
        createdCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        createdCheck.setFocusPainted(false);
        createdCheck.setMaximumSize(new Dimension(115, 23));
        createdCheck.setMinimumSize(new Dimension(115, 23));
        createdCheck.setPreferredSize(new Dimension(115, 23));
        createdCheck.addActionListener(new CreatedCheckListener(this));
        modifiedCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        modifiedCheck.setText(messages.getString("checkboxModificado"));
        modifiedCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        modifiedCheck.setFocusPainted(false);
        modifiedCheck.setMaximumSize(new Dimension(115, 23));
        modifiedCheck.setMinimumSize(new Dimension(115, 23));
        modifiedCheck.setPreferredSize(new Dimension(115, 23));
        modifiedCheck.addActionListener(new ModifiedCheckListener(this));
        managerCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        managerCheck.setText(messages.getString("checkManager"));
        managerCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        managerCheck.setFocusPainted(false);
        managerCheck.setMaximumSize(new Dimension(115, 23));
        managerCheck.setMinimumSize(new Dimension(115, 23));
        managerCheck.setPreferredSize(new Dimension(115, 23));
        managerCheck.addActionListener(new ManagerCheckListener(this));
        companyCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        companyCheck.setText(messages.getString("checkCompany"));
        companyCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        companyCheck.setFocusPainted(false);
        companyCheck.setMaximumSize(new Dimension(115, 23));
        companyCheck.setMinimumSize(new Dimension(115, 23));
        companyCheck.setPreferredSize(new Dimension(115, 23));
        companyCheck.addActionListener(new CompanyCheckListener(this));
        customPropsCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        customPropsCheck.setText(messages.getString("jCheckPropPersonalizadas"));
        customPropsCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        customPropsCheck.setFocusPainted(false);
        customPropsCheck.setMaximumSize(new Dimension(115, 23));
        customPropsCheck.setMinimumSize(new Dimension(115, 23));
        customPropsCheck.setPreferredSize(new Dimension(115, 23));
        customPropsCheck.addActionListener(new CustomPropsCheckListener(this));
        // Each filter field starts disabled, and the handler of its checkbox enables it while the
        // box is ticked. matchesFilter looks at the checkbox, not the field's enabled state.
        titleField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        titleField.setEnabled(false);
        titleField.setMaximumSize(new Dimension(6, 20));
        titleField.setPreferredSize(new Dimension(6, 21));
        titleField.addActionListener(new TitleFieldListener(this));
        subjectField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        subjectField.setEnabled(false);
        subjectField.setPreferredSize(new Dimension(6, 21));
        authorField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        authorField.setEnabled(false);
        authorField.setPreferredSize(new Dimension(6, 21));
        keywordsField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        keywordsField.setEnabled(false);
        keywordsField.setPreferredSize(new Dimension(6, 21));
        managerField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        managerField.setEnabled(false);
        managerField.setPreferredSize(new Dimension(6, 21));
        companyField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        companyField.setEnabled(false);
        companyField.setMaximumSize(new Dimension(6, 20));
        companyField.setPreferredSize(new Dimension(6, 21));
        companyField.setVerifyInputWhenFocusTarget(false);
        propsTable.setFont(new Font("Arial", Font.PLAIN, 12));
        // The model gets this frame, no rows and two header names, which formComponentShown
        // replaces with bundle texts. Later code casts this model to DefaultTableModel, so
        // PropertiesTableModel has to be one, or those casts throw.
        propsTable.setModel(new PropertiesTableModel(this, new Object[0][], new String[]{"Propiedad", "Valor"}));
        propsTable.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        propsScrollPane.setViewportView(propsTable);
        // The add, edit and delete buttons start disabled and follow the custom property box in
        // customPropsCheckActionPerformed.
        addPropButton.setFont(new Font("Arial", Font.PLAIN, 11));
        addPropButton.setText(messages.getString("jButtonAddProp"));
        addPropButton.setEnabled(false);
        addPropButton.setInheritsPopupMenu(true);
        addPropButton.setMaximumSize(new Dimension(63, 18));
        addPropButton.setMinimumSize(new Dimension(63, 18));
        addPropButton.setPreferredSize(new Dimension(63, 18));
        addPropButton.addActionListener(new AddPropButtonListener(this));
        editPropButton.setFont(new Font("Arial", Font.PLAIN, 11));
        editPropButton.setText(messages.getString("jButtonEditarProp"));
        editPropButton.setEnabled(false);
        editPropButton.setPreferredSize(new Dimension(75, 18));
        editPropButton.addActionListener(new EditPropButtonListener(this));
        deletePropButton.setFont(new Font("Arial", Font.PLAIN, 11));
        deletePropButton.setText(messages.getString("jButtonBorraProp"));
        deletePropButton.setEnabled(false);
        deletePropButton.setMaximumSize(new Dimension(59, 18));
        deletePropButton.setMinimumSize(new Dimension(59, 18));
        deletePropButton.setPreferredSize(new Dimension(59, 18));
        deletePropButton.addActionListener(new DeletePropButtonListener(this));
        categoryCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        categoryCheck.setText(messages.getString("jCheckCategoria"));
        categoryCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        categoryCheck.setFocusPainted(false);
        categoryCheck.addActionListener(new CategoryCheckListener(this));
        categoryField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        categoryField.setEnabled(false);
        categoryField.setPreferredSize(new Dimension(6, 21));
        producerToolCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        producerToolCheck.setText(messages.getString("checkProducerTool"));
        producerToolCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        producerToolCheck.setFocusPainted(false);
        producerToolCheck.addActionListener(new ProducerToolCheckListener(this));
        producerToolField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        producerToolField.setEnabled(false);
        producerToolField.setPreferredSize(new Dimension(6, 21));
        producerToolField.addActionListener(new ProducerToolFieldListener(this));
        modifiedByCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        modifiedByCheck.setText(messages.getString("jCheckModifiedBy"));
        modifiedByCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        modifiedByCheck.setFocusPainted(false);
        modifiedByCheck.addActionListener(new ModifiedByCheckListener(this));
        modifiedByField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        modifiedByField.setEnabled(false);
        modifiedByField.setPreferredSize(new Dimension(6, 21));
        revisionCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        revisionCheck.setText(messages.getString("jCheckNRevision"));
        revisionCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        revisionCheck.setFocusPainted(false);
        revisionCheck.addActionListener(new RevisionCheckListener(this));
        // The no-argument SpinnerNumberModel holds an Integer that starts at 0, has no bounds and
        // steps by 1, so negative revisions can be entered.
        revisionSpinner.setModel(new SpinnerNumberModel());
        revisionSpinner.setToolTipText("");
        revisionSpinner.setEnabled(false);
        // Below, the editor's formatter is set to refuse edits that make its text invalid, so
        // letters cannot be typed into the spinner. The casts hold because a spinner with a number
        // model uses a DefaultEditor subclass, and its text field's formatter is a
        // DefaultFormatter subclass.
        revisionSpinner.setPreferredSize(new Dimension(26, 22));
        ((DefaultFormatter) ((JSpinner.DefaultEditor) revisionSpinner.getEditor()).getTextField().getFormatter())
                .setAllowsInvalid(false);
        templateCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        templateCheck.setText(messages.getString("jCheckPlantilla"));
        templateCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        templateCheck.setFocusPainted(false);
        templateCheck.addActionListener(new TemplateCheckListener(this));
        templateField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        templateField.setEnabled(false);
        templateField.setPreferredSize(new Dimension(6, 21));
        applicationCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        applicationCheck.setText(messages.getString("jCheckAplicacion"));
        applicationCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        applicationCheck.setFocusPainted(false);
        applicationCheck.addActionListener(new ApplicationCheckListener(this));
        applicationField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        applicationField.setEnabled(false);
        applicationField.setPreferredSize(new Dimension(6, 21));
        applicationField.addActionListener(new ApplicationFieldListener(this));
        contentTypeCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        contentTypeCheck.setText(messages.getString("jCheckTipoContenido"));
        contentTypeCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        contentTypeCheck.setFocusPainted(false);
        contentTypeCheck.addActionListener(new ContentTypeCheckListener(this));
        contentTypeField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        contentTypeField.setEnabled(false);
        contentTypeField.setPreferredSize(new Dimension(6, 21));
        editTimeCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        editTimeCheck.setText(messages.getString("jCheckTiempoEdicion"));
        editTimeCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        editTimeCheck.setFocusPainted(false);
        editTimeCheck.setPreferredSize(new Dimension(113, 20));
        editTimeCheck.addActionListener(new EditTimeCheckListener(this));
        // The model holds Long values from 0, with no bounds and a step of 1. matchesFilter
        // compares this Long with the document's editing time through equals.
        editTimeSpinner.setModel(new SpinnerNumberModel(Long.valueOf(0L), null, null, Long.valueOf(1L)));
        editTimeSpinner.setToolTipText("");
        editTimeSpinner.setEnabled(false);
        editTimeSpinner.setMinimumSize(new Dimension(26, 20));
        editTimeSpinner.setPreferredSize(new Dimension(26, 22));
        ((DefaultFormatter) ((JSpinner.DefaultEditor) editTimeSpinner.getEditor()).getTextField().getFormatter())
                .setAllowsInvalid(false);
        printDateCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        printDateCheck.setText(messages.getString("jCheckFechaImpresion"));
        printDateCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        printDateCheck.setFocusPainted(false);
        printDateCheck.addActionListener(new PrintDateCheckListener(this));
        commentsCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        commentsCheck.setText(messages.getString("jCheckComentarios"));
        commentsCheck.setToolTipText(messages.getString("checkToolTipSearch"));
        commentsCheck.setFocusPainted(false);
        commentsCheck.addActionListener(new CommentsCheckListener(this));
        // The notice label sits above the filters, across the full width of the panel.
        noticeLabel.setFont(new Font("Arial", Font.PLAIN, 11));
        noticeLabel.setText(messages.getString("jLabelAvisoBuscaContenido"));
        commentsField.setEnabled(false);
        commentsField.setPreferredSize(new Dimension(6, 21));
        printedByCheck.setFont(new Font("Arial", Font.PLAIN, 12));
        printedByCheck.setText(messages.getString("jCheckImpresoPor"));
        printedByCheck.setFocusPainted(false);
        printedByCheck.addActionListener(new PrintedByCheckListener(this));
        printedByField.setEnabled(false);
        printedByField.setPreferredSize(new Dimension(6, 21));
        // The pickers start with no date. The created, modified and print date check handlers set
        // them to the current date.
        createdDatePicker.setDate(null);
        createdDatePicker.setOpaque(false);
        createdDatePicker.setPreferredSize(new Dimension(103, 21));
        modifiedDatePicker.setDate(null);
        modifiedDatePicker.setOpaque(false);
        modifiedDatePicker.setPreferredSize(new Dimension(103, 21));
        printDatePicker.setDate(null);
        printDatePicker.setOpaque(false);
        printDatePicker.setPreferredSize(new Dimension(103, 21));
        createdCompare.setFont(new Font("Arial", Font.PLAIN, 12));
        // The combo box entries come from one bundle string split on spaces. The selected index is
        // used directly as the mismatches mode, so the entries must read, in order, as contains,
        // before and after, and no entry may itself contain a space. The same applies to the two
        // combo boxes below.
        createdCompare.setModel(new DefaultComboBoxModel<>(new Vector(Arrays.asList(messages.getString("jComboBoxCompararFecha")
                .split(" ")))));
        modifiedCompare.setFont(new Font("Arial", Font.PLAIN, 12));
        modifiedCompare.setModel(new DefaultComboBoxModel<>(new Vector(Arrays.asList(messages.getString("jComboBoxCompararFecha")
                .split(" ")))));
        printDateCompare.setFont(new Font("Arial", Font.PLAIN, 12));
        printDateCompare.setModel(new DefaultComboBoxModel<>(new Vector(Arrays.asList(messages.getString("jComboBoxCompararFecha")
                .split(" ")))));
        // The filter panel has a left column of check and field pairs, the two date rows and the
        // property table, and a right column of family-specific filters, with a 6-pixel gap
        // between them. The boxes are fixed at 126 or 127 pixels and most fields at 190, so the
        // rows line up.
        GroupLayout panelLayout = new GroupLayout(searchPanel);
        searchPanel.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panelLayout.createSequentialGroup().addContainerGap()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(noticeLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(GroupLayout.Alignment.LEADING,
                panelLayout.createSequentialGroup()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panelLayout.createSequentialGroup()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panelLayout.createSequentialGroup()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(titleCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE).addComponent(subjectCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(titleField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                .addComponent(subjectField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)))
                .addComponent(customPropsCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addGroup(panelLayout.createSequentialGroup().addComponent(keywordsCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE).addGap(10, 10, 10)
                .addComponent(keywordsField, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE))).addGap(0, 0, Short.MAX_VALUE))
                .addGroup(GroupLayout.Alignment.TRAILING,
                panelLayout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                panelLayout.createSequentialGroup()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(companyCheck, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addComponent(managerCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE).addComponent(authorCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addComponent(createdCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE).addComponent(modifiedCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(authorField, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                .addComponent(managerField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                .addComponent(companyField, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                .addGroup(panelLayout.createSequentialGroup()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(createdCompare, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE).addComponent(modifiedCompare, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(modifiedDatePicker, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE).addComponent(createdDatePicker, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)))))
                .addGroup(GroupLayout.Alignment.TRAILING,
                panelLayout.createSequentialGroup()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(editPropButton, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                .addComponent(addPropButton, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE).addComponent(deletePropButton, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(propsScrollPane, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)))))
                .addGap(6, 6, 6)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(templateCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addComponent(categoryCheck, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE).addComponent(modifiedByCheck, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
                .addComponent(printedByCheck, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE).addComponent(revisionCheck, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
                .addComponent(commentsCheck, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE).addComponent(editTimeCheck, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                .addComponent(contentTypeCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE).addComponent(applicationCheck, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE).addComponent(producerToolCheck)
                .addComponent(printDateCheck, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(modifiedByField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(categoryField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(revisionSpinner, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(templateField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(commentsField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(contentTypeField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(applicationField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(printedByField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(editTimeSpinner, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(producerToolField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(GroupLayout.Alignment.TRAILING,
                panelLayout.createSequentialGroup().addComponent(printDateCompare, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(printDatePicker, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)))))
                .addGap(15, 15, 15)));
        // Each BASELINE group puts one left filter and one right filter on the same row, with
        // 5-pixel gaps between rows. The custom property block sits beside the printed-by,
        // print-date and comments rows, and its buttons start 27 pixels below its checkbox.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                panelLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(noticeLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addGap(4, 4, 4)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panelLayout.createSequentialGroup()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(titleCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(titleField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(categoryCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(categoryField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(subjectCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addComponent(subjectField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(producerToolCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addComponent(producerToolField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(authorCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(authorField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(modifiedByCheck).addComponent(modifiedByField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(keywordsCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addComponent(keywordsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(revisionCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addComponent(revisionSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(createdCompare, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(createdCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(templateCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                .addComponent(createdDatePicker, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)))
                .addComponent(templateField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(modifiedCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addComponent(applicationCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(modifiedCompare, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                .addComponent(applicationField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(modifiedDatePicker, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(contentTypeCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(managerCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(managerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(contentTypeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(companyCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(companyField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(editTimeCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(editTimeSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panelLayout.createSequentialGroup()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(printedByField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(printedByCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(printDatePicker, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(printDateCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(printDateCompare, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))).addGap(5, 5, 5)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(commentsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(commentsCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                .addGroup(panelLayout.createSequentialGroup().addGap(0, 0, 0)
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(customPropsCheck, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGroup(panelLayout.createSequentialGroup().addGap(27, 27, 27).addComponent(addPropButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(editPropButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(deletePropButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(propsScrollPane, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)))).addContainerGap()));
        // The filter panel is the only tab, and formComponentShown retitles it at index 0.
        searchScrollPane.setViewportView(searchPanel);
        searchTabs.addTab(messages.getString("jLabelBuscarMetadatos"), searchScrollPane);
        statusLabel.setFont(new Font("Arial", Font.PLAIN, 12));
        statusLabel.setHorizontalAlignment(SwingConstants.LEFT);
        statusLabel.setText(messages.getString("prefijoBuscandoMetadatos"));
        statusLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        statusLabel.setPreferredSize(new Dimension(750, 14));
        backButton.setFont(new Font("Arial", Font.PLAIN, 12));
        backButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/atras.png")));
        backButton.setBorderPainted(false);
        backButton.setContentAreaFilled(false);
        backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        backButton.setHorizontalTextPosition(SwingConstants.CENTER);
        backButton.setMaximumSize(new Dimension(100, 25));
        backButton.setMinimumSize(new Dimension(95, 25));
        backButton.setPreferredSize(new Dimension(95, 23));
        backButton.addMouseListener(new BackButtonMouseListener(this));
        backButton.addActionListener(new BackButtonListener(this));
        backLabel.setHorizontalAlignment(SwingConstants.LEFT);
        backLabel.setText(messages.getString("batchProcessBotonSalir"));
        searchLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        searchLabel.setText(messages.getString("jButtonBuscaFicherosExt"));
        searchLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        searchLabel.setPreferredSize(new Dimension(65, 32));
        // From top to bottom the window holds the folder row with the browse button, the eight
        // type boxes, mark-all with the progress bar and the recursive box, the status line, the
        // filter tabs, and last the back and search buttons with their hover labels.
        GroupLayout contentLayout = new GroupLayout(getContentPane());
        getContentPane().setLayout(contentLayout);
        contentLayout.setHorizontalGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(contentLayout.createSequentialGroup().addGap(12, 12, 12)
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(contentLayout.createSequentialGroup().addGap(10, 10, 10).addComponent(backButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4).addComponent(backLabel, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8).addComponent(searchButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE).addGap(30, 30, 30))
                .addGroup(contentLayout.createSequentialGroup().addComponent(markAllCheck, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10).addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 407, GroupLayout.PREFERRED_SIZE).addGap(18, 18, Short.MAX_VALUE)
                .addComponent(recursiveCheck, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE).addGap(10, 10, 10))
                .addGroup(contentLayout.createSequentialGroup()
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(searchTabs)
                .addComponent(statusLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addGroup(contentLayout.createSequentialGroup()
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(contentLayout.createSequentialGroup().addComponent(wordCheck).addGap(12, 12, 12)
                .addComponent(excelCheck).addGap(12, 12, 12).addComponent(powerPointCheck).addGap(12, 12, 12)
                .addComponent(visioCheck).addGap(12, 12, 12).addComponent(odtCheck).addGap(12, 12, 12)
                .addComponent(odsCheck).addGap(12, 12, 12).addComponent(odpCheck).addGap(12, 12, 12)
                .addComponent(pdfCheck)).addComponent(directoryField, GroupLayout.PREFERRED_SIZE, 597, GroupLayout.PREFERRED_SIZE)).addGap(35, 35, 35)
                .addComponent(browseButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))).addGap(10, 10, 10)))));
        contentLayout.setVerticalGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(contentLayout.createSequentialGroup().addGap(13, 13, 13)
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(directoryField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(browseButton, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)).addGap(11, 11, 11)
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(powerPointCheck)
                .addComponent(wordCheck).addComponent(excelCheck).addComponent(visioCheck).addComponent(odtCheck)
                .addComponent(odsCheck).addComponent(odpCheck).addComponent(pdfCheck))
                .addGap(13, 13, 13)
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(recursiveCheck)
                .addComponent(markAllCheck, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10)
                .addComponent(statusLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(6, 6, 6).addComponent(searchTabs, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(10, 10, 10)
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(searchButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(backButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(backLabel, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))).addGap(8, 8, 8)));
        // pack sizes the frame from the preferred sizes set above. It must come before
        // setLocationRelativeTo(null), which centres the frame's current size on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    private void odsCheckActionPerformed(ActionEvent event) {
        // Search is enabled when this type is ticked and a real folder has been chosen, meaning
        // the field is neither empty nor the placeholder. Unticking never disables the button;
        // searchButtonActionPerformed warns instead if no type is left. The other seven type
        // handlers follow the same rule.
        if (odsCheck.isSelected() && directoryField.getText().length() > 0
                && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            searchButton.setEnabled(true);
        }
    }

    private void visioCheckActionPerformed(ActionEvent event) {
        // Visio adds only vsd, which searchFile sends to LegacyOfficeMetaReader.
        if (visioCheck.isSelected() && directoryField.getText().length() > 0
                && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            searchButton.setEnabled(true);
        }
    }

    private void pdfCheckActionPerformed(ActionEvent event) {
        // PDF files are read only when the caller passes pdfMetadataAccess as true to
        // matchesSearch.
        if (pdfCheck.isSelected() && directoryField.getText().length() > 0
                && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            searchButton.setEnabled(true);
        }
    }

    private void browseButtonActionPerformed(ActionEvent event) {
        // The always-on-top flag is cleared while the chooser is open and set again after it
        // closes, whether the user approved or cancelled.
        setAlwaysOnTop(false);
        // The chooser opens in the last directory from the application configuration and, as set
        // below, accepts directories only.
        JFileChooser chooser = new JFileChooser(new File(MetaCleanMain.appConfig.getLastDirectory()));
        DateProcessor.localizeFileChooser(chooser);
        chooser.setDialogTitle(messages.getString("batchProcessBotonElegirDirectorio"));
        chooser.setLocale(MetaCleanMain.locale);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // If the chooser is cancelled, the directory field and the button state are left
        // unchanged.
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File selectedFile = chooser.getSelectedFile();
            if (selectedFile != null) {
                directoryField.setText(selectedFile.getAbsolutePath());
            }
            // Choosing a folder enables search only if a type is already ticked. Otherwise the
            // type handlers enable it later.
            if (wordCheck.isSelected() || excelCheck.isSelected() || powerPointCheck.isSelected()
                    || visioCheck.isSelected() || odtCheck.isSelected() || odsCheck.isSelected()
                    || odpCheck.isSelected() || pdfCheck.isSelected()) {
                searchButton.setEnabled(true);
            }
        }
        setAlwaysOnTop(true);
    }

    private void wordCheckActionPerformed(ActionEvent event) {
        // Word adds doc and dot as well as the OOXML document and template forms to the extension
        // list built in searchButtonActionPerformed.
        if (wordCheck.isSelected() && directoryField.getText().length() > 0
                && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            searchButton.setEnabled(true);
        }
    }

    private void recursiveCheckActionPerformed(ActionEvent event) {}

    private void powerPointCheckActionPerformed(ActionEvent event) {
        // PowerPoint adds the slide show forms ppsx and ppsm as well as the presentation and
        // template forms.
        if (powerPointCheck.isSelected() && directoryField.getText().length() > 0
                && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            searchButton.setEnabled(true);
        }
    }

    private void excelCheckActionPerformed(ActionEvent event) {
        // Excel adds the binary workbook form xlsb as well as the xls, xlsx and template forms.
        if (excelCheck.isSelected() && directoryField.getText().length() > 0
                && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            searchButton.setEnabled(true);
        }
    }

    private void odpCheckActionPerformed(ActionEvent event) {
        // The odp files are read by OpenDocMetaReader when readOpenDocument is true.
        if (odpCheck.isSelected() && directoryField.getText().length() > 0
                && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            searchButton.setEnabled(true);
        }
    }

    private void odtCheckActionPerformed(ActionEvent event) {
        // The odt files are read by OpenDocMetaReader when readOpenDocument is true.
        if (odtCheck.isSelected() && directoryField.getText().length() > 0
                && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            searchButton.setEnabled(true);
        }
    }

    private void markAllCheckActionPerformed(ActionEvent event) {
        // Ticking selects the types that the licence and documentType allow. Unticking clears all
        // eight types and disables search, including types that were ticked by hand before.
        if (markAllCheck.isSelected()) {
            // Selects only the document types allowed by the available modules
            if (documentType.contentEquals("MO") && (MetaCleanMain.appConfig.isFullVersion()
                    || MetaCleanMain.appConfig.hasOfficeModule())) {
                // The first three branches mirror updateControlStates: a matching documentType
                // with its module, or the full version, selects only that family.
                wordCheck.setSelected(true);
                powerPointCheck.setSelected(true);
                excelCheck.setSelected(true);
                visioCheck.setSelected(true);
            } else if (documentType.contentEquals("OO") && (MetaCleanMain.appConfig.isFullVersion()
                    || MetaCleanMain.appConfig.hasOpenOfficeModule())) {
                odpCheck.setSelected(true);
                odsCheck.setSelected(true);
                odtCheck.setSelected(true);
            } else if (documentType.contentEquals("PDF") && (MetaCleanMain.appConfig.isFullVersion()
                    || MetaCleanMain.appConfig.hasPdfModule())) {
                pdfCheck.setSelected(true);
            } else if (!MetaCleanMain.appConfig.isFullVersion() && (!MetaCleanMain.appConfig.hasOfficeModule()
                    || !MetaCleanMain.appConfig.hasOpenOfficeModule() || !MetaCleanMain.appConfig.hasPdfModule())) {
                // This branch is the negation of the all-module test in updateControlStates: not
                // the full version, and at least one module missing. Inside it, the pairs are
                // tried before the single modules. For example, the office and PDF modules alone
                // select the four Microsoft types and PDF.
                if (MetaCleanMain.appConfig.hasOfficeModule() && MetaCleanMain.appConfig.hasOpenOfficeModule()) {
                    wordCheck.setSelected(true);
                    powerPointCheck.setSelected(true);
                    excelCheck.setSelected(true);
                    visioCheck.setSelected(true);
                    odpCheck.setSelected(true);
                    odsCheck.setSelected(true);
                    odtCheck.setSelected(true);
                } else if (MetaCleanMain.appConfig.hasOfficeModule() && MetaCleanMain.appConfig.hasPdfModule()) {
                    wordCheck.setSelected(true);
                    powerPointCheck.setSelected(true);
                    excelCheck.setSelected(true);
                    visioCheck.setSelected(true);
                    pdfCheck.setSelected(true);
                } else if (MetaCleanMain.appConfig.hasOpenOfficeModule() && MetaCleanMain.appConfig.hasPdfModule()) {
                    odpCheck.setSelected(true);
                    odsCheck.setSelected(true);
                    odtCheck.setSelected(true);
                    pdfCheck.setSelected(true);
                } else if (MetaCleanMain.appConfig.hasOfficeModule()) {
                    wordCheck.setSelected(true);
                    powerPointCheck.setSelected(true);
                    excelCheck.setSelected(true);
                    visioCheck.setSelected(true);
                } else if (MetaCleanMain.appConfig.hasOpenOfficeModule()) {
                    odpCheck.setSelected(true);
                    odsCheck.setSelected(true);
                    odtCheck.setSelected(true);
                } else if (MetaCleanMain.appConfig.hasPdfModule()) {
                    pdfCheck.setSelected(true);
                }
            } else {
                // The full version, or all three modules, selects all eight types.
                wordCheck.setSelected(true);
                powerPointCheck.setSelected(true);
                excelCheck.setSelected(true);
                visioCheck.setSelected(true);
                odpCheck.setSelected(true);
                odsCheck.setSelected(true);
                odtCheck.setSelected(true);
                pdfCheck.setSelected(true);
            }
            // The folder test is the same as in the type handlers: neither empty nor the
            // placeholder.
            if (directoryField.getText().length() > 0
                    && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
                searchButton.setEnabled(true);
            }
        } else {
            wordCheck.setSelected(false);
            powerPointCheck.setSelected(false);
            excelCheck.setSelected(false);
            visioCheck.setSelected(false);
            odpCheck.setSelected(false);
            odsCheck.setSelected(false);
            odtCheck.setSelected(false);
            pdfCheck.setSelected(false);
            searchButton.setEnabled(false);
        }
    }

    private void formWindowOpened(WindowEvent event) {}

    private void titleCheckActionPerformed(ActionEvent event) {
        // The field is enabled only while the box is ticked. Its text is kept when the box is
        // unticked, and matchesFilter ignores it because it checks the box.
        titleField.setEnabled(titleCheck.isSelected());
    }

    private void titleFieldActionPerformed(ActionEvent event) {}

    private void subjectCheckActionPerformed(ActionEvent event) {
        subjectField.setEnabled(subjectCheck.isSelected());
    }

    private void authorCheckActionPerformed(ActionEvent event) {
        authorField.setEnabled(authorCheck.isSelected());
    }

    private void keywordsCheckActionPerformed(ActionEvent event) {
        keywordsField.setEnabled(keywordsCheck.isSelected());
    }

    private void createdCheckActionPerformed(ActionEvent event) {
        // The picker and the mode combo are enabled together. The picker is then set to now on
        // every toggle, ticking or unticking, so a newly ticked date filter starts at the current
        // date.
        createdDatePicker.setEnabled(createdCheck.isSelected());
        createdCompare.setEnabled(createdCheck.isSelected());
        createdDatePicker.setCalendar(Calendar.getInstance());
    }

    private void modifiedCheckActionPerformed(ActionEvent event) {
        modifiedDatePicker.setEnabled(modifiedCheck.isSelected());
        modifiedCompare.setEnabled(modifiedCheck.isSelected());
        modifiedDatePicker.setCalendar(Calendar.getInstance());
    }

    private void managerCheckActionPerformed(ActionEvent event) {
        managerField.setEnabled(managerCheck.isSelected());
    }

    private void companyCheckActionPerformed(ActionEvent event) {
        companyField.setEnabled(companyCheck.isSelected());
    }

    private void customPropsCheckActionPerformed(ActionEvent event) {
        // The table and the add button follow the box. Edit and delete follow it only when rows
        // exist, because with no rows they have nothing to act on.
        propsTable.setEnabled(customPropsCheck.isSelected());
        addPropButton.setEnabled(customPropsCheck.isSelected());
        if (propsTable.getRowCount() > 0) {
            editPropButton.setEnabled(customPropsCheck.isSelected());
            deletePropButton.setEnabled(customPropsCheck.isSelected());
        }
        // A cell still being edited is committed, so its text reaches the model before the table
        // changes state.
        if (propsTable.isEditing()) {
            int editingRow = propsTable.getEditingRow();
            int editingColumn = propsTable.getEditingColumn();
            propsTable.getCellEditor(editingRow, editingColumn).stopCellEditing();
        }
    }

    private void categoryCheckActionPerformed(ActionEvent event) {
        categoryField.setEnabled(categoryCheck.isSelected());
    }

    private void producerToolCheckActionPerformed(ActionEvent event) {
        producerToolField.setEnabled(producerToolCheck.isSelected());
    }

    private void producerToolFieldActionPerformed(ActionEvent event) {}

    private void modifiedByCheckActionPerformed(ActionEvent event) {
        modifiedByField.setEnabled(modifiedByCheck.isSelected());
    }

    private void revisionCheckActionPerformed(ActionEvent event) {
        revisionSpinner.setEnabled(revisionCheck.isSelected());
    }

    private void templateCheckActionPerformed(ActionEvent event) {
        templateField.setEnabled(templateCheck.isSelected());
    }

    private void applicationCheckActionPerformed(ActionEvent event) {
        applicationField.setEnabled(applicationCheck.isSelected());
    }

    private void applicationFieldActionPerformed(ActionEvent event) {}

    private void contentTypeCheckActionPerformed(ActionEvent event) {
        contentTypeField.setEnabled(contentTypeCheck.isSelected());
    }

    private void editTimeCheckActionPerformed(ActionEvent event) {
        editTimeSpinner.setEnabled(editTimeCheck.isSelected());
    }

    private void printDateCheckActionPerformed(ActionEvent event) {
        printDatePicker.setEnabled(printDateCheck.isSelected());
        printDateCompare.setEnabled(printDateCheck.isSelected());
        printDatePicker.setCalendar(Calendar.getInstance());
    }

    private void commentsCheckActionPerformed(ActionEvent event) {
        commentsField.setEnabled(commentsCheck.isSelected());
    }

    private void addPropButtonActionPerformed(ActionEvent event) {
        // Any open cell edit is committed first, so the dialog sees the current model. The frame
        // is then disabled while the dialog is shown. The dialog gets the model, null where the
        // edit button passes the selected rows, the family "MO" and this frame's name.
        DefaultTableModel model = (DefaultTableModel) propsTable.getModel();
        if (propsTable.isEditing()) {
            int editingRow = propsTable.getEditingRow();
            int editingColumn = propsTable.getEditingColumn();
            if (propsTable.getRowCount() > 0) {
                propsTable.getCellEditor(editingRow, editingColumn).stopCellEditing();
            }
        }
        setEnabled(false);
        PropertyEditDialog dialog = new PropertyEditDialog(model, null, "MO", getName());
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }

    private void editPropButtonActionPerformed(ActionEvent event) {
        // Editing needs exactly one selected row. Otherwise a question message is shown.
        if (propsTable.getSelectedRows().length == 1) {
            DefaultTableModel model = (DefaultTableModel) propsTable.getModel();
            setEnabled(false);
            // The dialog gets the selected row indexes, which here is always a one-element array.
            PropertyEditDialog dialog = new PropertyEditDialog(model, propsTable.getSelectedRows(), "MO", getName());
            dialog.pack();
            dialog.setLocationRelativeTo(this);
            dialog.setVisible(true);
        } else {
            showMessage(messages.getString("seleccionaUnaPropiedadEditarMsg"),
                    messages.getString("msgFicherosSeleccionados"), JOptionPane.QUESTION_MESSAGE);
        }
    }

    private void deletePropButtonActionPerformed(ActionEvent event) {
        // getSelectedRows gives the indexes in ascending order, which the backward loop below
        // relies on.
        int[] selectedRows = propsTable.getSelectedRows();
        if (selectedRows.length > 0) {
            DefaultTableModel model = (DefaultTableModel) propsTable.getModel();
            // Removes from the last selected row so the indexes stay valid
            for (int index = selectedRows.length; index > 0; index--) {
                // For example, with rows 1 and 3 selected, row 3 is removed first and then row 1.
                // In the other order, old row 3 would have moved to index 2 before its turn came.
                model.removeRow(selectedRows[index - 1]);
            }
            // When no rows are left, edit and delete are disabled. Toggling the custom property
            // box enables them again once rows exist.
            if (model.getRowCount() == 0) {
                deletePropButton.setEnabled(false);
                editPropButton.setEnabled(false);
            }
        } else {
            showMessage(messages.getString("seleccionaUnaPropiedadBorrarMsg"),
                    messages.getString("msgFicherosSeleccionados"), JOptionPane.QUESTION_MESSAGE);
        }
    }

    /**
     * Resets the frame to its initial state each time it is shown
     */
    private void formComponentShown(ComponentEvent event) {
        // Every show resets the window. The bundle is reloaded for the current locale, every
        // caption and tooltip is read again, all boxes are unticked, the fields are cleared, the
        // property table is emptied, and the type boxes are set by licence. Anything set up before
        // the frame was hidden is lost.
        setAlwaysOnTop(true);
        backLabel.setText("");
        searchLabel.setText(messages.getString("jButtonBuscaFicherosExt"));
        searchLabel.setVisible(false);
        // The status line starts at the found-files text followed by 0.
        statusLabel.setText(messages.getString("jLabelFicherosEncontrados") + " 0");
        backButton.setEnabled(true);
        searchButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
        // The reload replaces the bundle taken from MetaCleanMain in the constructor. Later
        // lookups, including the label texts that mark a running search, follow
        // MetaCleanMain.locale as it is at this moment.
        messages = ResourceBundle.getBundle("properties.MyResources", MetaCleanMain.locale);
        setTitle(messages.getString("ventanaBuscarMetadatos"));
        directoryField.setText(messages.getString("jTextDirectorioBusqueda"));
        searchTabs.setTitleAt(0, messages.getString("jLabelBuscarMetadatos"));
        wordCheck.setSelected(false);
        powerPointCheck.setSelected(false);
        excelCheck.setSelected(false);
        visioCheck.setSelected(false);
        odpCheck.setSelected(false);
        odsCheck.setSelected(false);
        odtCheck.setSelected(false);
        pdfCheck.setSelected(false);
        markAllCheck.setSelected(false);
        recursiveCheck.setSelected(false);
        searchButton.setEnabled(false);
        browseButton.setEnabled(true);
        // Unlike updateControlStates, this ignores documentType and sets each type box to enabled
        // or disabled. For example, the OpenDocument module alone enables odt, ods and odp and
        // disables the other five. With no module and no full version, no inner branch runs and
        // the boxes keep their previous state.
        if (!MetaCleanMain.appConfig.isFullVersion() && (!MetaCleanMain.appConfig.hasOfficeModule()
                || !MetaCleanMain.appConfig.hasOpenOfficeModule() || !MetaCleanMain.appConfig.hasPdfModule())) {
            if (MetaCleanMain.appConfig.hasOfficeModule() && MetaCleanMain.appConfig.hasOpenOfficeModule()) {
                wordCheck.setEnabled(true);
                powerPointCheck.setEnabled(true);
                excelCheck.setEnabled(true);
                visioCheck.setEnabled(true);
                odpCheck.setEnabled(true);
                odsCheck.setEnabled(true);
                odtCheck.setEnabled(true);
                pdfCheck.setEnabled(false);
            } else if (MetaCleanMain.appConfig.hasOfficeModule() && MetaCleanMain.appConfig.hasPdfModule()) {
                wordCheck.setEnabled(true);
                powerPointCheck.setEnabled(true);
                excelCheck.setEnabled(true);
                visioCheck.setEnabled(true);
                pdfCheck.setEnabled(true);
                odpCheck.setEnabled(false);
                odsCheck.setEnabled(false);
                odtCheck.setEnabled(false);
            } else if (MetaCleanMain.appConfig.hasOpenOfficeModule() && MetaCleanMain.appConfig.hasPdfModule()) {
                odpCheck.setEnabled(true);
                odsCheck.setEnabled(true);
                odtCheck.setEnabled(true);
                pdfCheck.setEnabled(true);
                wordCheck.setEnabled(false);
                powerPointCheck.setEnabled(false);
                excelCheck.setEnabled(false);
                visioCheck.setEnabled(false);
            } else if (MetaCleanMain.appConfig.hasOfficeModule()) {
                wordCheck.setEnabled(true);
                powerPointCheck.setEnabled(true);
                excelCheck.setEnabled(true);
                visioCheck.setEnabled(true);
                odpCheck.setEnabled(false);
                odsCheck.setEnabled(false);
                odtCheck.setEnabled(false);
                pdfCheck.setEnabled(false);
            } else if (MetaCleanMain.appConfig.hasOpenOfficeModule()) {
                odpCheck.setEnabled(true);
                odsCheck.setEnabled(true);
                odtCheck.setEnabled(true);
                pdfCheck.setEnabled(false);
                wordCheck.setEnabled(false);
                powerPointCheck.setEnabled(false);
                excelCheck.setEnabled(false);
                visioCheck.setEnabled(false);
            } else if (MetaCleanMain.appConfig.hasPdfModule()) {
                pdfCheck.setEnabled(true);
                odpCheck.setEnabled(false);
                odsCheck.setEnabled(false);
                odtCheck.setEnabled(false);
                wordCheck.setEnabled(false);
                powerPointCheck.setEnabled(false);
                excelCheck.setEnabled(false);
                visioCheck.setEnabled(false);
            }
        } else {
            // The full version, or all three modules, enables all eight type boxes.
            wordCheck.setEnabled(true);
            powerPointCheck.setEnabled(true);
            excelCheck.setEnabled(true);
            visioCheck.setEnabled(true);
            odpCheck.setEnabled(true);
            odsCheck.setEnabled(true);
            odtCheck.setEnabled(true);
            pdfCheck.setEnabled(true);
        }
        markAllCheck.setEnabled(true);
        recursiveCheck.setEnabled(true);
        markAllCheck.setText(messages.getString("jCheckBoxMarcarTodos"));
        recursiveCheck.setText(messages.getString("jCheckBoxRecursivo"));
        progressBar.setVisible(false);
        noticeLabel.setText(messages.getString("jLabelAvisoBuscaContenido"));
        modifiedCheck.setText(messages.getString("checkboxModificado"));
        modifiedCheck.setSelected(false);
        // From here on the metadata tooltips use keys that vary by filter. Manager, company,
        // category, template and content type share metadatosMOFicheros; these are the five
        // filters that matchesFilter tests only on "MO" documents.
        modifiedCheck.setToolTipText(messages.getString("metadatosTodosFicheros"));
        createdCheck.setText(messages.getString("checkboxCreado"));
        createdCheck.setSelected(false);
        createdCheck.setToolTipText(messages.getString("metadatosTodosFicheros"));
        keywordsCheck.setText(messages.getString("checkPalabrasClave"));
        keywordsCheck.setSelected(false);
        keywordsCheck.setToolTipText(messages.getString("metadatosTodosFicheros"));
        authorCheck.setText(messages.getString("checkAutor"));
        authorCheck.setToolTipText(messages.getString("metadatosTodosFicheros"));
        authorCheck.setSelected(false);
        subjectCheck.setText(messages.getString("checkAsunto"));
        subjectCheck.setSelected(false);
        subjectCheck.setToolTipText(messages.getString("metadatosTodosFicheros"));
        titleCheck.setText(messages.getString("checkTitulo"));
        titleCheck.setToolTipText(messages.getString("metadatosTodosFicheros"));
        titleCheck.setSelected(false);
        categoryCheck.setText(messages.getString("jCheckCategoria"));
        categoryCheck.setToolTipText(messages.getString("metadatosMOFicheros"));
        categoryCheck.setSelected(false);
        producerToolCheck.setText(messages.getString("checkProducerTool"));
        producerToolCheck.setToolTipText(messages.getString("metadatosPDFFicheros"));
        producerToolCheck.setSelected(false);
        modifiedByCheck.setText(messages.getString("jCheckModifiedBy"));
        modifiedByCheck.setToolTipText(messages.getString("metadatosMOOOFicheros"));
        modifiedByCheck.setSelected(false);
        revisionCheck.setText(messages.getString("jCheckNRevision"));
        revisionCheck.setToolTipText(messages.getString("metadatosMOOOFicheros"));
        revisionCheck.setSelected(false);
        templateCheck.setText(messages.getString("jCheckPlantilla"));
        templateCheck.setToolTipText(messages.getString("metadatosMOFicheros"));
        templateCheck.setSelected(false);
        applicationCheck.setText(messages.getString("jCheckAplicacion"));
        applicationCheck.setToolTipText(messages.getString("metadatosTodosFicheros"));
        applicationCheck.setSelected(false);
        managerCheck.setText(messages.getString("checkManager"));
        managerCheck.setToolTipText(messages.getString("metadatosMOFicheros"));
        managerCheck.setSelected(false);
        companyCheck.setText(messages.getString("checkCompany"));
        companyCheck.setToolTipText(messages.getString("metadatosMOFicheros"));
        companyCheck.setSelected(false);
        editTimeCheck.setText(messages.getString("jCheckTiempoEdicion"));
        editTimeCheck.setToolTipText(messages.getString("metadatosMOOOFicheros"));
        editTimeCheck.setSelected(false);
        contentTypeCheck.setText(messages.getString("jCheckTipoContenido"));
        contentTypeCheck.setToolTipText(messages.getString("metadatosMOFicheros"));
        contentTypeCheck.setSelected(false);
        printedByCheck.setText(messages.getString("jCheckImpresoPor"));
        printedByCheck.setToolTipText(messages.getString("metadatosOOFicheros"));
        printedByCheck.setSelected(false);
        printDateCheck.setText(messages.getString("jCheckFechaImpresion"));
        printDateCheck.setToolTipText(messages.getString("metadatosMOOOFicheros"));
        printDateCheck.setSelected(false);
        commentsCheck.setText(messages.getString("jCheckComentarios"));
        commentsCheck.setToolTipText(messages.getString("metadatosMOOOFicheros"));
        commentsCheck.setSelected(false);
        customPropsCheck.setText(messages.getString("jCheckPropPersonalizadas"));
        customPropsCheck.setToolTipText(messages.getString("metadatosTodosFicheros"));
        customPropsCheck.setSelected(false);
        addPropButton.setText(messages.getString("jButtonAddProp"));
        addPropButton.setEnabled(false);
        editPropButton.setText(messages.getString("jButtonEditarProp"));
        editPropButton.setEnabled(false);
        deletePropButton.setText(messages.getString("jButtonBorraProp"));
        deletePropButton.setEnabled(false);
        DefaultTableModel model = (DefaultTableModel) propsTable.getModel();
        // The headers are renamed from the bundle before the rows are cleared, so the table shows
        // the current language even when empty.
        model.setColumnIdentifiers(new String[]{messages.getString("jTableColumn1"), messages.getString("jTableColumn2")});
        // Rows are removed from the end, so each removeRow index is still valid, and the loop ends
        // with an empty table.
        for (int rowCount = model.getRowCount(); rowCount > 0; rowCount--) {
            model.removeRow(rowCount - 1);
        }
        titleField.setEnabled(false);
        titleField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        subjectField.setEnabled(false);
        subjectField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        authorField.setEnabled(false);
        authorField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        keywordsField.setEnabled(false);
        keywordsField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        createdDatePicker.setEnabled(false);
        createdCompare.setEnabled(false);
        modifiedDatePicker.setEnabled(false);
        modifiedCompare.setEnabled(false);
        managerField.setEnabled(false);
        managerField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        companyField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        companyField.setEnabled(false);
        categoryField.setEnabled(false);
        categoryField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        producerToolField.setEnabled(false);
        producerToolField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        modifiedByField.setEnabled(false);
        modifiedByField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        revisionSpinner.setEnabled(false);
        templateField.setEnabled(false);
        templateField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        applicationField.setEnabled(false);
        applicationField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        contentTypeField.setEnabled(false);
        contentTypeField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        editTimeSpinner.setEnabled(false);
        printedByField.setEnabled(false);
        printedByField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        printDatePicker.setEnabled(false);
        printDateCompare.setEnabled(false);
        commentsField.setEnabled(false);
        commentsField.setToolTipText(messages.getString("jTextBuscaMetadatosVacio"));
        subjectField.setText("");
        authorField.setText("");
        titleField.setText("");
        keywordsField.setText("");
        // Clearing the calendars leaves the pickers empty until a date box is ticked again.
        createdDatePicker.setCalendar(null);
        modifiedDatePicker.setCalendar(null);
        managerField.setText("");
        companyField.setText("");
        categoryField.setText("");
        producerToolField.setText("");
        modifiedByField.setText("");
        // The revision spinner holds an Integer. The editing time spinner keeps the Long of its
        // model, which matchesFilter compares with equals.
        revisionSpinner.setValue(0);
        editTimeSpinner.setValue(0L);
        templateField.setText("");
        applicationField.setText("");
        contentTypeField.setText("");
        printedByField.setText("");
        printDatePicker.setCalendar(null);
        commentsField.setText("");
    }

    /**
     * Starts the search, or cancels the running one
     */
    private void searchButtonActionPerformed(ActionEvent event) {
        // One button both starts and cancels a search, and the search label text tells which.
        // While idle, the label holds the find text. Once a thread starts, it holds the cancel
        // text, and the next press takes the cancel branch.
        String directory = directoryField.getText();
        String extensions = "";
        if (searchLabel.getText().contentEquals(messages.getString("batchProcessBotonCancelar"))) {
            // The cancel path first asks the controller to stop. It then interrupts the thread if
            // it is still alive and restores the idle label, the icon and the browse button.
            // searchController has package access, so other classes in this package can set it.
            searchController.cancel();
            backButton.setEnabled(true);
            if (searchThread != null && searchThread.isAlive()) {
                searchThread.interrupt();
            }
            searchLabel.setText(messages.getString("jButtonBuscaFicherosExt"));
            progressBar.setVisible(false);
            browseButton.setEnabled(true);
            searchButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/findMetadata2.png")));
            // This enables again the type boxes that disableFilters locked, based on documentType
            // and the licence.
            updateControlStates();
        } else {
            // Each ticked type adds its extensions, each followed by a pipe. For example, Word and
            // PDF give "doc|dot|docx|docm|dotx|dotm|pdf|".
            if (wordCheck.isSelected()) {
                extensions = extensions + "doc|dot|docx|docm|dotx|dotm|";
            }
            if (odtCheck.isSelected()) {
                extensions = extensions + "odt|";
            }
            if (pdfCheck.isSelected()) {
                extensions = extensions + "pdf|";
            }
            if (excelCheck.isSelected()) {
                extensions = extensions + "xls|xlt|xlsx|xlsm|xltx|xltm|xlsb|";
            }
            if (odsCheck.isSelected()) {
                extensions = extensions + "ods|";
            }
            if (powerPointCheck.isSelected()) {
                extensions = extensions + "ppt|pot|pptx|pptm|potx|potm|ppsx|ppsm|";
            }
            if (odpCheck.isSelected()) {
                extensions = extensions + "odp|";
            }
            if (visioCheck.isSelected()) {
                extensions = extensions + "vsd|";
            }
            if (extensions.length() > 0) {
                // The substring up to the last pipe drops the final separator. For example,
                // "odt|pdf|" becomes "odt|pdf".
                extensions = extensions.substring(0, extensions.lastIndexOf("|")).replaceAll(",.", "|").replace(".", "");
            }
            if (directory.length() > 0 && extensions.length() > 0) {
                if (anyCheckSelected()) {
                    // The type boxes are locked, and the button switches to the stop icon and the
                    // cancel label before the thread starts, so a press during the run cancels it.
                    // The thread receives this frame, the folder text and the pipe-separated
                    // extensions.
                    disableFilters();
                    searchButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/parar.png")));
                    searchLabel.setText(messages.getString("batchProcessBotonCancelar"));
                    searchThread = new SearchThread(this, directory, extensions);
                    searchThread.start();
                } else {
                    // A warning, like the messages below.
                    JOptionPane.showMessageDialog(this, messages.getString("seleccionaMinimoUnMeta"),
                            messages.getString("busquedaMetadatos"), JOptionPane.WARNING_MESSAGE);
                }
            } else {
                // An empty folder text gets the folder warning. Otherwise the extension list was
                // empty and the types warning is shown. Both use the folder message as their
                // title, and updateControlStates then runs.
                if (directory.length() < 1) {
                    JOptionPane.showMessageDialog(this, messages.getString("seleccionaUnDirectorioMsg"),
                            messages.getString("seleccionaUnDirectorioMsg"), JOptionPane.WARNING_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(this, messages.getString("seleccionaExtensionesMsg"),
                            messages.getString("seleccionaUnDirectorioMsg"), JOptionPane.WARNING_MESSAGE);
                }
                updateControlStates();
            }
        }
    }

    /**
     * This runs once the frame is disposed, by the back button or the close box. A running search
     * thread is interrupted. The main frame is then enabled and shown again, and it is told
     * through setWindowOpen with searchWindowId that this window is no longer open.
     */
    private void formWindowClosed(WindowEvent event) {
        if (searchThread != null && searchThread.isAlive()) {
            searchThread.interrupt();
        }
        MetaCleanMain.mainFrame.setEnabled(true);
        MetaCleanMain.mainFrame.setVisible(true);
        MetaCleanMain.setWindowOpen(MetaCleanMain.searchWindowId, false);
    }

    private void printedByCheckActionPerformed(ActionEvent event) {
        printedByField.setEnabled(printedByCheck.isSelected());
    }

    /**
     * Hovering shows the label beside the button and a larger icon, and the label text picks the
     * find or the stop variant. Nothing changes while the button is disabled.
     */
    private void searchButtonMouseEntered(MouseEvent event) {
        if (searchButton.isEnabled() && searchLabel.getText().contentEquals(messages.getString("jButtonBuscaFicherosExt"))) {
            searchButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/findMetadata2.png")));
            searchLabel.setText(messages.getString("jButtonBuscaFicherosExt"));
            searchLabel.setVisible(true);
        } else if (searchButton.isEnabled()
                && searchLabel.getText().contentEquals(messages.getString("batchProcessBotonCancelar"))) {
            searchButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/pararOver.png")));
            searchLabel.setText(messages.getString("batchProcessBotonCancelar"));
            searchLabel.setVisible(true);
        }
    }

    /**
     * Leaving restores the small icon for the current state and hides the label, even when the
     * button is disabled.
     */
    private void searchButtonMouseExited(MouseEvent event) {
        if (searchButton.isEnabled() && searchLabel.getText().contentEquals(messages.getString("jButtonBuscaFicherosExt"))) {
            searchButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
        } else if (searchButton.isEnabled()
                && searchLabel.getText().contentEquals(messages.getString("batchProcessBotonCancelar"))) {
            searchButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/parar.png")));
        }
        searchLabel.setVisible(false);
    }

    private void browseButtonMouseEntered(MouseEvent event) {
        // The folder icon is swapped for its highlighted form while the pointer is over the browse
        // button.
        browseButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/folderOver.png")));
    }

    private void browseButtonMouseExited(MouseEvent event) {
        browseButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/folder.png")));
    }

    private void backButtonMouseEntered(MouseEvent event) {
        // The back label holds text only while the pointer is over an enabled back button and is
        // cleared on exit. A disabled back button ignores hovering.
        if (backButton.isEnabled()) {
            backButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/atrasOver.png")));
            backLabel.setText(messages.getString("batchProcessBotonSalir"));
        }
    }

    private void backButtonMouseExited(MouseEvent event) {
        if (backButton.isEnabled()) {
            backButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/atras.png")));
            backLabel.setText("");
        }
    }

    private void backButtonActionPerformed(ActionEvent event) {
        // dispose fires windowClosed, so formWindowClosed runs and hands control back to the main
        // frame.
        dispose();
    }

    private void formWindowIconified(WindowEvent event) {
        // Minimizing this frame minimizes the main frame as well.
        MetaCleanMain.mainFrame.setState(Frame.ICONIFIED);
    }

    private void formWindowDeiconified(WindowEvent event) {
        // Restoring this frame restores the main frame.
        MetaCleanMain.mainFrame.setState(Frame.NORMAL);
    }

    // Entry points used by the listener classes and the search thread

    static final void handleWindowOpened(MetadataSearchFrame frame, WindowEvent event) {
        // Each handle method takes the frame explicitly and forwards the event unchanged to the
        // matching private handler. Package access lets classes outside this file but in the view
        // package use them.
        frame.formWindowOpened(event);
    }

    static final void handleWindowDeiconified(MetadataSearchFrame frame, WindowEvent event) {
        frame.formWindowDeiconified(event);
    }

    static final void handleWindowIconified(MetadataSearchFrame frame, WindowEvent event) {
        frame.formWindowIconified(event);
    }

    static final void handleWindowClosed(MetadataSearchFrame frame, WindowEvent event) {
        // This is the entry for window closing; formWindowClosed hands control back to the main
        // frame.
        frame.formWindowClosed(event);
    }

    static final void handleComponentShown(MetadataSearchFrame frame, ComponentEvent event) {
        // This is called for component-shown events, and each call fully resets the form through
        // formComponentShown.
        frame.formComponentShown(event);
    }

    static final void handleOdsCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.odsCheckActionPerformed(event);
    }

    static final void handleVisioCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.visioCheckActionPerformed(event);
    }

    static final void handlePdfCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.pdfCheckActionPerformed(event);
    }

    static final void handleBrowseButtonMouseEntered(MetadataSearchFrame frame, MouseEvent event) {
        frame.browseButtonMouseEntered(event);
    }

    static final void handleBrowseButtonMouseExited(MetadataSearchFrame frame, MouseEvent event) {
        frame.browseButtonMouseExited(event);
    }

    static final void handleBrowseButton(MetadataSearchFrame frame, ActionEvent event) {
        frame.browseButtonActionPerformed(event);
    }

    static final void handleWordCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.wordCheckActionPerformed(event);
    }

    static final void handleRecursiveCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.recursiveCheckActionPerformed(event);
    }

    static final void handlePowerPointCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.powerPointCheckActionPerformed(event);
    }

    static final void handleExcelCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.excelCheckActionPerformed(event);
    }

    static final void handleOdpCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.odpCheckActionPerformed(event);
    }

    static final void handleOdtCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.odtCheckActionPerformed(event);
    }

    static final void handleMarkAllCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.markAllCheckActionPerformed(event);
    }

    static final void handleSearchButtonMouseEntered(MetadataSearchFrame frame, MouseEvent event) {
        frame.searchButtonMouseEntered(event);
    }

    static final void handleSearchButtonMouseExited(MetadataSearchFrame frame, MouseEvent event) {
        frame.searchButtonMouseExited(event);
    }

    static final void handleSearchButton(MetadataSearchFrame frame, ActionEvent event) {
        // The same handler serves both starting and cancelling, chosen by the search label text.
        frame.searchButtonActionPerformed(event);
    }

    static final void handleTitleCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.titleCheckActionPerformed(event);
    }

    static final void handleSubjectCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.subjectCheckActionPerformed(event);
    }

    static final void handleAuthorCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.authorCheckActionPerformed(event);
    }

    static final void handleKeywordsCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.keywordsCheckActionPerformed(event);
    }

    static final void handleCreatedCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.createdCheckActionPerformed(event);
    }

    static final void handleModifiedCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.modifiedCheckActionPerformed(event);
    }

    static final void handleManagerCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.managerCheckActionPerformed(event);
    }

    static final void handleCompanyCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.companyCheckActionPerformed(event);
    }

    static final void handleCustomPropsCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.customPropsCheckActionPerformed(event);
    }

    static final void handleTitleField(MetadataSearchFrame frame, ActionEvent event) {
        frame.titleFieldActionPerformed(event);
    }

    static final void handleAddPropButton(MetadataSearchFrame frame, ActionEvent event) {
        frame.addPropButtonActionPerformed(event);
    }

    static final void handleEditPropButton(MetadataSearchFrame frame, ActionEvent event) {
        frame.editPropButtonActionPerformed(event);
    }

    static final void handleDeletePropButton(MetadataSearchFrame frame, ActionEvent event) {
        frame.deletePropButtonActionPerformed(event);
    }

    static final void handleCategoryCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.categoryCheckActionPerformed(event);
    }

    static final void handleProducerToolCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.producerToolCheckActionPerformed(event);
    }

    static final void handleProducerToolField(MetadataSearchFrame frame, ActionEvent event) {
        frame.producerToolFieldActionPerformed(event);
    }

    static final void handleModifiedByCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.modifiedByCheckActionPerformed(event);
    }

    static final void handleRevisionCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.revisionCheckActionPerformed(event);
    }

    static final void handleTemplateCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.templateCheckActionPerformed(event);
    }

    static final void handleApplicationCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.applicationCheckActionPerformed(event);
    }

    static final void handleApplicationField(MetadataSearchFrame frame, ActionEvent event) {
        frame.applicationFieldActionPerformed(event);
    }

    static final void handleContentTypeCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.contentTypeCheckActionPerformed(event);
    }

    static final void handleEditTimeCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.editTimeCheckActionPerformed(event);
    }

    static final void handlePrintDateCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.printDateCheckActionPerformed(event);
    }

    static final void handleCommentsCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.commentsCheckActionPerformed(event);
    }

    static final void handlePrintedByCheck(MetadataSearchFrame frame, ActionEvent event) {
        frame.printedByCheckActionPerformed(event);
    }

    static final void handleBackButtonMouseEntered(MetadataSearchFrame frame, MouseEvent event) {
        frame.backButtonMouseEntered(event);
    }

    static final void handleBackButtonMouseExited(MetadataSearchFrame frame, MouseEvent event) {
        frame.backButtonMouseExited(event);
    }

    static final void handleBackButton(MetadataSearchFrame frame, ActionEvent event) {
        frame.backButtonActionPerformed(event);
    }

    /**
     * The accessors below give package code the controls that a running search reads or updates.
     */
    static final JButton getBrowseButton(MetadataSearchFrame frame) {
        return frame.browseButton;
    }

    static final JProgressBar getProgressBar(MetadataSearchFrame frame) {
        // The bar is hidden on cancel and on each show, and package code can change it during a
        // run through this accessor.
        return frame.progressBar;
    }

    static final JButton getBackButton(MetadataSearchFrame frame) {
        // The cancel path and formComponentShown enable the back button; this accessor gives
        // package code access to it during a run.
        return frame.backButton;
    }

    static final JCheckBox getTitleCheck(MetadataSearchFrame frame) {
        // The metadata check accessors let package code read which filters are ticked.
        return frame.titleCheck;
    }

    static final JCheckBox getSubjectCheck(MetadataSearchFrame frame) {
        return frame.subjectCheck;
    }

    static final JCheckBox getAuthorCheck(MetadataSearchFrame frame) {
        return frame.authorCheck;
    }

    static final JCheckBox getKeywordsCheck(MetadataSearchFrame frame) {
        return frame.keywordsCheck;
    }

    static final JCheckBox getCreatedCheck(MetadataSearchFrame frame) {
        return frame.createdCheck;
    }

    static final JCheckBox getModifiedCheck(MetadataSearchFrame frame) {
        return frame.modifiedCheck;
    }

    static final JCheckBox getApplicationCheck(MetadataSearchFrame frame) {
        return frame.applicationCheck;
    }

    static final JCheckBox getCustomPropsCheck(MetadataSearchFrame frame) {
        return frame.customPropsCheck;
    }

    static final JCheckBox getProducerToolCheck(MetadataSearchFrame frame) {
        return frame.producerToolCheck;
    }

    static final JCheckBox getPrintedByCheck(MetadataSearchFrame frame) {
        return frame.printedByCheck;
    }

    static final JCheckBox getModifiedByCheck(MetadataSearchFrame frame) {
        return frame.modifiedByCheck;
    }

    static final JCheckBox getRevisionCheck(MetadataSearchFrame frame) {
        return frame.revisionCheck;
    }

    static final JCheckBox getEditTimeCheck(MetadataSearchFrame frame) {
        return frame.editTimeCheck;
    }

    static final JCheckBox getPrintDateCheck(MetadataSearchFrame frame) {
        return frame.printDateCheck;
    }

    static final JCheckBox getCommentsCheck(MetadataSearchFrame frame) {
        return frame.commentsCheck;
    }

    static final JCheckBox getManagerCheck(MetadataSearchFrame frame) {
        return frame.managerCheck;
    }

    static final JCheckBox getCompanyCheck(MetadataSearchFrame frame) {
        return frame.companyCheck;
    }

    static final JCheckBox getCategoryCheck(MetadataSearchFrame frame) {
        return frame.categoryCheck;
    }

    static final JCheckBox getTemplateCheck(MetadataSearchFrame frame) {
        return frame.templateCheck;
    }

    static final JCheckBox getContentTypeCheck(MetadataSearchFrame frame) {
        return frame.contentTypeCheck;
    }

    static final ResourceBundle getMessages(MetadataSearchFrame frame) {
        // This returns the bundle in use now, which formComponentShown may have replaced since the
        // frame was built.
        return frame.messages;
    }

    static final JCheckBox getRecursiveCheck(MetadataSearchFrame frame) {
        // The frame never reads this box's state itself, so whether subfolders are visited rests
        // with code that calls this accessor.
        return frame.recursiveCheck;
    }

    static final boolean matchesSearch(MetadataSearchFrame frame, Object target, boolean pdfMetadataAccess,
            boolean readOpenDocument, boolean readLegacyOffice) {
        // This is the per-file test for a search run: true means the file passed every ticked
        // filter. Through searchFile it also writes the file name into statusLabel for each file
        // that exists and is not empty.
        return frame.searchFile(target, pdfMetadataAccess, readOpenDocument, readLegacyOffice);
    }

    static final void restoreControlStates(MetadataSearchFrame frame) {
        // Package code can enable the type boxes again after a run through this, as the cancel
        // path does.
        frame.updateControlStates();
    }

    static final JList getResultList(MetadataSearchFrame frame) {
        // This hands out the list that the constructor received.
        return frame.resultList;
    }

    static final JButton getSearchButton(MetadataSearchFrame frame) {
        // Package code that ends a run can reset this button together with the search label.
        return frame.searchButton;
    }

    static final JLabel getSearchLabel(MetadataSearchFrame frame) {
        // The label text is the run state. It must go back to the find text for the next press to
        // start a new search instead of cancelling.
        return frame.searchLabel;
    }

    // Variables declaration - do not modify
    private javax.swing.JCheckBox odsCheck;
    private javax.swing.JCheckBox visioCheck;
    private javax.swing.JCheckBox pdfCheck;
    private javax.swing.JPanel searchPanel;
    private javax.swing.JTextField applicationField;
    private javax.swing.JButton backButton;
    private javax.swing.JButton searchButton;
    private javax.swing.JCheckBox createdCheck;
    /**
     * The field holds either the placeholder or an absolute folder path set by the browse handler.
     */
    private javax.swing.JTextField directoryField;
    private javax.swing.JCheckBox odtCheck;
    private javax.swing.JCheckBox recursiveCheck;
    private javax.swing.JCheckBox commentsCheck;
    private javax.swing.JCheckBox templateCheck;
    private javax.swing.JCheckBox contentTypeCheck;
    private javax.swing.JTextField contentTypeField;
    private javax.swing.JSpinner editTimeSpinner;
    private javax.swing.JButton browseButton;
    private javax.swing.JScrollPane propsScrollPane;
    private javax.swing.JCheckBox markAllCheck;
    private javax.swing.JCheckBox powerPointCheck;
    /**
     * This label is public, unlike the other controls, so code outside the package can write to
     * it. searchFile writes each examined file name here.
     */
    public javax.swing.JLabel statusLabel;
    private javax.swing.JTextField templateField;
    private javax.swing.JCheckBox categoryCheck;
    private javax.swing.JCheckBox printedByCheck;
    private javax.swing.JCheckBox keywordsCheck;
    private javax.swing.JTextField categoryField;
    /**
     * This field is static. Each new frame's initComponents replaces it, so all frames share the
     * one created last. Package access lets code in this package reach it without a frame
     * reference.
     */
    static javax.swing.JButton editPropButton;
    private javax.swing.JTextField keywordsField;
    /**
     * The bar is indeterminate and starts hidden.
     */
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JCheckBox editTimeCheck;
    private javax.swing.JCheckBox subjectCheck;
    private javax.swing.JCheckBox applicationCheck;
    private javax.swing.JCheckBox modifiedCheck;
    private javax.swing.JTextField commentsField;
    /**
     * The date combos are raw-typed and hold the words split from the bundle string, and their
     * selected index is the mismatches mode.
     */
    private javax.swing.JComboBox printDateCompare;
    private javax.swing.JTabbedPane searchTabs;
    private javax.swing.JTextField producerToolField;
    private javax.swing.JTextField subjectField;
    private javax.swing.JScrollPane searchScrollPane;
    private javax.swing.JCheckBox producerToolCheck;
    /**
     * Each row is a name and value pair read by the custom property filter. A null cell marks the
     * side that the row does not test.
     */
    private javax.swing.JTable propsTable;
    private javax.swing.JCheckBox printDateCheck;
    private javax.swing.JTextField titleField;
    private javax.swing.JCheckBox wordCheck;
    private javax.swing.JTextField printedByField;
    private javax.swing.JSpinner revisionSpinner;
    private javax.swing.JCheckBox authorCheck;
    private javax.swing.JComboBox modifiedCompare;
    private javax.swing.JTextField managerField;
    private javax.swing.JCheckBox odpCheck;
    private javax.swing.JCheckBox customPropsCheck;
    private javax.swing.JCheckBox excelCheck;
    private javax.swing.JTextField companyField;
    private javax.swing.JLabel noticeLabel;
    private javax.swing.JCheckBox managerCheck;
    private javax.swing.JCheckBox companyCheck;
    private javax.swing.JCheckBox revisionCheck;
    private javax.swing.JTextField authorField;
    private javax.swing.JComboBox createdCompare;
    /**
     * This field is static and shared in the same way as editPropButton.
     */
    static javax.swing.JButton deletePropButton;
    /**
     * The text of this label marks whether a search is running; the button handlers compare it
     * with the bundle's find and cancel texts.
     */
    private javax.swing.JLabel searchLabel;
    private javax.swing.JLabel backLabel;
    private javax.swing.JTextField modifiedByField;
    private javax.swing.JCheckBox titleCheck;
    private javax.swing.JCheckBox modifiedByCheck;

    /**
     * The date pickers come from the com.toedter.calendar library. They start empty, and ticking a
     * date box sets them to today.
     */
    private com.toedter.calendar.JDateChooser printDatePicker;
    private com.toedter.calendar.JDateChooser modifiedDatePicker;
    private com.toedter.calendar.JDateChooser createdDatePicker;

    private javax.swing.JButton addPropButton;

    /**
     * This holds the thread started by the last search and is null until the first one. Cancelling
     * and closing the window interrupt it only while it is alive.
     */
    private Thread searchThread = null;

    /**
     * The cancel path calls cancel on this controller, and package access lets other classes in
     * the view package assign it.
     */
    FileSearchVisitor searchController;
    // End of variables declaration
}
