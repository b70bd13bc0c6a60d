/*
 * Singleton holding registered observers; notifyConfigUpdate calls each one's onConfigUpdate in
 * registration order.
 */
package com.obrinex.ez.scanner.model

object ConfigManager {
    private val observers = mutableListOf<ConfigObserver>()

    // Gọi khi config được update
    fun notifyConfigUpdate() {
        observers.forEach { it.onConfigUpdate() }
    }

    fun registerObserver(observer: ConfigObserver) {
        // Duplicates are skipped, so an observer gets one callback per update.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun unregisterObserver(observer: ConfigObserver) {
        observers.remove(observer)
    }
}
