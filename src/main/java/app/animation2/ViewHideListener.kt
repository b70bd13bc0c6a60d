/*
 * Once the animation ends, this listener waits one second and then posts a ViewAnimRunnable with
 * the argument 1 on the same layout.
 */
package app.animation2

import android.view.animation.Animation
import android.widget.RelativeLayout
import runnables.ViewAnimRunnable

class ViewHideListener(private val view: RelativeLayout, private val animation: Animation) : Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {}
    override fun onAnimationEnd(p0: Animation?) {
        // postDelayed runs the runnable on the view's UI thread after 1000 ms, provided the view
        // is still attached.
        view.postDelayed(ViewAnimRunnable(view, animation, 1), 1000)
    }

    override fun onAnimationRepeat(p0: Animation?) {}


}
