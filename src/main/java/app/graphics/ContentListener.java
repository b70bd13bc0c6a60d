/*
 * Two callbacks are declared. One receives a content path, a level, a result list and the current
 * path. The other receives a property and its new value.
 */
package app.graphics;

import com.google.android.gms.internal.ads.wj_2;

import java.util.ArrayList;

public interface ContentListener {
    void onLayerChanged(ContentPath path, int level, ArrayList results, ContentPath currentPath);

    void onValueChanged(wj_2 property, Object value);
}
