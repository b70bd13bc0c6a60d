package screens.main

import androidx.fragment.app.Fragment

class FragmentTabAdapter(
    fm: androidx.fragment.app.FragmentManager,
) : androidx.fragment.app.k0_2(fm) {

    val fragments = mutableListOf<Fragment>()

    override fun c() = fragments.size

    /**
     * Observers are notified only after the list grows, so c() already reports the new page count.
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        synchronized(this) {
            b?.onChanged()
        }
        a.notifyChanged()
    }
}
