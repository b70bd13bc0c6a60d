/*
 * Implements SqlOpenHelper and OpenHelperWrapper; getWrappedHelper answers null for the inner
 * helper, while the initializer and every other member throw NullPointerException when reached.
 */
package app.database

import sqlite.SqlDatabase
import sqlite.SqlOpenHelper

class FrameworkOpenHelper : SqlOpenHelper, OpenHelperWrapper {

    init {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    override fun getDatabase(): SqlDatabase {
        throw NullPointerException()
    }

    override fun getWrappedHelper(): SqlOpenHelper? {
        return null
    }

    @Synchronized
    override fun close() {
        throw NullPointerException()
    }


}
