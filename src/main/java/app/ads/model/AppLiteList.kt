/*
 * Concrete list type that lets Gson read a JSON array of AppLite without a TypeToken.
 */
package app.ads.model

import java.util.ArrayList

class AppLiteList : ArrayList<AppLite>()
