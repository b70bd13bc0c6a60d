/*
 * Gson model for one app ad. Each SerializedName maps a JSON key to a property, often under
 * another name: "horizontalImage" fills appBanner and "cta" fills ctaContent.
 */
package app.ads.model

import com.google.gson.annotations.SerializedName

/**
 * Only appBanner, appScreenshots and appVideo are declared nullable, so only these fields are
 * marked as optional in the payload.
 */
data class App(
    @SerializedName("refreshTime")
    val refreshTime: Int,
    @SerializedName("horizontalImage")
    val appBanner: String?,
    @SerializedName("description")
    val appDescription: String,
    @SerializedName("totalDownloads")
    val appDownload: Double,
    @SerializedName("headline")
    val appHeadline: String,
    @SerializedName("rating")
    val appRating: Double,
    @SerializedName("screenshotCollection")
    val appScreenshots: List<String>?,
    @SerializedName("appSize")
    val appSize: String,
    @SerializedName("appTitle")
    val appTitle: String,
    @SerializedName("horizontalVideo")
    val appVideo: AppVideo?,
    @SerializedName("icon")
    val iconUrl: String,
    @SerializedName("linkTracking")
    val linkTracking: String,
    @SerializedName("cta")
    val ctaContent: String,

    )
