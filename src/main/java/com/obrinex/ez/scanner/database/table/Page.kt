/*
 * Stores one page as a row of the Room table "page" and carries the same row as Gson JSON and as
 * an Android Parcel. Every column shares its name with its JSON key, so the database and JSON
 * forms line up field for field. The row is tied to a Document through document_id. The Parcel
 * constructor and writeToParcel must read and write the fields in the same order.
 */
package com.obrinex.ez.scanner.database.table

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * With NO_ACTION, SQLite rejects any statement that leaves a page pointing at a missing Document
 * id. The document_id index keeps that check and lookups of a document's pages from scanning the
 * whole table.
 */
@Entity(
    tableName = "page",
    primaryKeys = ["id"],
    foreignKeys = [ForeignKey(entity = Document::class,parentColumns = ["id"],childColumns = ["document_id"],
        onDelete = ForeignKey.NO_ACTION, onUpdate = ForeignKey.NO_ACTION)],
    indices = [
        Index("document_id")
    ]
)
/**
 * With the defaults, Page() gets a fresh random UUID id, empty strings, zero times and numbers,
 * and deleted set to false.
 */
data class Page(
    @SerializedName("id") @ColumnInfo(name = "id")@NonNull var id: String =  UUID.randomUUID().toString(),
    @SerializedName("name") @ColumnInfo(name = "name") var name: String = "",
    @SerializedName("document_id") @ColumnInfo(name = "document_id") var docId: String="",
    @SerializedName("parent_drive_id") @ColumnInfo(name = "parent_drive_id") var parentDriveId: String = "",
    @SerializedName("origin_drive_image_id") @ColumnInfo(name = "origin_drive_image_id") var originDriveImageId: String = "",
    @SerializedName("result_drive_image_id") @ColumnInfo(name = "result_drive_image_id") var resultDriveImageId: String = "",
    @SerializedName("origin_path") @ColumnInfo(name = "origin_path") var originPath: String = "",
    @SerializedName("result_path") @ColumnInfo(name = "result_path") var resultPath: String = "",
    @SerializedName("crop_point") @ColumnInfo(name = "crop_point") var cropPoint: String = "",
    @SerializedName("created_at") @ColumnInfo(name = "created_at") var createTime: Long = 0,
    @SerializedName("updated_at") @ColumnInfo(name = "updated_at") var updateTime: Long = 0,
    @SerializedName("filter") @ColumnInfo(name = "filter") var filter: Int = 0,
    @SerializedName("rotate") @ColumnInfo(name = "rotate") var rotate: Int = 0,
    @SerializedName("page_action") @ColumnInfo(name = "page_action") var pageAction: Int = 0,
    @SerializedName("deleted") @ColumnInfo(name = "deleted") var deleted: Boolean = false
) : Parcelable
{
    // Because of @Ignore, Room builds rows only through the primary constructor. For example,
    // Page("p1", "d1") sets only id and docId and leaves every other field at its empty or zero
    // value.
    @Ignore
    constructor(id:String,docId : String) : this(id,"",docId,"","","","","","",0,0,0,0,0,false)
    // The parentDriveId, originDriveImageId, resultDriveImageId and deleted fields are left out of
    // this text, and it ends with a newline.
    override fun toString(): String {
        return "Page(id='$id', name='$name', docId='$docId', originPath='$originPath', resultPath='$resultPath', cropPoint='$cropPoint', createAt=$createTime, modifiedTime=$updateTime, filter=$filter, rotate=$rotate, pageAction=$pageAction) \n"
    }
    // This reads the fields in exactly the order writeToParcel writes them, and any change to one
    // side must be made to the other. The !! makes a null string in the parcel throw instead of
    // building a Page.
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        docId = parcel.readString()!!,
        parentDriveId = parcel.readString()!!,
        originDriveImageId = parcel.readString()!!,
        resultDriveImageId = parcel.readString()!!,
        originPath = parcel.readString()!!,
        resultPath = parcel.readString()!!,
        cropPoint = parcel.readString()!!,
        createTime = parcel.readLong(),
        updateTime = parcel.readLong(),
        filter = parcel.readInt(),
        rotate = parcel.readInt(),
        pageAction = parcel.readInt(),
        deleted = parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(docId)
        parcel.writeString(parentDriveId)
        parcel.writeString(originDriveImageId)
        parcel.writeString(resultDriveImageId)
        parcel.writeString(originPath)
        parcel.writeString(resultPath)
        parcel.writeString(cropPoint)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeInt(filter)
        parcel.writeInt(rotate)
        parcel.writeInt(pageAction)
        // Parcel has no boolean write here, so deleted is stored as 1 or 0 and read back as true
        // for any non-zero value.
        parcel.writeInt(if (deleted) 1 else 0)
    }

    // Android finds the creator through the static field named CREATOR, so this companion must
    // keep that name.
    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            return Page(parcel)
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }
}
