/*
 * Holds one folder's metadata and lets it travel between Android components as a Parcelable.
 * writeToParcel writes all twelve fields in declaration order, and CREATOR reads them back in that
 * order into the primary constructor by position, so the two lists must stay in step.
 */
package com.obrinex.ez.scanner.database.table

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class Folder(
    @JvmField var id: String = UUID.randomUUID().toString(),
    @JvmField var serverId: String? = null,
    @JvmField var parentId: String? = null,
    @JvmField var name: String = "",
    @JvmField var path: String = "",
    @JvmField var createTime: Long = 0L,
    @JvmField var updateTime: Long = 0L,
    @JvmField var isDeleted: Boolean = false,
    @JvmField var isPinned: Boolean = false,
    @JvmField var isSynced: Boolean = false,
    @JvmField var itemCount: Int = 0,
    @JvmField var sortIndex: Int = 0
) : Parcelable {

    /**
     * This constructor sets only the name. Every other field takes its default, including a fresh
     * random id.
     */
    constructor(name: String) : this(
        id = UUID.randomUUID().toString(),
        name = name,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The text includes only id, name, path, isDeleted and serverId, so two different folders can
     * print the same.
     */
    override fun toString(): String {
        return """
        Folder{
            id='$id',
            name='$name',
            path='$path',
            deleted='$isDeleted',
            serverId='$serverId'
        }
    """.trimIndent()
    }

    override fun writeToParcel(dest: Parcel, size: Int) {
        dest.writeString(id)
        dest.writeString(serverId)
        dest.writeString(parentId)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeLong(createTime)
        dest.writeLong(updateTime)
        // The three flags are written as 1 or 0 and restored with != 0.
        dest.writeInt((if (isDeleted) 1 else 0))
        dest.writeInt((if (isPinned) 1 else 0))
        dest.writeInt((if (isSynced) 1 else 0))
        dest.writeInt(itemCount)
        dest.writeInt(sortIndex)
    }

    companion object CREATOR : Parcelable.Creator<Folder> {
        override fun createFromParcel(parcel: Parcel): Folder {
            // The !! reads throw if id, name or path arrive as null. serverId and parentId may be
            // null.
            return Folder(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Folder?> {
            return arrayOfNulls(size)
        }
    }
}
