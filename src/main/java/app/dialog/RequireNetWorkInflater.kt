package app.dialog

import android.view.LayoutInflater
import app.binding.TextPairBaseBinding

/**
 * Inflater for RequireNetWorkDialog, matching its (LayoutInflater) -> TextPairBaseBinding
 * constructor parameter.
 */
val RequireNetWorkInflater: (LayoutInflater) -> TextPairBaseBinding = TextPairBaseBinding::inflate
