/*
 * Captures List<String> in a Gson TypeToken so that Gson keeps the element type despite erasure.
 */
package com.obrinex.ez.scanner.database

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
