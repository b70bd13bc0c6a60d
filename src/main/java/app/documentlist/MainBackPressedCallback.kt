package app.documentlist

import androidx.activity.OnBackPressedCallback

/**
 * Back leaves select mode, then closes the search; otherwise the activity handles it.
 */
class MainBackPressedCallback(private val fragment: MainFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when {
            fragment.isFolderMode -> fragment.exitSelectMode()
            fragment.isSearchResultShown -> closeSearch(fragment)
            else -> {
                isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
}
