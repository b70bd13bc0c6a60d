package handlers

import android.os.Handler

/** Holds the application's main-thread handler. */
class UiHandler(val handler: Handler)
