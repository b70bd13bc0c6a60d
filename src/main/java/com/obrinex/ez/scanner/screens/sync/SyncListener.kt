package com.obrinex.ez.scanner.screens.sync

/** Progress of a DriveSyncService run. */
interface SyncListener {
    fun onSyncUpdate(current: Int, total: Int, fileName: String?)

    fun onSyncError(message: String?)
}
