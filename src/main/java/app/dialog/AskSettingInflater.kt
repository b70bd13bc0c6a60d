package app.dialog

import android.view.LayoutInflater
import app.binding.DialogBinding2

/**
 * Inflater for StoragePermissionDialog, matching its (LayoutInflater) -> DialogBinding2
 * constructor parameter.
 */
val AskSettingInflater: (LayoutInflater) -> DialogBinding2 = DialogBinding2::inflate
