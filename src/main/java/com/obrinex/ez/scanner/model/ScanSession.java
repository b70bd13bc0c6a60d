package com.obrinex.ez.scanner.model;

import java.util.List;

/**
 * The document that the older capture screens (gallery, batch editor, filter screen) are working
 * on, shared as one instance: its record, and the path of the page image being edited.
 */
public class ScanSession {
    public static ScanSession instance;
    public DocumentInfo documentInfo;
    /**
     * The same record under the name the success screen reads (a Java field has one name): only
     * setName/setDocument/setFile assign the record, and they set both.
     */
    public DocumentInfo document;
    /** The documents a list screen shows; the success screen keeps its entry in step. */
    public List<DocumentInfo> documents;
    /** The page image the success screen hands to the signature or batch editor. */
    public String selectedImage;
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
        this.document = documentInfo;
    }

    public void setDocument(DocumentInfo document) {
        setName(document);
    }

    public void setFile(DocumentInfo document) {
        setName(document);
    }

    public String getDirectory() {
        return getDocumentDir();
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
