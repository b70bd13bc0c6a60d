/*
 * Parcelable record for one scanned document: its name, dates, thumbnail and folder path, page
 * count, size, selection flag, ID-card flag and two lists of page image paths (originals and
 * filtered). The Parcel constructor and writeToParcel are a matched pair that must read and write
 * the same fields in the same order. The extra getters only return existing fields under other
 * names, so they add no state.
 */
package com.obrinex.ez.scanner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DocumentInfo implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, so it depends on the same field order as
     * writeToParcel.
     */
    public static final Creator<DocumentInfo> CREATOR = new Creator() {
        @Override
        public DocumentInfo createFromParcel(Parcel in) {
            return new DocumentInfo(in);
        }

        @Override
        public DocumentInfo[] newArray(int size) {
            return new DocumentInfo[size];
        }
    };
    public String name;
    public String createDate;
    public String thumbPath;
    public String documentPath;
    public long longTimeCreateDate;
    public int pageNumber;
    public boolean selected;
    public long fileSize;
    public List<String> imagesOriginPath;
    public List<String> imagesFilterPath;
    public boolean idCard = false;

    /* The older preview screens' names for these fields (Kotlin reads them as properties). */
    public String getFolderPath() {
        return documentPath;
    }

    public List<String> getImagesPath() {
        return imagesFilterPath;
    }

    public List<String> getPages() {
        return imagesFilterPath;
    }

    public int getPageCount() {
        return pageNumber;
    }

    /** The originals kept in private/ before the filters. */
    public List<String> getSavedList() {
        return imagesOriginPath;
    }

    /**
     * False for both a null and an empty originals list, so callers can test this before reading
     * getSavedList.
     */
    public boolean getHasSavedList() {
        return imagesOriginPath != null && !imagesOriginPath.isEmpty();
    }

    public DocumentInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Booleans travel as one byte
     * where any nonzero value means true. A list written as null comes back as null, not empty.
     */
    public DocumentInfo(Parcel in) {
        this.name = in.readString();
        this.createDate = in.readString();
        this.thumbPath = in.readString();
        this.documentPath = in.readString();
        this.longTimeCreateDate = in.readLong();
        this.pageNumber = in.readInt();
        this.selected = in.readByte() != 0;
        this.fileSize = in.readLong();
        this.imagesOriginPath = in.createStringArrayList();
        this.imagesFilterPath = in.createStringArrayList();
        this.idCard = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "DocumentInfo{name='" + this.name + '\'' + ", createDate='" + this.createDate + '\'' + ", thumbPath='" + this.thumbPath + '\'' + ", documentPath='" + this.documentPath + '\'' + ", longTimeCreateDate=" + this.longTimeCreateDate + ", pageNumber=" + this.pageNumber + ", fileSize=" + this.fileSize + ", selected=" + this.selected + ", imagesOriginPath=" + this.imagesOriginPath + ", imagesFilterPath=" + this.imagesFilterPath + ", idCard=" + this.idCard + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or moving a field here needs the same change in the Parcel constructor, or every
        // later field is read from the wrong bytes.
        dest.writeString(this.name);
        dest.writeString(this.createDate);
        dest.writeString(this.thumbPath);
        dest.writeString(this.documentPath);
        dest.writeLong(this.longTimeCreateDate);
        dest.writeInt(this.pageNumber);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.fileSize);
        dest.writeStringList(this.imagesOriginPath);
        dest.writeStringList(this.imagesFilterPath);
        dest.writeByte(this.idCard ? (byte) 1 : (byte) 0);
    }
}
