package com.obrinex.ez.scanner.model

/** The number of documents not yet synced, for the sync screen (posted sticky). */
class CountSyncEvent(val countNotSync: Int)
