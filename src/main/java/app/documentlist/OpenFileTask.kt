package app.documentlist

import androidx.datastore.preferences.protobuf.o_2
import com.obrinex.ez.scanner.database.table.Document

/**
 * Keeps the document and index and opens the result screen only when a() runs.
 */
internal class OpenFileTask(
    private val fragment: MainFragment,
    private val document: Document,
    private val index: Int,
) : o_2() {
    override fun a(
    ) {
        fragment.openFileActivity(
            document = document,
            position = index,
        )
    }
}
