package app.ads.model

import com.google.gson.annotations.SerializedName

/**
 * The app an offline ad promotes, as the ad server sends it.
 */
data class AppInfo(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("horizontalImage")
    val horizontalImage: String?,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("urlRedirect")
    val urlRedirect: String?,
)
