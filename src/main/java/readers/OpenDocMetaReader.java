/*
 * Opens an OpenDocument file as a zip, parses its meta.xml and copies the Dublin Core and meta
 * elements into a new MetaDocument. A file with no meta.xml gives an empty document that is not
 * marked unreadable. Keywords are joined into one text, the editing duration is turned into
 * minutes and user defined fields become custom properties. Any exception marks the document
 * unreadable and the document is returned with whatever was set before the failure.
 */
package readers;

import java.io.InputStream;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import metadata.MetaDocument;

/**
 * Reads meta.xml of OpenDocument files (odt, ods, odp)
 */
public class OpenDocMetaReader {

    /**
     * Elements are looked up by these namespace URIs, not by their prefixes, so any prefix the
     * file uses works.
     */
    private static final String DC = "http://purl.org/dc/elements/1.1/";
    private static final String META = "urn:oasis:names:tc:opendocument:xmlns:meta:1.0";
    private static final String XLINK = "http://www.w3.org/1999/xlink";

    public static MetaDocument read(String path) {
        MetaDocument document = new MetaDocument();
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry entry = zip.getEntry("meta.xml");
            if (entry == null) {
                // Returning from inside the try block still closes the zip.
                return document;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Without namespace awareness getElementsByTagNameNS would match none of these
            // elements.
            factory.setNamespaceAware(true);
            Document meta;
            try (InputStream in = zip.getInputStream(entry)) {
                meta = factory.newDocumentBuilder().parse(in);
            }
            document.setTitle(text(meta, DC, "title"));
            document.setSubject(text(meta, DC, "subject"));
            // The initial creator is taken as the author, while dc:creator is taken as the last
            // person who modified the file.
            document.setAuthor(text(meta, META, "initial-creator"));
            document.setComments(text(meta, DC, "description"));
            document.setApplication(text(meta, META, "generator"));
            document.setLastModifiedBy(text(meta, DC, "creator"));
            document.setPrintedBy(text(meta, META, "printed-by"));
            document.setCreationDate(text(meta, META, "creation-date"));
            document.setModificationDate(text(meta, DC, "date"));
            document.setPrintDate(text(meta, META, "print-date"));
            document.setRevision(text(meta, META, "editing-cycles"));

            // every keyword is its own element
            NodeList keywords = meta.getElementsByTagNameNS(META, "keyword");
            if (keywords.getLength() > 0) {
                StringBuilder all = new StringBuilder();
                for (int i = 0; i < keywords.getLength(); i++) {
                    // For example three keywords "tax", "draft" and "2020" become "tax, draft,
                    // 2020".
                    all.append(i > 0 ? ", " : "").append(keywords.item(i).getTextContent());
                }
                document.setKeywords(all.toString());
            }

            NodeList template = meta.getElementsByTagNameNS(META, "template");
            if (template.getLength() > 0) {
                // getAttributeNS gives an empty string, not null, when the href attribute is
                // missing.
                document.setTemplate(((Element) template.item(0)).getAttributeNS(XLINK, "href"));
            }

            // an xsd:duration such as PT1H30M0S or P0Y0M0DT1H30M0S, kept in minutes
            String duration = text(meta, META, "editing-duration");
            if (duration != null) {
                // Adding the duration to the epoch date fixes where its years and months count
                // from; PT1H30M0S gives 5,400,000 milliseconds, which divided by 60000 is 90
                // minutes, and a part minute is dropped. Text that is not a duration throws, and
                // the catch marks the document unreadable.
                document.setEditingTime(Long.valueOf(DatatypeFactory.newInstance().newDuration(duration).getTimeInMillis(new Date(0)) / 60000));
            }

            NodeList properties = meta.getElementsByTagNameNS(META, "user-defined");
            for (int i = 0; i < properties.getLength(); i++) {
                Element property = (Element) properties.item(i);
                // A field with no name attribute is stored under the empty string, and a name that
                // repeats keeps the last value.
                document.putCustomProperty(property.getAttributeNS(META, "name"), property.getTextContent());
            }
        } catch (Exception ex) {
            document.setUnreadable(true);
        }
        return document;
    }

    // Text of the first element of that name, or null when there is none
    private static String text(Document meta, String namespace, String name) {
        // The search covers the whole document in document order, so only the first match counts.
        NodeList nodes = meta.getElementsByTagNameNS(namespace, name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }
}
