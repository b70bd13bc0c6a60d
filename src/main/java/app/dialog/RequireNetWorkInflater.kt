package app.dialog

import android.view.LayoutInflater
import app.binding.LayoutRequireNetWorkBinding

/**
 * Inflater for RequireNetWorkDialog, matching its (LayoutInflater) -> LayoutRequireNetWorkBinding
 * constructor parameter.
 */
val RequireNetWorkInflater: (LayoutInflater) -> LayoutRequireNetWorkBinding = LayoutRequireNetWorkBinding::inflate
