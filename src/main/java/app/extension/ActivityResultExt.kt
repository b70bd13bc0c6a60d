/*
 * Lets an activity register a lambda for another activity's result and get back a launcher that
 * takes an Intent.
 */
package app.extension

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.registerForResult(
    callback: (ActivityResult) -> Any?
): ActivityResultLauncher<Intent> {
    // Must be called before the activity reaches STARTED, or AndroidX throws.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback(it)
    }
}
