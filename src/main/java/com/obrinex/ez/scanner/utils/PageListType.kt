package com.obrinex.ez.scanner.utils

import com.obrinex.ez.scanner.database.table.Page

/**
 * PageStorage passes this class's type to Gson as the Type for parsing saved page lists.
 */
class PageListType : com.google.gson.reflect.TypeToken<List<Page>>()
