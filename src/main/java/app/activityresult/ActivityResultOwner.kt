package app.activityresult

import app.activityresult.d_2

/**
 * Implemented by components that provide an activity result registry.
 */
interface ActivityResultOwner {
    /**
     * The registry that launchers look up their request codes in.
     */
    val activityResultRegistry: d_2
}
