package app.base2

/** Told the status bar's top inset and the navigation bar's bottom inset. */
fun interface InsetsListener {
    fun applyInsets(top: Int, bottom: Int)
}
