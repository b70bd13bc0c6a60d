/*
 * Lets callers share one compiled SQL statement: acquire claims the cached statement through an
 * atomic flag and release frees it, while concurrent callers get separately compiled copies.
 */
package app.database

import java.util.concurrent.atomic.AtomicBoolean
import sqlite.SqlStatement

abstract class SharedSqliteStatement(val database: ObservableHost) {
    /**
     * Compiled from createSql on first access, which is normally the first acquire that wins the
     * flag.
     */
    val statement: SqlStatement by lazy {
        createNewStatement()
    }
    val inUse = AtomicBoolean(false)

    abstract fun createSql(): String

    // Hands out the cached statement while it is free, otherwise compiles a fresh one.
    fun acquire(): SqlStatement {
        database.assertNotMainThread()
        return if (inUse.compareAndSet(false, true)) {
            statement
        } else {
            createNewStatement()
        }
    }

    fun release(statement: SqlStatement) {
        // This is an identity check: only the cached statement clears the flag, and the extra
        // copies handed out by acquire are not tracked.
        if (statement === this.statement) {
            inUse.set(false)
        }
    }

    fun createNewStatement(): SqlStatement {
        val sql = createSql()
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        return database.getOpenHelper().getDatabase().compileStatement(sql)
    }
}
