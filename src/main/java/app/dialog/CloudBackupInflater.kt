package app.dialog

import android.view.LayoutInflater
import app.binding.DialogCloudBackupBinding

/**
 * Inflater for CloudBackupDialog; a bound reference to the generated inflate method.
 */
val CloudBackupInflater: (LayoutInflater) -> DialogCloudBackupBinding = DialogCloudBackupBinding::inflate
