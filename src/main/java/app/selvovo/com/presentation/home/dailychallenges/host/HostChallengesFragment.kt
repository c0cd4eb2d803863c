/*
 * Shows the challenges screen: a tab strip linked to a pager filled by CurrencyPairTabsAdapter, a
 * top currency bar whose taps play a money animation, and an ad slot. challengeType is the shared
 * state. onCreate sets it from the nav args and reports the first screen, onViewCreated posts a
 * jump to that page, and the tab listener updates it and reports only on a real change. The
 * companion flag showNotEnoughMoney picks the ad slot's label and is reset in onDestroy. In-app
 * message scopes are blocked while the view exists and cleared in onDestroyView.
 */
package app.selvovo.com.presentation.home.dailychallenges.host

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MoneyIconAnimator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.ads.binding.LockedList
import ui.binding.HostChallengesFragmentBinding
import app.selvovo.coins.CurrencyPairTabsAdapter
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import analytics.events.DailyChallengesEvent
import analytics.events.GeneralChallengesEvent
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.analytics2.AnalyticsReporter
import app.analytics2.DailyChallenges
import app.analytics2.GeneralChallengesEvent as GeneralChallenges
import ui.PortraitFragment
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import javax.inject.Inject
import app.coroutines2.InAppMessageManager
import kotlinx.coroutines.launch
import app.game.proto.Analytics
import challenges.HostChallengesBinder
import challenges.HostChallengesFragmentArgs
import challenges.MarketplaceViewModel
import analytics4.AnalyticsScreen
import app.ads4.AdSlotFragment as SlotFragmentHelper

@AndroidEntryPoint
class HostChallengesFragment : Hilt_HostChallengesFragment() {

    companion object {
        /**
         * Lives in the companion, so it outlasts any one fragment. It is read once per view
         * creation and set back to false in onDestroy.
         */
        var showNotEnoughMoney = false
    }

    @Inject
    lateinit var inAppMessageController: InAppMessageManager

    /**
     * 0 means daily challenges and any other value means general challenges. It also serves as the
     * pager page index.
     */
    var challengeType = 0

    override val bindingFactory = HostChallengesBinder

    private val navArgs by navArgs<HostChallengesFragmentArgs>()
    private val challengesViewModel by viewModels<MarketplaceViewModel>()

    val moneyAnimator = MoneyIconAnimator(true, 1)
    private val disposables = LockedList(5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab is known before any view exists, so the first screen is reported here rather
        // than from the tab listener.
        challengeType = navArgs.tab
        if (challengeType == 0) {
            Analytics.log(DailyChallengesEvent.INSTANCE)
        } else {
            Analytics.log(GeneralChallengesEvent.INSTANCE)
        }
        trackChallengeScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the flag is set, the pair is passed as a second label to the slot; otherwise null
        // is passed.
        val slot = if (showNotEnoughMoney) "not_enough_money_daily_challenges" to "not_enough_money" else null
        SlotFragmentHelper.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.Challenges, slot)

        val viewBinding = binding!! as HostChallengesFragmentBinding
        val topCurrency = viewBinding.topCurrency
        val tabLayout = viewBinding.tabLayout
        val viewPager = viewBinding.contentViewPager

        // The icon and the text of a currency share one handler, and the tapped view becomes the
        // animation's source.
        for (clickable in arrayOf<View>(topCurrency.ivMoney, topCurrency.tvBalance)) {
            clickable.setOnClickListener {
                showBalanceTransition(MoneyType.Money, it)
            }
        }

        for (clickable in arrayOf<View>(topCurrency.ivCoins, topCurrency.tvCoins)) {
            clickable.setOnClickListener {
                showBalanceTransition(MoneyType.Coins, it)
            }
        }

        val adapter = CurrencyPairTabsAdapter(this, 3)

        // The configure callback is empty, so this code sets no tab titles or icons.
        val tabLayoutMediator = TabPagerMediator(tabLayout, viewPager) { _, _ -> }
        // Detaching when the pager leaves the window stops the tab layout from following a pager
        // that is gone.
        viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                tabLayoutMediator.detach()
            }
        })
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = adapter
        // With saving off, the page is not restored by the pager itself after recreation. It comes
        // only from challengeType through the posted setCurrentItem.
        viewPager.isSaveEnabled = false
        // Swiping is off, so pages change only through tab taps or code.
        viewPager.isUserInputEnabled = false
        // TabLayoutMediator.attach throws if the pager has no adapter, so it must come after the
        // adapter is set.
        tabLayoutMediator.attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The posted jump to challengeType's tab was reported in onCreate already.
                if (challengeType == tab.position) return
                // Example: the screen opens on tab 0 and the user taps tab 1. Since 1 differs from
                // 0, challengeType becomes 1 before tracking, so the general events are sent.
                challengeType = tab.position
                trackChallengeScreen()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // Posting defers the jump until the pager has processed its new adapter. false jumps
        // without scroll animation.
        viewPager.post {
            viewPager.setCurrentItem(challengeType, false)
        }

        moneyAnimator.setIcon(MoneyType.Money, viewBinding.topCurrency.ivMoney)
        moneyAnimator.setIcon(MoneyType.Coins, viewBinding.topCurrency.ivCoins)
        inAppMessageController.blockedScopes = listOf("general-challenge", "daily-challenge")

        // Both collectors run only while the view is at least STARTED and restart on each start.
        // Their bodies ignore the values received.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                challengesViewModel.publicState.collect { }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                challengesViewModel.eventFlow.collect { }
            }
        }
    }

    /**
     * Sends one reporter event and one tracked screen, chosen by challengeType: 0 gives the daily
     * pair and anything else gives the general pair.
     */
    fun trackChallengeScreen() {
        if (challengeType == 0) {
            AnalyticsReporter.reportEvent(DailyChallenges.dailyChallenges)
            AnalyticsTracker.trackScreen(RatingEvent.DailyChallenges)
        } else {
            AnalyticsReporter.reportEvent(GeneralChallenges.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.GeneralChallenges)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        // An empty list lifts the blocks set in onViewCreated.
        inAppMessageController.blockedScopes = listOf()
    }

    override fun onDestroy() {
        super.onDestroy()
        showNotEnoughMoney = false
    }

    /**
     * A null view returns without animating. The same "balance" key is used in both calls, tying
     * the source view to the play call.
     */
    fun showBalanceTransition(type: MoneyType, view: View?) {
        val v = view ?: return
        moneyAnimator.addViewSource("balance" to v)
        moneyAnimator.play(type, "balance")
    }
}
