package app.dialog

import android.view.LayoutInflater
import app.binding.ItemTextBinding

/**
 * Inflater for InfoDialog, matching its (LayoutInflater) -> ItemTextBinding constructor
 * parameter.
 */
val InfoInflater: (LayoutInflater) -> ItemTextBinding = ItemTextBinding::inflate
