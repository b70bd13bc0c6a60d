package com.obrinex.ez.scanner.model

/**
 * One product of the remote IAP lists: its id, "sub" or "inapp", and its period ("lifetime", ...).
 */
data class IapModel(val productId: String, val typeIap: String, val time: String)
