/*
 * Opens an older Office compound file read only and copies the values of its summary and document
 * summary streams into a new MetaDocument. Each stream is read only when the file holds it, so a
 * file with neither gives an empty document that is not marked unreadable. Dates become UTC
 * instant text and the editing time becomes whole minutes. Any exception marks the document
 * unreadable, and the document is returned with whatever was set before the failure.
 */
package readers;

import java.io.File;
import java.util.Date;
import java.util.Map;

import org.apache.poi.hpsf.DocumentSummaryInformation;
import org.apache.poi.hpsf.PropertySetFactory;
import org.apache.poi.hpsf.SummaryInformation;
import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import metadata.MetaDocument;

/**
 * Reads the summary and document summary information of the older Office files
 * (doc, dot, xls, xlt, ppt, pot, vsd)
 */
public class LegacyOfficeMetaReader {

    // FILETIME counts 100 nanosecond steps; the editing time is kept in minutes
    private static final long FILETIME_PER_MINUTE = 600000000L;

    public static MetaDocument read(String path) {
        MetaDocument document = new MetaDocument();
        // The second argument opens the file read only; the try block closes it even when reading
        // fails.
        try (POIFSFileSystem fs = new POIFSFileSystem(new File(path), true)) {
            DirectoryEntry root = fs.getRoot();
            if (root.hasEntry(SummaryInformation.DEFAULT_STREAM_NAME)) {
                // The cast throws if the stream holds another kind of property set, and the catch
                // below turns that into an unreadable document.
                SummaryInformation summary = (SummaryInformation) PropertySetFactory.create(root, SummaryInformation.DEFAULT_STREAM_NAME);
                document.setTitle(summary.getTitle());
                document.setSubject(summary.getSubject());
                document.setAuthor(summary.getAuthor());
                document.setKeywords(summary.getKeywords());
                document.setComments(summary.getComments());
                document.setCreationDate(dateText(summary.getCreateDateTime()));
                document.setModificationDate(dateText(summary.getLastSaveDateTime()));
                document.setPrintDate(dateText(summary.getLastPrinted()));
                document.setLastModifiedBy(summary.getLastAuthor());
                document.setRevision(summary.getRevNumber());
                document.setApplication(summary.getApplicationName());
                document.setTemplate(summary.getTemplate());
                // FILETIME_PER_MINUTE is 60 seconds times ten million 100 nanosecond steps; for
                // example 9,000,000,000 steps give 15 minutes, and the integer division drops a
                // part minute, so 89 seconds give 1.
                document.setEditingTime(Long.valueOf(summary.getEditTime() / FILETIME_PER_MINUTE));
            }
            if (root.hasEntry(DocumentSummaryInformation.DEFAULT_STREAM_NAME)) {
                DocumentSummaryInformation details = (DocumentSummaryInformation) PropertySetFactory.create(root, DocumentSummaryInformation.DEFAULT_STREAM_NAME);
                document.setCompany(details.getCompany());
                document.setManager(details.getManager());
                document.setCategory(details.getCategory());
                document.setContentType(details.getContentType());
                if (details.getCustomProperties() != null) {
                    for (Map.Entry<String, Object> property : details.getCustomProperties().entrySet()) {
                        // String.valueOf turns a null value into the text "null" and any other
                        // value into its toString text, for example the number 5 into "5".
                        document.putCustomProperty(property.getKey(), String.valueOf(property.getValue()));
                    }
                }
            }
        } catch (Exception ex) {
            document.setUnreadable(true);
        }
        return document;
    }

    // A date as xsd:dateTime text, like the other readers give
    private static String dateText(Date date) {
        // Instant text is always in UTC, for example "2020-03-05T11:00:00Z", which
        // DateProcessor.toDate can read back.
        return date == null ? null : date.toInstant().toString();
    }
}
