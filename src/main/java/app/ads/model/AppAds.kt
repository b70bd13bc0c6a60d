/*
 * Gson model for an ad whose content arrives as an HTML string, along with reward, refresh,
 * countdown and auto-close settings.
 */
package app.ads.model

import com.google.gson.annotations.SerializedName

data class AppAds(
    @SerializedName("adType")
    val adType: Int,
    @SerializedName("rewardType")
    val rewardType: String,
    @SerializedName("rewardAmount")
    val rewardAmount: Int,
    @SerializedName("htmlStr")
    val htmlStr: String,
    @SerializedName("background_ads")
    val backgroundAds: String?,
    @SerializedName("refreshTime")
    val refreshTime: Int,
    @SerializedName("countDown")
    val countDown: Int,
    @SerializedName("autoClose")
    val autoClose: Boolean,
) {
    /**
     * Prints only adType, rewardType, rewardAmount and htmlStr, with the last one labelled "data".
     * The other four fields are left out.
     */
    override fun toString(): String {
        return "AppAds(adType=$adType, rewardType='$rewardType', rewardAmount=$rewardAmount, data='$htmlStr')"
    }
}
