/*
 * Describes one onboarding page solely by the layout it inflates.
 */
package app.task

import androidx.annotation.LayoutRes

data class PageData(
    @LayoutRes val layoutResId: Int,
)
