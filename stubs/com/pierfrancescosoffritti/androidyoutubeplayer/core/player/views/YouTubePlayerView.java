// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer:core YouTubePlayerView (a player of YouTube's servers): an empty frame that plays nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
