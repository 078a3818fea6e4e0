/*
 * Loads a PDF and copies its document information into a new MetaDocument, keeping the dates as
 * the PDF date strings the file holds. Keys outside the standard set become custom properties. Any
 * exception marks the document unreadable and the document is returned with whatever was set
 * before the failure.
 */
package readers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;

import metadata.MetaDocument;

/**
 * Reads the document information of PDF files
 */
public class PdfMetaReader {

    // Keys of the document information that are not custom properties
    private static final List<String> STANDARD_KEYS = Arrays.asList("Title", "Subject", "Author", "Keywords",
            "Creator", "Producer", "CreationDate", "ModDate", "Trapped");

    public static MetaDocument read(String path) {
        MetaDocument document = new MetaDocument();
        // The try block closes the loaded document even when reading fails.
        try (PDDocument pdf = PDDocument.load(new File(path))) {
            PDDocumentInformation info = pdf.getDocumentInformation();
            document.setTitle(info.getTitle());
            document.setSubject(info.getSubject());
            document.setAuthor(info.getAuthor());
            document.setKeywords(info.getKeywords());
            document.setApplication(info.getCreator());
            document.setProducer(info.getProducer());
            // the dates are kept as the PDF date strings the file holds
            document.setCreationDate(info.getCOSObject().getString(COSName.CREATION_DATE));
            document.setModificationDate(info.getCOSObject().getString(COSName.MOD_DATE));
            for (String key : info.getMetadataKeys()) {
                String value = info.getCustomMetadataValue(key);
                // Keys in STANDARD_KEYS are skipped so they are not stored twice, and a key
                // without a text value is skipped too.
                if (!STANDARD_KEYS.contains(key) && value != null) {
                    document.putCustomProperty(key, value);
                }
            }
        } catch (Exception ex) {
            document.setUnreadable(true);
        }
        return document;
    }
}
