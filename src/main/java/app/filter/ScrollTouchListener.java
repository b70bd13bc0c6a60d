/*
 * Decides, for each touch on a page's view, whether the parent layout may intercept the gesture.
 */
package app.filter;

import android.view.MotionEvent;
import android.view.View;

import app.binding.ZoomImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollTouchListener implements View.OnTouchListener {
  public final PageAdapter.ViewHolder holder;
  public ScrollTouchListener(PageAdapter.ViewHolder viewHolder) {
    holder = viewHolder;
  }
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    PageAdapter.ViewHolder viewHolder = holder;
    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
    ZoomImageBinding binding = viewHolder.binding;
    // A single finger at a horizontal scroll edge is left to the parent.
    if (event.getPointerCount() < 2 &&
        (!view.canScrollHorizontally(1) || !view.canScrollHorizontally(-1))) {
      return false;
    }
    // Values 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Down and move stop the parent
    // from intercepting and return false so the view still handles them. Up lets the parent
    // intercept again and consumes the event. Any other action, such as a second finger's
    // pointer-down, is consumed with no change.
    int action = event.getAction();
    if (action != 0) {
      if (action != 1) {
        if (action != 2) {
          return true;
        }
        binding.layoutRoot.requestDisallowInterceptTouchEvent(true);
        return false;
      }
      binding.layoutRoot.requestDisallowInterceptTouchEvent(false);
      return true;
    }
    binding.layoutRoot.requestDisallowInterceptTouchEvent(true);
    return false;
  }
}
