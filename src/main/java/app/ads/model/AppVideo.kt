/*
 * Gson model of an ad's video: playback flags, the video and thumbnail URLs, and the video's width
 * and height.
 */
package app.ads.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "videoUrl" and "thumbnailUrl" map to url and preview.
 */
data class AppVideo(
    @SerializedName("autoPlay")
    val autoPlay: Boolean,
    @SerializedName("mediaControl")
    val mediaControl: Boolean,
    @SerializedName("mute")
    val mute: Boolean,
    @SerializedName("videoUrl")
    val url: String,
    @SerializedName("thumbnailUrl")
    val preview: String,
    @SerializedName("videoWidth")
    val videoWidth: Int,
    @SerializedName("videoHeight")
    val videoHeight: Int,
)
