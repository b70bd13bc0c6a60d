package app.dialog

import android.view.LayoutInflater
import app.binding.DialogInfoBinding

/**
 * Inflater for InfoDialog, matching its (LayoutInflater) -> DialogInfoBinding constructor
 * parameter.
 */
val InfoInflater: (LayoutInflater) -> DialogInfoBinding = DialogInfoBinding::inflate
