/*
 * Binds LinearPairBinding's generated inflate function to a value matching the dialogs' inflater
 * parameter.
 */
package app.dialog

import android.view.LayoutInflater
import app.binding.LinearPairBinding

val CloudBackupInflater: (LayoutInflater) -> LinearPairBinding = LinearPairBinding::inflate
