package app.dialog

import android.view.LayoutInflater
import app.binding.DialogButtonsBaseBinding

/**
 * Inflater for DeletePagesDialog, matching its (LayoutInflater) -> DialogButtonsBaseBinding
 * constructor parameter.
 */
val DeletePagesInflater: (LayoutInflater) -> DialogButtonsBaseBinding = DialogButtonsBaseBinding::inflate
