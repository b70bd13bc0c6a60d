package com.obrinex.ez.scanner.model

/**
 * Fields are val, so recording another show needs copy(countShow = ...).
 */
data class ProductSaleMain(
    val productId: String,  // ID của sản phẩm
    val countShow: Int       // Đếm số lần show
)
