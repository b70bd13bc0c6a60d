/*
 * Callback contract that ConfigManager calls on registered observers when notified.
 */
package com.obrinex.ez.scanner.model

interface ConfigObserver {
    fun onConfigUpdate()
}
