package app.dialog

import android.view.LayoutInflater
import app.binding.DialogAskBinding

/**
 * Bound reference to the generated inflate, matching the dialogs' inflater constructor parameter.
 */
val AskDialogInflater: (LayoutInflater) -> DialogAskBinding = DialogAskBinding::inflate
