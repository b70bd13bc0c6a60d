package app.paywall

/** Paywall texts as shown: runs of whitespace (line breaks from translations included) become one space. */
object PaywallText {
    @JvmStatic
    fun normalizeSpaces(text: String): String = text.replace(Regex("\\s+"), " ").trim()
}
