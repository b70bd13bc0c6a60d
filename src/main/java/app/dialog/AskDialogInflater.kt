/*
 * Exposes ConfirmDialogBinding's generated inflate function as a reusable inflater value.
 */
package app.dialog

import android.view.LayoutInflater
import app.binding.ConfirmDialogBinding

val AskDialogInflater: (LayoutInflater) -> ConfirmDialogBinding = ConfirmDialogBinding::inflate
