package com.obrinex.ez.scanner.utils

import android.text.SpannableString

/** The paywalls' spellings of PdfUtilsKt's span helpers (called as top-level and extension functions). */
fun highlightText(title: String, keyword: String): SpannableString = PdfUtilsKt.highlightText(title, keyword)

@JvmName("applySpanTo")
fun SpannableString.applySpan(text: String, textTerm: String, isPrivacyPolicy: Boolean) =
    PdfUtilsKt.applySpan(this, text, textTerm, isPrivacyPolicy)

@JvmName("highlightTextOf")
fun String.highlightText(keyword: String): SpannableString = PdfUtilsKt.highlightText(this, keyword)

fun applySpan(spannable: SpannableString, text: String, textTerm: String, isPrivacyPolicy: Boolean) =
    PdfUtilsKt.applySpan(spannable, text, textTerm, isPrivacyPolicy)

/** Paywall4's spelling of the same span helper. */
object SpanUtils {
    @JvmStatic
    fun applySpan(spannable: SpannableString, text: String, textTerm: String, isPrivacyPolicy: Boolean) =
        PdfUtilsKt.applySpan(spannable, text, textTerm, isPrivacyPolicy)
}
