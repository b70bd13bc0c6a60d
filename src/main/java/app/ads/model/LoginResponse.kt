/*
 * Gson model of a login reply. Because accessToken has a default, it keeps that value when the key
 * is missing.
 */
package app.ads.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token")
    val accessToken: String = ""
)
