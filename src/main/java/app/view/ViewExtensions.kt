@file:JvmName("ViewExtensions")

package app.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.ViewCompat
import app.callbacks.WindowInsetsListener
import app.extension.hide
import app.extension.show
import screens.main.FolderValueProvider

/** The view helpers the Java handlers call as ViewExtensions.x(view). */
fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

/** Onboarding: the page left fades out, the next one fades in. */
fun hidePage(view: View) {
    view.animate().alpha(0f).setDuration(300L).withEndAction { view.hide() }.start()
}

fun showPage(view: View) {
    view.alpha = 0f
    view.show()
    view.animate().alpha(1f).setDuration(300L).start()
}

/** One sweep of the shine across the view's width; at its end the sweep starts again. */
fun shimmer(view: View, duration: Long) {
    view.show()
    val width = (view.parent as? View)?.width ?: view.width
    view.translationX = -view.width.toFloat()
    view.animate().translationX(width.toFloat()).setDuration(duration)
        .withEndAction { view.postDelayed({ FolderValueProvider(3, view).invoke() }, duration) }.start()
}

fun startShimmer(view: View, duration: Long) = shimmer(view, duration)

/** The price frame pulses to draw the eye. */
fun playAnimation(view: View) {
    for (property in arrayOf("scaleX", "scaleY")) {
        ObjectAnimator.ofFloat(view, property, 1f, 1.06f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
        }.start()
    }
}

fun update(view: View) = playAnimation(view)

/** The top layout takes the system bars' insets as padding. */
fun adjustLayout(view: View) = ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener(1))
