package app.dialog

import android.view.LayoutInflater
import app.binding.DialogDeletePagesBinding

/**
 * Inflater for DeletePagesDialog, matching its (LayoutInflater) -> DialogDeletePagesBinding
 * constructor parameter.
 */
val DeletePagesInflater: (LayoutInflater) -> DialogDeletePagesBinding = DialogDeletePagesBinding::inflate
