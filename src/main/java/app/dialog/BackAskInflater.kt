package app.dialog

import android.view.LayoutInflater
import app.binding.DialogBackAskBinding

/**
 * Inflater for BackAskDialog, matching its (LayoutInflater) -> DialogBackAskBinding constructor
 * parameter.
 */
val BackAskInflater: (LayoutInflater) -> DialogBackAskBinding = DialogBackAskBinding::inflate
