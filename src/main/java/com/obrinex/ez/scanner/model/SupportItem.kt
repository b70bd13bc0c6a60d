package com.obrinex.ez.scanner.model

/**
 * One row of the settings support list: the action id, its icon and its title.
 */
class SupportItem(@JvmField val id: Int, @JvmField val icon: Int, @JvmField val title: String) {
    val image: Int get() = icon
}
