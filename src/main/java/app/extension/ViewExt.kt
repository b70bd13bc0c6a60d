package app.extension

import android.view.View
import butterknife.internal.DebouncingOnClickListener

fun View.gone() {
    visibility = View.GONE
}

/**
 * A click right after another one (on any view) is dropped, so a double tap runs the action once.
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) = action(v)
    })
}
