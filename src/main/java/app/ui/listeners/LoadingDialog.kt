/*
 * Declares the controls of a loading dialog: showing and dismissing it, reading and setting its
 * title, message and subtitle, button labels and cancelability, hiding buttons and resetting
 * state.
 */
package app.ui.listeners

interface LoadingDialog {
    fun show()
    fun dismiss()
    fun isShowing(): Boolean
    fun setSubtitle(subtitle: String)
    fun getMessage(): String
    fun setMessage(message: String)
    fun getTitle(): String
    fun setTitle(title: String)
    fun setCancelable2(cancelable: Boolean)
    fun setPositiveButtonText(text: String)
    fun setNegativeButtonText(text: String)
    fun hideButtons()
    fun resetState()

    fun isCancelable(): Boolean

}
