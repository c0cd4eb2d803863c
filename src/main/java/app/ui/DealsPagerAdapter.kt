/*
 * Supplies ViewPager2 pages for two screens, chosen by which constructor built the adapter. The
 * HostDealsFragment constructor sets type 0 with a DealsFilter payload, which gives opened and
 * closed deal lists. The plain Fragment constructor sets type 1 and leaves the payload null until
 * a lot id is assigned.
 */
package app.ui

import androidx.fragment.app.Fragment
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.deals.HostDealsFragment
import app.deals3.DealsClosedListFragment
import app.deals4.DealsOpenedListFragment
import app.deals4.newInstance
import app.ui.click.AuctionBetsFragment
import app.view.AuctionInfoFragment
import androidx.viewpager2.adapter.FragmentStateAdapter as PagerFragmentAdapter

// Type 0 pages deal lists for a filter; type 1 pages auction lot info and bets, with the lot id in [payload].
class DealsPagerAdapter : PagerFragmentAdapter {
    val type: Int
    var payload: Any? = null

    /**
     * The payload starts null here, so getItemCount returns 0 until a lot id is set.
     */
    constructor(fragment: Fragment) : super(fragment) {
        type = 1
    }

    override fun createFragment(position: Int): Fragment {
        when (type) {
            0 -> {
                val filter = payload as DealsFilter
                return if (position == 0) {
                    DealsOpenedListFragment.newInstance(filter, false)
                } else {
                    DealsClosedListFragment.newInstance(filter, false)
                }
            }
            else -> {
                if (position == 0) {
                    return AuctionInfoFragment()
                }
                // Position 1 needs a non-null lot id. While the payload is null the adapter
                // reports zero pages, so this line is not reached.
                val lotId = (payload as Int?)!!
                return AuctionBetsFragment.newInstance(lotId)
            }
        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            0 -> 2
            else -> if ((payload as Int?) == null) 0 else 2
        }
    }

    constructor(fragment: HostDealsFragment, initDealsFilter: DealsFilter) : super(fragment) {
        type = 0
        payload = initDealsFilter
    }
}
