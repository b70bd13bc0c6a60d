package com.obrinex.ez.scanner.database.table

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class Folder(
    var id: String = UUID.randomUUID().toString(),
    var serverId: String? = null,
    var parentId: String? = null,
    var name: String = "",
    var path: String = "",
    var createTime: Long = 0L,
    var updateTime: Long = 0L,
    var isDeleted: Boolean = false,
    var isPinned: Boolean = false,
    var isSynced: Boolean = false,
    var itemCount: Int = 0,
    var sortIndex: Int = 0
) : Parcelable {

    /**
     * Each call gets a fresh random id. Every other field keeps its default, so times stay 0 and
     * parentId stays null.
     */
    constructor(name: String) : this(
        id = UUID.randomUUID().toString(),
        name = name,
    )

    override fun describeContents(): Int {
        return 0
    }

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

    /**
     * Must stay in the same order createFromParcel reads. Booleans are written as 1 or 0 and read
     * back as non-zero.
     */
    override fun writeToParcel(dest: Parcel, size: Int) {
        dest.writeString(id)
        dest.writeString(serverId)
        dest.writeString(parentId)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeLong(createTime)
        dest.writeLong(updateTime)
        dest.writeInt((if (isDeleted) 1 else 0))
        dest.writeInt((if (isPinned) 1 else 0))
        dest.writeInt((if (isSynced) 1 else 0))
        dest.writeInt(itemCount)
        dest.writeInt(sortIndex)
    }

    companion object CREATOR : Parcelable.Creator<Folder> {
        /**
         * name and path are non-null and read with !!, so a null in either slot throws.
         */
        override fun createFromParcel(parcel: Parcel): Folder {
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
