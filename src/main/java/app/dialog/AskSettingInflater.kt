package app.dialog

import android.view.LayoutInflater
import app.binding.AskSettingDialogBinding

/**
 * Inflater for StoragePermissionDialog, matching its (LayoutInflater) -> AskSettingDialogBinding
 * constructor parameter.
 */
val AskSettingInflater: (LayoutInflater) -> AskSettingDialogBinding = AskSettingDialogBinding::inflate
