package storage

import androidx.lifecycle.ViewModel

/**
 * Storage permission hooks that the hosting screen fills in.
 */
class StorageViewModel : ViewModel() {
    var requestReadPermissionCallback: (() -> Boolean)? = null
    var grantedReadPermissionCallback: (() -> Boolean)? = null
    var showPermissionDialogCallback: (() -> Unit)? = null
}
