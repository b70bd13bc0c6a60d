@file:JvmName("ViewClickUtils")

package app.extension

import android.os.SystemClock
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** The view takes taps itself, so they do not reach what lies under it. */
fun View.clickView() = setOnClickListener { }

fun View.visible() = show()

fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setClickListener(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.click(action: (View) -> Any?) = setOnClickListener { action(it) }

/**
 * A second tap within half a second of the last handled one is dropped.
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= 500L) {
            lastClick = now
            action(it)
        }
    }
}

fun View.setOnSafeClick(action: (View) -> Any?) = setOnSingleClickListener { action(it) }

fun View.onThrottledClick(action: (View) -> Any?) = setOnSingleClickListener { action(it) }
