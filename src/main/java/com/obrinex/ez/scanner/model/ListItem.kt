package com.obrinex.ez.scanner.model

import com.obrinex.ez.scanner.database.table.Document

/**
 * A row of the grouped document lists: type 1 is a document, 3 a date header.
 */
abstract class ListItem {
    abstract fun getType(): Int
}

/** Date header of the current list; date is "dd/MM/yyyy". */
class DateGroup : ListItem() {
    @JvmField var date: String? = null
    override fun getType() = 3
}

/** Document row of the current list; index points into the adapter's documents. */
class EventItem : ListItem() {
    @JvmField var documentInfo: Document? = null
    @JvmField var index = 0
    @JvmField var totalDateGroup = 0
    override fun getType() = 1
}

/** Date header of the older list. */
class DateItem : ListItem() {
    @JvmField var date: String? = null
    override fun getType() = 3
}

/** File row of the older list. */
class FileItem : ListItem() {
    @JvmField var document: DocumentInfo? = null
    @JvmField var position = 0
    override fun getType() = 1
}
