/*
 * Mutable data class bundling image directory, page size, output path and quality.
 */
package com.obrinex.ez.scanner.model

data class PdfWaterMarkState(var imageDir : String, var pageSize: Int, var outPutPath: String, var quality : Float)
