/*
 * Mutable holder for Google Drive file metadata; size starts at zero and other fields start as
 * null.
 */
package com.obrinex.ez.scanner.model

import com.google.api.client.util.DateTime

class GoogleDriveFileHolder {
    var id: String? = null
    var name: String? = null
    var starred: Boolean? = null
    var mimeType: String? = null
    var size: Long = 0
    var createdTime: DateTime? = null
    var modifiedTime: DateTime? = null
}
