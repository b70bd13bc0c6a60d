// Stand-in for MikeOrtiz's TouchImageView (served only from JitPack): a plain ImageView without pinch zoom.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Without pinch zoom the page always shows at its base scale. */
    public float getCurrentZoom() {
        return 1f;
    }
}
