/*
 * Supplies two pages, opened deals and closed deals, each list built with the WEEK filter and
 * true.
 */
package deals2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.deals3.DealsClosedListFragment
import app.deals4.DealsOpenedListFragment
import app.deals4.newInstance
import app.selvovo.com.domain.models.DealsFilter

/** The tournament deals' two pages: the home tabs' pager adapter's type 1 (`CurrencyPairTabsAdapter(this, 1)`). */
class DealsPagesAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 yields the closed list; getItemCount limits positions to 0 and 1.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0) {
        DealsOpenedListFragment.newInstance(DealsFilter.WEEK, true)
    } else {
        DealsClosedListFragment.newInstance(DealsFilter.WEEK, true)
    }
}
