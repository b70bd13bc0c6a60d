package app.dialog

import android.view.LayoutInflater
import app.binding.TextPairBinding

/**
 * Inflater for BackAskDialog, matching its (LayoutInflater) -> TextPairBinding constructor
 * parameter.
 */
val BackAskInflater: (LayoutInflater) -> TextPairBinding = TextPairBinding::inflate
