package com.obrinex.ez.scanner.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page image of the older generation: its file, the gallery entry it came from, and its place
 * in a selection or a document.
 */
public class Image implements Parcelable {
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    public String name;
    public String path;
    /** The gallery's content uri of the picked image. */
    public String uri;
    public String fullPath;
    public boolean cropped;
    public boolean selected;
    public boolean enabled = true;
    /** 1-based position in a selection. */
    public int order;
    public int number;
    public int pageNumber;
    public long fileSize;

    public Image() {
    }

    public Image(Parcel in) {
        name = in.readString();
        path = in.readString();
        uri = in.readString();
        fullPath = in.readString();
        cropped = in.readByte() != 0;
        selected = in.readByte() != 0;
        enabled = in.readByte() != 0;
        order = in.readInt();
        number = in.readInt();
        pageNumber = in.readInt();
        fileSize = in.readLong();
    }

    /** Kotlin callers name the selection flag isSelected / isClick. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isClick() {
        return selected;
    }

    public void setClick(boolean click) {
        selected = click;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(uri);
        dest.writeString(fullPath);
        dest.writeByte(cropped ? (byte) 1 : (byte) 0);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeByte(enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(order);
        dest.writeInt(number);
        dest.writeInt(pageNumber);
        dest.writeLong(fileSize);
    }
}
