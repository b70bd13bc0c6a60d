/*
 * Parcelable record for a folder: its name, path, selection flag, last-modified time and file
 * count. writeToParcel and the Parcel constructor handle the same five fields in the same order.
 * The no-argument constructor leaves every field at its default.
 */
package com.obrinex.ez.scanner.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FolderInfo implements Parcelable {
    public static final Creator<FolderInfo> CREATOR = new Creator() {
        @Override
        public FolderInfo createFromParcel(Parcel in) {
            return new FolderInfo(in);
        }

        @Override
        public FolderInfo[] newArray(int size) {
            return new FolderInfo[size];
        }
    };
    public String name;
    public String path;
    public boolean selected;
    public long lastModified;
    public int numFiles;

    public FolderInfo(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Shows only path and file count, not name, selection or time.
        return "FolderInfo{path='" + this.path + '\'' + ", numFiles=" + this.numFiles + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor; the boolean is sent as a 1 or 0 byte.
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastModified);
        dest.writeInt(this.numFiles);
    }

    public FolderInfo(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.selected = in.readByte() != 0;
        this.lastModified = in.readLong();
        this.numFiles = in.readInt();
    }

    public FolderInfo() {
    }
}
