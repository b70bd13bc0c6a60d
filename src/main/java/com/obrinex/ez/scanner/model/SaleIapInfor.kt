/*
 * Holds sale pricing for a product offer; allowShowSaleInfor gates display on every field being
 * set, and toString leaves out the two pack-time fields.
 */
package com.obrinex.ez.scanner.model

data class SaleIapInfor(
    val productId: String,      // ID của IAP
    val offerId: String,        // Mã ưu đãi
    val originPrice: Long,      // Giá gốc
    val salePrice: Long,        // Giá ưu đãi
    val timeOriginPack: String,
    val timeSalePack: String,
){
    /**
     * Returns false if any string is empty or either price is zero; for example, salePrice 0L
     * gives false.
     */
    fun allowShowSaleInfor(): Boolean {
        return !productId.isNullOrEmpty() && !offerId.isNullOrEmpty()
                && originPrice != 0L && salePrice != 0L
                && !timeOriginPack.isNullOrEmpty() && !timeSalePack.isNullOrEmpty()
    }

    override fun toString(): String {
        return "SaleIapInfor(" +
                "productId='$productId', " +
                "offerId='$offerId', " +
                "originPrice=$originPrice, " +
                "salePrice=$salePrice)"
    }
}
