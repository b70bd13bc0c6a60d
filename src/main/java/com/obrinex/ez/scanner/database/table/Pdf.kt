/*
 * Stores one generated PDF as a row of the Room table "pdf", linked to a Document by document_id,
 * and passes it between components as a Parcel. Room reads and writes the @JvmField fields
 * directly. Only updatedAt can change after construction.
 */
package com.obrinex.ez.scanner.database.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import java.util.UUID

/**
 * NO_ACTION makes SQLite refuse any change that leaves a pdf row pointing at a missing Document
 * id. The index serves that check and queries by document.
 */
@Entity(
    tableName = "pdf",
    primaryKeys = ["id"],
    foreignKeys = [ForeignKey(entity = Document::class,parentColumns = ["id"],childColumns = ["document_id"],
        onDelete = ForeignKey.NO_ACTION, onUpdate = ForeignKey.NO_ACTION)],
    indices = [
        Index("document_id")
    ]
)
data class Pdf(
    @ColumnInfo(name = "id") @JvmField val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "pdf_drive_id") @JvmField val pdfDriveId: String="",
    @ColumnInfo(name = "parent_drive_id") @JvmField val parentDriveId: String="",
    @ColumnInfo(name = "document_id") @JvmField val documentId: String = "",
    @ColumnInfo(name = "pdf_name") @JvmField val pdfName: String ="",
    @ColumnInfo(name = "pdf_path") @JvmField val pdfPath : String = "",
    @ColumnInfo(name = "created_at") @JvmField val createdAt: Long = 0,
    @ColumnInfo(name = "updated_at") @JvmField var updatedAt: Long = 0,
    @ColumnInfo(name = "deleted") @JvmField val deleted : Boolean = false
) : Parcelable{

    /**
     * The fields are read in the same order writeToParcel writes them, and the two must stay in
     * step. A null string in the parcel throws at !!.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        pdfDriveId = parcel.readString()!!,
        parentDriveId = parcel.readString()!!,
        documentId = parcel.readString()!!,
        pdfName = parcel.readString()!!,
        pdfPath = parcel.readString()!!,
        createdAt = parcel.readLong(),
        updatedAt = parcel.readLong(),
        deleted = parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pdfDriveId)
        parcel.writeString(parentDriveId)
        parcel.writeString(documentId)
        parcel.writeString(pdfName)
        parcel.writeString(pdfPath)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        // The boolean is written as 1 or 0 and decoded as true for any non-zero value.
        parcel.writeInt(if (deleted) 1 else 0)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the static field name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Pdf> {
        override fun createFromParcel(parcel: Parcel): Pdf {
            return Pdf(parcel)
        }

        override fun newArray(size: Int): Array<Pdf?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Unlike Page, this text includes every field, including deleted and the drive ids.
     */
    override fun toString(): String {
        return "Pdf(id=$id, pdfDriveId=$pdfDriveId, parentDriveId=$parentDriveId, documentId=$documentId, pdfName=$pdfName, pdfPath=$pdfPath, createdAt=$createdAt, updatedAt=$updatedAt, deleted=$deleted)"
    }
}
