/*
 * Feeds a fixed list of already-built crop page fragments to a ViewPager2 tied to the
 * DraroTraActivity lifecycle. Each page is identified by its fragment's hash code, and the pager
 * gets the listed instance itself rather than a new one.
 */
package drarotra

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity

class CropPagerAdapter(
    fragmentManager: FragmentManager,
    activity: DraroTraActivity,
    @JvmField
    val fragments: List<DraroTraPageFragment>,
) : FragmentStateAdapter(fragmentManager, activity.lifecycle) {
    /**
     * IDs are taken once here; containsItem checks against this snapshot, which holds the same
     * hash codes getItemId returns per position.
     */
    private val itemIds = fragments.map { it.hashCode().toLong() }
    override fun getItemCount(): Int = fragments.size
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()
    override fun containsItem(itemId: Long): Boolean = itemId in itemIds
    override fun createFragment(position: Int): Fragment = fragments[position]
}
