package preview;

import com.google.android.gms.ads.AdListener;

/** The page preview's ad container hears its ad's load; the screen changes nothing either way. */
public final class NativeAdListener extends AdListener {
}
