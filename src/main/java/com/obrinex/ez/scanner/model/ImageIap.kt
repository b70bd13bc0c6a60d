/*
 * Immutable pair of an Int resource and its display text.
 */
package com.obrinex.ez.scanner.model

data class ImageIap(val resource: Int, val text: String)
