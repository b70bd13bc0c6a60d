/*
 * Mutable list of detach listeners that dispatchDetach keeps in a view tag.
 */
package app.view.detach

class DetachListenerHolder {
    val listeners = ArrayList<DetachListener>()
}
