package app.result

/** The saved-file dialog's link tap (TextDialog.onUrlClicked). */
fun interface OpenLinkAction {
    fun invoke()
}
