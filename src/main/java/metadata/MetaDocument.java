/*
 * A plain holder for the metadata read from one document, which each of the four readers creates,
 * fills through its setters and returns. Every field starts null, the custom property map starts
 * empty and the unreadable flag starts false, so a value a reader did not find stays null and
 * callers must expect null from any getter. Which fields get filled depends on the reader; the
 * comments below name the readers that set the less common ones.
 */
package metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * Metadata read from one document. Dates are the text the document holds: a PDF date
 * string for PDF files, xsd:dateTime text for the others; the editing time is in minutes.
 */
public class MetaDocument {

    private String title;
    private String subject;
    private String author;
    private String keywords;
    private String creationDate;
    private String modificationDate;
    /**
     * Set from the PDF Creator entry, the OOXML and legacy Office application name and the
     * OpenDocument generator.
     */
    private String application;
    /**
     * Of the readers, only PdfMetaReader sets the producer.
     */
    private String producer;
    /**
     * Of the readers, only LegacyOfficeMetaReader and OfficeXmlMetaReader set the manager and the
     * company.
     */
    private String manager;
    private String company;
    private String category;
    private String lastModifiedBy;
    /**
     * Text in every reader; OpenDocMetaReader puts the editing cycle count here, for example "4".
     */
    private String revision;
    private String template;
    private String contentType;
    /**
     * A Long so that null can mean not found: OfficeXmlMetaReader and OpenDocMetaReader set it
     * only when the file holds an editing time, while LegacyOfficeMetaReader sets it whenever the
     * summary stream exists.
     */
    private Long editingTime;
    /**
     * Of the readers, only OpenDocMetaReader sets who printed the document.
     */
    private String printedBy;
    /**
     * PdfMetaReader never sets a print date, so it stays null for PDF files.
     */
    private String printDate;
    private String comments;
    /**
     * Created once and never replaced, so every reader adds to the same map; a name put twice
     * keeps only the last value.
     */
    private final Map<String, String> customProperties = new HashMap<>();
    /**
     * Readers set this in their catch block, after any setters that already ran, so an unreadable
     * document can still hold some values.
     */
    private boolean unreadable = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(String modificationDate) {
        this.modificationDate = modificationDate;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Long getEditingTime() {
        return editingTime;
    }

    public void setEditingTime(Long editingTime) {
        this.editingTime = editingTime;
    }

    public String getPrintedBy() {
        return printedBy;
    }

    public void setPrintedBy(String printedBy) {
        this.printedBy = printedBy;
    }

    public String getPrintDate() {
        return printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Custom properties, names and values all Strings. The map is raw, as the metadata search
     * reads its entries.
     */
    public Map getCustomProperties() {
        // Returns the map itself, not a copy, so changes the caller makes show in this document.
        return customProperties;
    }

    /**
     * HashMap takes null names and values, so nothing here rejects them.
     */
    public void putCustomProperty(String name, String value) {
        customProperties.put(name, value);
    }

    /**
     * True when the reader could not read the document
     */
    public boolean isUnreadable() {
        return unreadable;
    }

    public void setUnreadable(boolean unreadable) {
        this.unreadable = unreadable;
    }
}
