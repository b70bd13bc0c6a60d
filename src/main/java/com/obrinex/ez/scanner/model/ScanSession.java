package com.obrinex.ez.scanner.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The document that the older capture screens (gallery, batch editor, filter screen) are working
 * on, shared as one instance: its record, and the path of the page image being edited.
 */
public class ScanSession {
    public static ScanSession instance;
    public DocumentInfo documentInfo;
    /**
     * The document a screen has open, under the name the success, main and gallery screens read:
     * the setters give both names the same record (a Java field has one name); a deleted document
     * is dropped from this name only (the batch editor).
     */
    public DocumentInfo document;
    /** The documents of the main list. */
    public List<DocumentInfo> documents = new ArrayList<>();
    /** The single page being edited (an ID card or a signed page); empty for a whole batch. */
    public String pathOrigin = "";

    public static synchronized ScanSession getInstance() {
        if (instance == null) instance = new ScanSession();
        return instance;
    }

    /** Takes the document read back from its directory. */
    public void setName(DocumentInfo documentInfo) {
        this.documentInfo = documentInfo;
        this.document = documentInfo;
    }

    public void setFile(DocumentInfo document) {
        setName(document);
    }

    public String getDocumentName() {
        return documentInfo != null && documentInfo.name != null ? documentInfo.name : "";
    }

    public void setCurrentDocument(DocumentInfo document) {
        setName(document);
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

    /** The page preview's name for the page being edited. */
    public String getImagePath() {
        return pathOrigin;
    }

    public void setImagePath(String path) {
        pathOrigin = path;
    }
}
