/*
 * Calls the detach listeners stored in the tags of a view and of all its descendants.
 */
package app.view.detach

import android.view.View
import androidx.core.view.allViews

val poolingContainerTagKey = R.id.is_pooling_container_tag
val listenerHolderTagKey = R.id.pooling_container_listener_holder_tag

fun View.dispatchDetach() {
    allViews.forEach { descendant ->
        val existingHolder = descendant.getTag(listenerHolderTagKey) as DetachListenerHolder?
        val listeners = existingHolder?.listeners ?: DetachListenerHolder()
            .also {
                // A view with no holder gets an empty one stored on it, so its loop runs zero
                // times.
                descendant.setTag(listenerHolderTagKey, it)
            }.listeners
        // Notify the listeners of every view in the hierarchy, last added first.
        for (i in listeners.indices.reversed()) {
            listeners[i].onDetach()
        }
    }
}
