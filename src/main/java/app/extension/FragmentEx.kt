/*
 * Gives the main list fragment an activity-result launcher around a callback, and lets any
 * fragment start a main-thread coroutine tied to its lifecycle.
 */
package app.extension

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.documentlist.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun MainFragment.registerForResult(
    callback: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback(it)
    }
}


fun Fragment.launchLifecycleMain(block: suspend () -> Unit) {
    // This is the fragment's own scope, not the view lifecycle's, so the job survives view
    // destruction until the fragment is destroyed.
    lifecycleScope.launch(Dispatchers.Main) {
        block()
    }
}
