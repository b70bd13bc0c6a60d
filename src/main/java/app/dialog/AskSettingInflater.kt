package app.dialog

import android.view.LayoutInflater
import app.binding.DialogAskSettingBinding

/**
 * Inflater for StoragePermissionDialog, matching its (LayoutInflater) -> DialogAskSettingBinding
 * constructor parameter.
 */
val AskSettingInflater: (LayoutInflater) -> DialogAskSettingBinding = DialogAskSettingBinding::inflate
