package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the text recognition screen, in the order the screen sets them.
 */
class OcrPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var fragments: List<Fragment> = emptyList()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
