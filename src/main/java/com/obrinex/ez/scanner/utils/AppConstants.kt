package com.obrinex.ez.scanner.utils

object AppConstants {
    const val RESULT_PATH = "RESULT_PATH"
    const val URI_PATH_IMAGE_EXTRACT = "URI_PATH_IMAGE_EXTRACT"
}
