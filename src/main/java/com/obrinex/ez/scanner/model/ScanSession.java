package com.obrinex.ez.scanner.model;

/**
 * The document that the older capture screens (gallery, batch editor, filter screen) are working
 * on, shared as one instance: its record, and the path of the page image being edited.
 */
public class ScanSession {
    public static ScanSession instance;
    public DocumentInfo documentInfo;
    /** The document another screen had open, dropped once this one is deleted. */
    public DocumentInfo currentDocument;
    /** The single page being edited (an ID card or a signed page); empty for a whole batch. */
    public String pathOrigin = "";

    public static synchronized ScanSession getInstance() {
        if (instance == null) instance = new ScanSession();
        return instance;
    }

    /** Takes the document read back from its directory. */
    public void setName(DocumentInfo documentInfo) {
        this.documentInfo = documentInfo;
    }

    public String getDocumentName() {
        return documentInfo != null && documentInfo.name != null ? documentInfo.name : "";
    }

    public String getDocumentDir() {
        return documentInfo != null ? documentInfo.documentPath : null;
    }

    public String getDocumentPath() {
        return getDocumentDir();
    }

    public String getPath() {
        return pathOrigin;
    }
}
