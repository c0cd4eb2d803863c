/*
 * Supplies the pages of a ViewPager2, with the set of pages chosen by the constructor's type code.
 * Type 0 gives three coin-list tabs, 1 gives open and closed deals, and 2 gives one page per
 * HomeTab entry. Type 3 gives two challenge pages, 4 gives two domain ratings, and any other value
 * gives a local and a global exp rating. getItemCount and createFragment must agree for each type,
 * because FragmentStateAdapter requests a fragment for every position below the count. setData and
 * getTitle serve the page titles.
 */
package app.selvovo.coins

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.domain.models.TournamentType
import app.selvovo.com.presentation.home.profile.ProfileFragment
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import app.selvovo.com.presentation.rating.exp.ExpRatingFragment
import app.deals3.DealsClosedListFragment
import app.selvovo.chart.TournamentGlobalFragment as DirectionFragment
import app.selvovo.game.DealsScope as DomainType
import rating.RatingListFragment as DomainRatingFragment
import app.tournament.jobs.CalnoTixEvent as HomeTab
import app.lobby.LobbyFragment
import app.deals4.DealsOpenedListFragment
import app.deals4.newInstance
import localization.StringKeys
import ui.PortraitFragment
import app.dailychallenge.DailyChallengesPageFragment as PrimaryPageFragment
import app.challenges2.ChallengesFragment as SecondaryPageFragment
import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment as TournamentFragment

// The type selects which pager this adapter backs.
class CurrencyPairTabsAdapter(private val fragment: Fragment, val type: Int) : FragmentStateAdapter(fragment) {

    /** The exp rating pages' data (lost members): the player's country, the first page's title; the second is the world's. */
    private var data: String? = null

    /**
     * Stores the first page's title and then reports a change at position 0 to the adapter's
     * observers. A TabLayoutMediator repopulates its tabs on such changes.
     */
    fun setData(data: String) {
        this.data = data
        notifyItemChanged(0)
    }

    /**
     * Page 0 shows data, or an empty string before setData is called. Every other position gets
     * the localized global rating title, which needs the host fragment to be a PortraitFragment;
     * otherwise the cast throws ClassCastException.
     */
    fun getTitle(position: Int): String = if (position == 0) data.orEmpty()
    else (fragment as PortraitFragment<*>).localization.getStringByKey(StringKeys.global_rating_title)

    override fun createFragment(position: Int): Fragment = when (type) {
        // Positions 0, 1 and 2 map to Crypto, TopLosers and TopGainers, matching the count of 3
        // that getItemCount returns for type 0.
        0 -> when (position) {
            0 -> CurrencyPairTabFragmentFactory.createFragment(CurrencyPairTab.Crypto)
            1 -> CurrencyPairTabFragmentFactory.createFragment(CurrencyPairTab.TopLosers)
            2 -> CurrencyPairTabFragmentFactory.createFragment(CurrencyPairTab.TopGainers)
            else -> throw IllegalArgumentException("Adapter doesn't have the tab position ${position}")
        }
        // Every position other than 0 gets the closed deals list. Both pages use the WEEK filter
        // and the same true flag.
        1 -> if (position == 0) {
            DealsOpenedListFragment.newInstance(DealsFilter.WEEK, true)
        } else {
            DealsClosedListFragment.newInstance(DealsFilter.WEEK, true)
        }
        // HomeTab.entries[position].ordinal always equals position, so this branches on the
        // position itself. An entry past index 4 reaches the else branch and throws. A position
        // outside entries throws IndexOutOfBoundsException before that.
        2 -> when (HomeTab.entries[position].ordinal) {
            0 -> LobbyFragment()
            1 -> DirectionFragment().apply {
                // bundleOf stores the null under "direction" rather than leaving the key out, so
                // the key is present with a null value.
                arguments = bundleOf("direction" to null)
            }
            2 -> TournamentFragment().apply {
                arguments = bundleOf("type" to TournamentType.WEEK)
            }
            3 -> IEMapFragment().apply {
                arguments = bundleOf("continent_key" to null)
            }
            4 -> ProfileFragment()
            else -> throw NoWhenBranchMatchedException()
        }
        3 -> if (position == 0) {
            PrimaryPageFragment()
        } else {
            SecondaryPageFragment()
        }
        // Position 0 gets GLOBAL and every other position gets WEEK. Either scope is stored as a
        // Serializable under "domain_type".
        4 -> if (position == 0) {
            val bundle = Bundle()
            bundle.putSerializable("domain_type", DomainType.GLOBAL)
            DomainRatingFragment().apply { arguments = bundle }
        } else {
            val bundle = Bundle()
            bundle.putSerializable("domain_type", DomainType.WEEK)
            DomainRatingFragment().apply { arguments = bundle }
        }
        else -> if (position == 0) {
            ExpRatingFragment().apply {
                arguments = bundleOf("is_global" to false)
            }
        } else {
            ExpRatingFragment().apply {
                arguments = bundleOf("is_global" to true)
            }
        }
    }

    /**
     * Types 1, 3 and 4 and any unknown code give two pages. Type 2 follows the HomeTab entry
     * count, so adding an entry also needs a matching branch in createFragment.
     */
    override fun getItemCount(): Int = when (type) {
        0 -> 3
        1 -> 2
        2 -> HomeTab.entries.size
        3 -> 2
        4 -> 2
        else -> 2
    }

    /**
     * Every page of type 0 reports view type -2. All other types use FragmentStateAdapter's
     * default.
     */
    override fun getItemViewType(position: Int): Int = when (type) {
        0 -> -2
        else -> super.getItemViewType(position)
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (type) {
            0 -> {
                holder.itemId
                super.onBindViewHolder(holder, position, payloads)
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
