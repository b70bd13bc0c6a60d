package app.dialog

import android.view.LayoutInflater
import app.binding.TitleSubtitleBinding

/**
 * Inflater for DeleteDocumentDialog, matching its (LayoutInflater) -> TitleSubtitleBinding
 * constructor parameter.
 */
val DeleteDocumentInflater: (LayoutInflater) -> TitleSubtitleBinding = TitleSubtitleBinding::inflate
