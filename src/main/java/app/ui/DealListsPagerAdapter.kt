package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.deals3.DealsClosedListFragment
import app.deals4.DealsOpenedListFragment
import app.deals4.newInstance
import app.selvovo.com.domain.models.DealsFilter

/** HostDealsFragment's two pages, opened and closed deals of one filter: the merged `DealsPagerAdapter`'s type 0 (its type 1 pages an auction lot). */
class DealListsPagerAdapter(fragment: Fragment, private val filter: DealsFilter) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) DealsOpenedListFragment.newInstance(filter, false) else DealsClosedListFragment.newInstance(filter, false)
}
