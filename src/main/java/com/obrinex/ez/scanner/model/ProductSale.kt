package com.obrinex.ez.scanner.model

/**
 * Equality includes turnOn, so one product with different flags compares unequal.
 */
data class ProductSale(
    val productId: String,  // ID của sản phẩm
    val turnOn: Boolean       // Trạng thái bật/tắt
)
