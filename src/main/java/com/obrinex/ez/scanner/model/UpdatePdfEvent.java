/*
 * Holds two independent flags, reloadFile and reloadFolder, set through the two-argument
 * constructor or the setters; the no-argument constructor leaves both false.
 */
package com.obrinex.ez.scanner.model;

public class UpdatePdfEvent {
    private boolean reloadFile,reloadFolder;

    public UpdatePdfEvent(){}

    public boolean isReloadFile() {
        return reloadFile;
    }

    public boolean isReloadFolder() {
        return reloadFolder;
    }

    public void setReloadFile(boolean reloadFile) {
        this.reloadFile = reloadFile;
    }

    public void setReloadFolder(boolean reloadFolder) {
        this.reloadFolder = reloadFolder;
    }

    public UpdatePdfEvent(boolean reloadFile , boolean reloadFolder){
        this.reloadFile = reloadFile;
        this.reloadFolder = reloadFolder;
    }
}
