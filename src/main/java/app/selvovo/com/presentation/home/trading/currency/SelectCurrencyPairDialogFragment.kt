/*
 * Lets the user pick a currency pair in either the global or the tournament flow, chosen by the
 * isGlobal navigation argument. That flag selects the analytics events, the screen tracking and
 * the ad slot screen ID. The view set-up connects a ViewPager to the tab layout through
 * TabLayoutMediator, using three inflated tab views, bolds the selected tab and plays a switch
 * animation. Any event from the view model's events flow dismisses the dialog.
 */
package app.selvovo.com.presentation.home.trading.currency

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ads4.AdSlotFragment
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentTradingSelectCurrency.INSTANCE as TournamentTradingSelectCurrencyEvent
import app.analytics2.TradingSelectCurrency.INSTANCE as TradingSelectCurrencyEvent
import app.selvovo.com.R
import base.BaseBindingDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.selvovo.coins.CurrencyPairTabsAdapter
import app.selvovo.coins.SelectCurrencyPairCallback
import app.selvovo.coins.SelectCurrencyPairDialogFragmentArgs as SelectCurrencyPairDialogArgs
import app.selvovo.coins.SelectCurrencyPairViewModel
import app.selvovo.coins.TypefaceHighlighter
import dagger.hilt.android.AndroidEntryPoint
import databinding.SelectCurrencyPairBinding
import kotlinx.coroutines.launch
import localization.StringKeys
import logevents.TournamentTradingSelectCurrencyShownEvent
import logevents.TradingSelectCurrencyShownEvent
import app.game.proto.Analytics as EventLogger
import analytics4.AnalyticsScreen
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

@AndroidEntryPoint
class SelectCurrencyPairDialogFragment :
    Hilt_SelectCurrencyPairDialogFragment() {

    /**
     * Created in onViewCreated and released in onDestroy.
     */
    private var pagerAdapter: CurrencyPairTabsAdapter? = null
    private val args by navArgs<SelectCurrencyPairDialogArgs>()
    private val viewModel by viewModels<SelectCurrencyPairViewModel>()
    override val bindingFactory = SelectCurrencyPairBinding::bind

    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter = null
    }

    /**
     * Runs on every start, so coming back from the background reports the screen again, while the
     * shown event below is logged once per view creation.
     */
    override fun onStart() {
        super.onStart()

        if (args.isGlobal) {
            AnalyticsReporter.reportEvent(TradingSelectCurrencyEvent)
            AnalyticsTracker.trackScreen(RatingEvent.TradingSelectCurrency)
        } else {
            AnalyticsReporter.reportEvent(TournamentTradingSelectCurrencyEvent)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentTradingSelectCurrency)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (args.isGlobal) {
            EventLogger.logEvent(TradingSelectCurrencyShownEvent)
        } else {
            EventLogger.logEvent(TournamentTradingSelectCurrencyShownEvent)
        }

        val screenID = if (args.isGlobal) AnalyticsScreen.SelectGlobalCurrencyScreen
        else AnalyticsScreen.SelectTournamentCurrencyScreen
        // Puts an ad slot fragment into the nativeSlot container, tagged with the flow's screen
        // ID.
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, screenID, null)

        pagerAdapter = CurrencyPairTabsAdapter(this, 0)

        val binding = _binding!!
        binding.title.text = localization
            .getStringByKey(StringKeys.trading_tutorial_select_currency)

        binding.back.setOnClickListener {
            dismiss()
        }

        binding.title.setOnClickListener {
            dismiss()
        }

        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = checkNotNull(pagerAdapter)

        // The three tab views come from one layout with no parent and are handed to
        // SelectCurrencyPairCallback in the order crypto, fragment, forex, custom.
        val crypto = View.inflate(
            context,
            R.layout.trading_select_currency_pair_tab_layout,
            null
        )
        val forex = View.inflate(
            context,
            R.layout.trading_select_currency_pair_tab_layout,
            null
        )
        val custom = View.inflate(
            context,
            R.layout.trading_select_currency_pair_tab_layout,
            null
        )

        // Set up tab selection listener
        val normalFont = ResourcesCompat.getFont(requireContext(), R.font.rubik_regular)
        val boldFont = ResourcesCompat.getFont(requireContext(), R.font.rubik_medium)
        binding.tabCurrencyPairType.addOnTabSelectedListener(
            TypefaceHighlighter(
                normalFont,
                boldFont
            )
        )

        // attach() needs the pager's adapter to be set already, which is why the adapter
        // assignment comes first; otherwise TabLayoutMediator throws.
        TabLayoutMediator(
            binding.tabCurrencyPairType, binding.viewPager,
            SelectCurrencyPairCallback(crypto, this, forex, custom)
        ).attach()

        // The animation is loaded after the tab layout's next message-queue pass and started half
        // a second after the view is created.
        binding.tabCurrencyPairType.post {
            binding.animationView.setAnimation(R.raw.img_switch)
        }

        view.postDelayed({ binding.animationView.playAnimation() }, 500)

        val events = viewModel.events
        // Collected in the view lifecycle scope; every emission, whatever its value, closes the
        // dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            events.collect {
                dismiss()
            }
        }
    }
}
