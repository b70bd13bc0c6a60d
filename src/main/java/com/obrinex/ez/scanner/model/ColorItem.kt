package com.obrinex.ez.scanner.model

/**
 * One pen colour of the signature screen, as a colour resource.
 */
class ColorItem(@JvmField val colorRes: Int)
