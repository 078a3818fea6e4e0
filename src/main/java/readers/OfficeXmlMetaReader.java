/*
 * Opens an Office Open XML package read only and copies its core, extended and custom properties
 * into a new MetaDocument. The core dates are kept as the text the package holds rather than
 * parsed, and the editing time is set only when the file holds one. Any exception marks the
 * document unreadable and the document is returned with whatever was set before the failure.
 */
package readers;

import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.openxml4j.opc.internal.PackagePropertiesPart;
import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;

import metadata.MetaDocument;

/**
 * Reads the core, extended and custom properties of Office Open XML files
 * (docx, xlsx, pptx and their macro and template forms)
 */
public class OfficeXmlMetaReader {

    public static MetaDocument Office2007(String path) {
        MetaDocument document = new MetaDocument();
        // PackageAccess.READ leaves the file unchanged, and the try block closes the package even
        // when reading fails.
        try (OPCPackage pkg = OPCPackage.open(path, PackageAccess.READ)) {
            POIXMLProperties properties = new POIXMLProperties(pkg);
            POIXMLProperties.CoreProperties core = properties.getCoreProperties();
            // The underlying part gives the dates as their raw text, which the core properties
            // object would otherwise hand out as Date values.
            PackagePropertiesPart dates = core.getUnderlyingProperties();
            document.setTitle(core.getTitle());
            document.setSubject(core.getSubject());
            document.setAuthor(core.getCreator());
            document.setKeywords(core.getKeywords());
            document.setComments(core.getDescription());
            document.setCategory(core.getCategory());
            document.setContentType(core.getContentType());
            // the dates are kept as the xsd:dateTime text the file holds
            document.setCreationDate(dates.getCreatedPropertyString());
            document.setModificationDate(dates.getModifiedPropertyString());
            document.setPrintDate(dates.getLastPrintedPropertyString());
            document.setLastModifiedBy(core.getLastModifiedByUser());
            document.setRevision(core.getRevision());

            POIXMLProperties.ExtendedProperties extended = properties.getExtendedProperties();
            document.setApplication(extended.getApplication());
            document.setCompany(extended.getCompany());
            document.setManager(extended.getManager());
            document.setTemplate(extended.getTemplate());
            // Without this check a file with no total time element would get a value rather than
            // null.
            if (extended.getUnderlyingProperties().isSetTotalTime()) {
                document.setEditingTime(Long.valueOf(extended.getTotalTime()));
            }

            // the value of a custom property is the text of its one typed child element
            for (CTProperty property : properties.getCustomProperties().getUnderlyingProperties().getPropertyList()) {
                // The try block closes the cursor after each property; a property with no child
                // element is skipped.
                try (XmlCursor cursor = property.newCursor()) {
                    if (cursor.toFirstChild()) {
                        // For a property named "Status" whose child is an lpwstr element holding
                        // "Draft", this stores "Status" with "Draft".
                        document.putCustomProperty(property.getName(), cursor.getTextValue());
                    }
                }
            }
        } catch (Exception ex) {
            document.setUnreadable(true);
        }
        return document;
    }
}
