/*
 * Gson TypeToken subclass that captures MutableList<Any> so its element type survives erasure.
 */
package com.obrinex.ez.scanner.utils.view_utils

import com.google.gson.reflect.TypeToken

class ListObjectType : TypeToken<MutableList<Any>>()
