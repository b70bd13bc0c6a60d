package app.dialog

import android.view.LayoutInflater
import app.binding.DialogDeleteDocumentBinding

/**
 * Inflater for DeleteDocumentDialog, matching its (LayoutInflater) -> DialogDeleteDocumentBinding
 * constructor parameter.
 */
val DeleteDocumentInflater: (LayoutInflater) -> DialogDeleteDocumentBinding = DialogDeleteDocumentBinding::inflate
