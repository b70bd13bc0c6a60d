/*
 * Holds the settings for a media-picking request: the contract choices and a selection limit.
 */
package app.activityresult

import android.os.Build
import android.provider.MediaStore
import e.d_2
import e.f_2
import e.g
import e.j_2

class PickMediaConfig {

    var mediaContract: j_2 = g.a
    /**
     * Uses the platform picker's limit where it is available, and Integer.MAX_VALUE otherwise.
     */
    var maxSelectionLimit: Int =
        if (Build.VERSION.SDK_INT >= 33 || Build.VERSION.SDK_INT >= 30 && d_2.a() >= 2) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Integer.MAX_VALUE
        }
    var resultContract: f_2 = f_2.a_2.a


}
