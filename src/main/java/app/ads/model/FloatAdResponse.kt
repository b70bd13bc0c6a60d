/*
 * Gson model for a floating ad with a refresh time and an optional link, icon, name and image.
 */
package app.ads.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FloatAdResponse(
    @Expose
    @SerializedName("refreshTime")
    val refreshTime: Int,
    @Expose
    @SerializedName("linkTracking")
    val linkTracking: String?,
    @Expose
    @SerializedName("icon")
    val iconUrl: String?,
    @Expose
    @SerializedName("headline")
    val appName: String?,
    @Expose
    @SerializedName("horizontalImage")
    val imageUrl: String?,
)
