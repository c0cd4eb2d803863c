/*
 * Shows a trader's public profile: a header with name, avatar, level, balance, win rate and
 * rating, and a pager with statistics, deals and history tabs. onViewCreated builds the pager
 * adapter and the tab mediator, and then initState collects TraderViewModel.state for the view's
 * lifecycle. Each emission is written into both the header and the adapter. The adapter reports no
 * pages until the state holds both a domain and statistics, and every later rebind pushes the
 * numbers into the StatisticFragment it created for page 0. Tab selections go to two analytics
 * sinks, and Firebase drops an event identical to the one sent just before it.
 */
package app.selvovo.com.presentation.trader

import app.analytics2.AnalyticsReporter as ScreenAnalytics
import app.analytics2.PublicProfileDeals
import app.analytics2.PublicProfileHistory
import app.analytics2.PublicProfileStatistic
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.selvovo.com.R
import app.selvovo.com.databinding.TraderFragmentBinding
import app.selvovo.com.domain.models.Domain
import app.ui.extensions.bindAvatar
import app.ui.extensions.bindEmoticons
import app.ui.extensions.bindFlag
import app.ui.extensions.bindPropertyColor
import avatar.InitialsAvatar
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.ParamsEvent as FirebaseEvent
import analytics.events.PublicProfileDealsEvent
import analytics.events.PublicProfileHistoryEvent
import analytics.events.PublicProfileStatisticEvent
import app.game.proto.Analytics as ServiceAnalyticsFirebase
import history.HistoryFragment
import kotlinx.coroutines.flow.update
import localization.StringKeys as LocaleKey
import app.selvovo.game.TournamentParticipant as StatisticInfo
import statistic.StatisticFragment
import statistic.StatisticPageViewModel as TraderStatisticViewModel
import timber.log.Timber
import app.deeplink.CurrencyFormatter

@AndroidEntryPoint
class TraderFragment :
    Hilt_TraderFragment() {

    val viewModel by viewModels<TraderViewModel>()
    /**
     * Starts at 0, so the first event logged in onViewCreated is always the statistics tab.
     */
    private var tabIndex = 0

    /**
     * Binds the already inflated fragment view rather than inflating a new one.
     */
    override val bindingFactory: ((View) -> TraderFragmentBinding)? = TraderFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, with the deals flag fixed at creation, so it
        // decides between two and three pages.
        pagerAdapter = PagerAdapter(this, viewModel.hideDeals)

        with(binding) {
            tvBalanceLabal.text = localization.getString(LocaleKey.profile_statistic_balance)
            tvRatingLabal.text = localization.getString(LocaleKey.lobby_rating)
            tvPercentWinLabal.text = localization.getString(LocaleKey.profile_statistic_persent_win)

            btnBack.setOnClickListener { findNavController().popBackStack() }

            pager.let { pager ->
                pager.offscreenPageLimit = 1
                pager.adapter = checkNotNull(pagerAdapter)

                val configureTabCallback =
                    TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        when (position) {
                            0 -> tab.text = localization.getString(LocaleKey.statistics)
                            1 -> tab.text = localization.getString(LocaleKey.deals)
                            2 -> tab.text = localization.getString(LocaleKey.history)
                        }
                    }
                // The mediator rebuilds the tabs from the adapter's item count, so no tabs exist
                // until the adapter reports pages.
                TabLayoutMediator(tabLayout, pager, configureTabCallback).attach()
            }

            logTabEvent(tabIndex)

            // Posted so it runs after layout, when tabLayout.width is known. Each tab gets an
            // equal share minus its end margin: for example, a width of 900 with three tabs and a
            // 12 px margin gives each tab 288. The strip keeps only its bottom padding.
            tabLayout.post {
                (tabLayout.getChildAt(0) as ViewGroup).let { tabs ->
                    tabs.setPadding(0, 0, 0, tabs.paddingBottom)
                    for (i in 0 until tabs.childCount) {
                        val tab = tabs.getChildAt(i)
                        val pos = tab.layoutParams
                        val margin = (pos as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                        pos.width = tabLayout.width / tabs.childCount - margin
                        tab.layoutParams = pos
                    }
                }
            }

            // Only a real selection is logged; reselecting the current tab is ignored.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val index = tab.position
                    logTabEvent(index)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        initState()
    }

    private fun initState() {
        with(binding) {
            // Collection is tied to the view lifecycle and suspends while the view is below
            // STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.state.collect {
                    // The adapter fields must be set before notifyDataSetChanged, because
                    // getItemCount and createFragment read them.
                    with(checkNotNull(pagerAdapter)) {
                        domain = it.domain
                        userId = it.ownerId
                        domainInfo = it.statistic

                        if (it.statistic != null) {
                            tabIndex = 1
                            // Every emission that carries statistics rebinds the pages, which
                            // sends the numbers through the three-argument onBindViewHolder.
                            notifyDataSetChanged()
                        }
                    }

                    if (it.customizationLoading || it.userLoading) {
                        ivFlag.isVisible = false
                        shimmer.isVisible = true
                        shimmer.startShimmer()
                    } else {
                        ivPhoto.isVisible = true
                        tvName.isVisible = true
                        tvTogetherTime.isVisible = true

                        shimmer.isVisible = false
                        shimmer.stopShimmer()

                        // A level of zero or less leaves the previous text in place.
                        if (it.level > 0)
                            tvLevel.text = localization.getString(LocaleKey.level_number, it.level.toString())
                        // progressLevel is a fraction; for example, 0.42 becomes a progress of 42.
                        // Negative values leave the bar unchanged.
                        if (it.progressLevel >= 0) progressBar.progress =
                            (it.progressLevel * 100).toInt()

                        val name = it.displayName.ifBlank { localization.getString(LocaleKey.user_guest) }
                        tvName.text = name

                        // Initials of each word, used when no photo is available
                        val shortcut = name.split(' ').map { it.firstOrNull() ?: name.firstOrNull() ?: "" }.joinToString(separator = "") { it.toString() }.uppercase()
                        // The initials drawable is used as Glide's error image, so it shows when
                        // the photo fails to load.
                        val circleCrop = InitialsAvatar(shortcut, resources.getDimension(R.dimen._20sdp))
                        Glide.with(ivPhoto).load(it.photoUrl).error(circleCrop).into(ivPhoto)
                        // The customisations are copied into a mutable list, which then serves as
                        // the receiver for the flag, name colour, avatar and emoticon binders.
                        with(it.customisztions.toMutableList()) {
                            bindFlag(ivFlag)
                            bindPropertyColor(tvName)
                            bindAvatar(ivPhoto, it.photoUrl)
                            bindEmoticons(ivOneEmotion, ivTwoEmotion, ivThreeEmotion)
                        }

                        tvTogetherTime.text =
                            if (it.daysWithUs != 0) localization.getString(LocaleKey.user_with_us, it.daysWithUs) else ""
                    }

                    // This runs after the branch above, so the shimmer's final visibility follows
                    // userLoading alone, even when only customisations are loading.
                    shimmer.isVisible = it.userLoading
                    tvBalance.text = "\$ ${CurrencyFormatter.format(it.balance, "")}"
                    tvPercentWin.text = "${it.persent} %"
                    // A percentage rating takes precedence, so 12 shows as "12%"; without one, the
                    // raw rating number is shown.
                    tvRating.text = it.ratingPercent?.let { "$it%" } ?: it.rating.toString()
                }
            }
        }
    }

    /**
     * The shimmer animation is paused with the fragment and restarted on resume, whether or not it
     * is visible.
     */
    override fun onPause() {
        super.onPause()
        binding.shimmer.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        binding.shimmer.startShimmer()
    }

    /**
     * Pages are 0 for statistics, 1 for deals and the last one for history; when hideDeals is set
     * there are only two pages.
     */
    private class PagerAdapter(
        fragment: Fragment,
        private val hideDeals: Boolean
    ) : FragmentStateAdapter(fragment) {
        var domain: Domain? = null
        var userId = ""

        var domainInfo: StatisticInfo? = null
        /**
         * Holds the page-0 fragment so that later binds can update its view model directly.
         */
        var statisticFragment: StatisticFragment? = null

        /**
         * Zero until both domain and statistics are known, so createFragment's non-null assertions
         * on domain hold.
         */
        override fun getItemCount() =
            if (domain != null && domainInfo != null) if (hideDeals) 2 else 3 else 0

        /**
         * Every page shares one view type.
         */
        override fun getItemViewType(position: Int) = -2
        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Rebuilds the statistics view state from the current info. Win rate is winCount
            // divided by dealsCount, so 7 wins in 20 deals gives 0.35. Zero wins gives 0 without
            // dividing, and missing streaks or place become 0.
            with(domainInfo) {
                if (this != null && (statisticFragment?.isDetached == false)) with(statisticFragment!!.viewModel) {
                    state.update {
                        it.copy(
                            statisticState = TraderStatisticViewModel.StatisticState(
                                if (winCount > 0) winCount.toFloat() / dealsCount else 0f,
                                dealsCount,
                                profit,
                                loss,
                                maxProfit,
                                maxLoss,
                                winStreak ?: 0,
                                loseStreak ?: 0,
                                place ?: 0
                            )
                        )
                    }
                }
            }
            // RecyclerView 1.3 re-attaches a page that notifyDataSetChanged left in its scrap while it rebinds it, and
            // viewpager2 1.0.0's bind throws "Design assumption violated" on an attached container. The page already
            // shows its fragment, so its rebind stops here.
            if (holder.itemView.isAttachedToWindow && holder.itemView.parent != null) return
            // The two-argument bind is the one that places the page's fragment into its container.
            onBindViewHolder(holder, position)
        }

        /**
         * Position 0 creates the statistics page and records it for the updates in
         * onBindViewHolder. It receives the domain and user id as arguments.
         */
        override fun createFragment(position: Int): Fragment = when {
            position == 0 -> StatisticFragment().also { fragment ->
                statisticFragment = fragment

                fragment.arguments = Bundle(3).apply {
                    putSerializable("domain", domain!!)
                    putString("user_id", userId)
                }
            }

            // The deals page and the history page are both HistoryFragment, told apart only by the
            // boolean passed in.
            position == 1 && !hideDeals -> HistoryFragment.newInstance(domain!!, userId, false)

            else -> HistoryFragment.newInstance(domain!!, userId, true)
        }
    }

    /**
     * Set in onViewCreated; the state collector asserts that it is non-null before use.
     */
    private var pagerAdapter: PagerAdapter? = null

    /**
     * Index 0 maps to statistics and 1 to deals; any other index is reported as history. Each
     * choice goes to both ScreenAnalytics and Firebase.
     */
    private fun logTabEvent(index: Int) {
        when (index) {
            0 -> {
                ScreenAnalytics.track(PublicProfileStatistic.INSTANCE)
                logFirebaseEvent(PublicProfileStatisticEvent.INSTANCE)
            }

            1 -> {
                ScreenAnalytics.track(PublicProfileDeals)
                logFirebaseEvent(PublicProfileDealsEvent.INSTANCE)
            }

            else -> {
                ScreenAnalytics.track(PublicProfileHistory)
                logFirebaseEvent(PublicProfileHistoryEvent.INSTANCE)
            }
        }
    }

    // Sends the event to Firebase unless it repeats the previously sent one
    private fun logFirebaseEvent(event: FirebaseEvent) {
        // lastEvent lives on a shared object, so the check drops an event equal to the last one
        // sent from anywhere that updates it, not only from this screen.
        if (event != ServiceAnalyticsFirebase.lastEvent) {
            ServiceAnalyticsFirebase.lastEvent = event
            Timber.tag("ServiceAnalyticsFirebase").d(event.toString())
            // The event's params are spread into the bundle as key-value pairs under the event's
            // name.
            Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
        }
    }

    companion object
}
