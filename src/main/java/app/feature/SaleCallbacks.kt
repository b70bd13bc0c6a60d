package app.feature

/** What a paywall hands its sale sheets (Paywall5 gives each an empty one); a sheet calls it on a buy tap. */
typealias SaleOneCallback = () -> Unit
typealias SaleTwoCallback = () -> Unit
typealias PaywallListener = () -> Unit
