package com.obrinex.ez.scanner.model

/**
 * A saved signature image, its selection in the list, and when it was made.
 */
data class Signature(var path: String, var isSelect: Boolean, var time: Long)
