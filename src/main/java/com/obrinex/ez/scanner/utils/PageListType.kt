package com.obrinex.ez.scanner.utils

import com.obrinex.ez.scanner.database.table.Page

/**
 * PageStorage passes this class's l field to Gson as the Type for parsing saved page lists.
 */
class PageListType : cf.c_2<List<Page>>()
