/*
 * Holds one scanned document's metadata in mutable fields and lets it be passed between Android
 * components as a Parcelable. writeToParcel writes every field in declaration order, and CREATOR
 * reads them back in that same order into the primary constructor by position. Because of this,
 * the write list, the read list and the parameter order must always change together. A new
 * instance gets a random UUID id by default.
 */
package com.obrinex.ez.scanner.database.table

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class Document(
    @JvmField var id: String = UUID.randomUUID().toString(),  // Id name (uuid)
    @JvmField var name: String = "",          // Name document
    @JvmField var ocrText: String? = null,    // Text OCR
    @JvmField var serverId: String? = null,
    @JvmField var folderId: String? = null,
    @JvmField var idCardDriveId: String = "",
    @JvmField var thumbPath: String = "",     // Thumb document path
    @JvmField var documentPath: String = "",  // Path document
    @JvmField var pageNumber: Int = 0,        // Number in page document
    @JvmField var fileSize: Long = 0L,
    @JvmField var isSynced: Boolean = false,
    @JvmField var idCardPath: String = "",
    @JvmField var isSelected: Boolean = false,
    @JvmField var isFavorite: Boolean = false,// flag check Favorite
    @JvmField var isLocked: Boolean = false,
    @JvmField var quality: Float = 1f,        // Quality document, default = 1
    @JvmField var createTime: Long = 0L,      // Time create file
    @JvmField var updateTime: Long = 0L,      // Time update file
    @JvmField var rotation: Int = 1,          // Rotation
    @JvmField var sortIndex: Int = 0
) : Parcelable {
    /**
     * Returning 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This replaces the data-class text with a shorter one that leaves out id, ocrText, serverId,
     * fileSize, rotation, sortIndex and every boolean flag.
     */
    override fun toString(): String {
        return "Document(name='$name', folderId=$folderId," +
                "pageNumber=$pageNumber, thumbPath='$thumbPath', documentPath='$documentPath', " +
                "createTime=$createTime, updateTime=$updateTime, " +
                "quality=$quality, idCardPath='$idCardPath')"
    }

    override fun writeToParcel(dest: Parcel, size: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(ocrText)
        dest.writeString(serverId)
        dest.writeString(folderId)
        dest.writeString(idCardDriveId)
        dest.writeString(thumbPath)
        dest.writeString(documentPath)
        dest.writeInt(pageNumber)
        dest.writeLong(fileSize)
        // Booleans are written as ints and read back with != 0, so isSynced true writes 1 and
        // comes back as true.
        dest.writeInt((if (isSynced) 1 else 0))
        dest.writeString(idCardPath)
        dest.writeInt((if (isSelected) 1 else 0))
        dest.writeInt((if (isFavorite) 1 else 0))
        dest.writeInt((if (isLocked) 1 else 0))
        dest.writeFloat(quality)
        dest.writeLong(createTime)
        dest.writeLong(updateTime)
        dest.writeInt(rotation)
        dest.writeInt(sortIndex)
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            // The !! reads throw NullPointerException if a non-null String field arrives as null.
            // Only ocrText, serverId and folderId may be null.
            return Document(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * The array starts filled with nulls so that Parcel can populate it.
         */
        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
