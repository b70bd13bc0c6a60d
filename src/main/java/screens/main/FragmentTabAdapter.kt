package screens.main

import androidx.fragment.app.Fragment

class FragmentTabAdapter(
    fm: androidx.fragment.app.FragmentManager,
) : androidx.fragment.app.FragmentPagerAdapter(fm) {

    val fragments = mutableListOf<Fragment>()

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * Observers are notified only after the list grows, so getCount() already reports the new page count.
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }
}
