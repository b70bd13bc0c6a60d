/*
 * Reduced app ad model that holds only the app info fields.
 */
package app.ads.model

import com.google.gson.annotations.SerializedName

/**
 * Uses the same JSON keys as App, so the same payload can be read into this lighter form without
 * media or CTA fields.
 */
data class AppLite(
    /////////////// App Info /////////////////
    @SerializedName("description")
    val appDescription: String,
    @SerializedName("totalDownloads")
    val appDownload: Double,
    @SerializedName("headline")
    val appHeadline: String,
    @SerializedName("rating")
    val appRating: Double,
    @SerializedName("appSize")
    val appSize: String,
    @SerializedName("icon")
    val iconUrl: String,
    @SerializedName("linkTracking")
    val linkTracking: String,
)
