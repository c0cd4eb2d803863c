/*
 * Runs a tournament screen that shows localized labels, balances, a deals count and a countdown,
 * and hosts a trading child fragment. onViewCreated sets the texts and click handlers, then starts
 * three collectors, one per view-model flow. State goes into the views, navigation values go to
 * the main nav controller, and events either show a reward ad or swap the child trading fragment.
 * The countDownTimer field is the one piece of shared state: the state collector sets it once, and
 * onDestroyView cancels and clears it. Deals and rating clicks only call the view model, and any
 * navigation they cause comes back through the collected flows.
 */
package app.selvovo.com.presentation.home.tournament.trading

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.analytics2.AnalyticsReporter as AnalyticsTracker
import app.analytics2.*

import app.selvovo.com.R
import app.selvovo.com.databinding.TournamentFragmentBinding
import app.selvovo.com.utils.ads.RewardAdLoader

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import events.FirebaseEvent
import extensions.mainNavController
import extensions.navigateSafely
import firebase.ServiceAnalyticsFirebase
import logging.Logger
import navigation.MainNavDirections
import localization.StringKeys as StringKey
import trading.TradingFragment
import ui.BaseFragment
import ui.TournamentCountDownTimer
import utils.formatAmount

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

class TournamentFragment : BaseFragment<TournamentFragmentBinding>(R.layout.tournament_fragment) {

    override val bindingFactory: (View) -> TournamentFragmentBinding = TournamentFragmentBinding::bind
    private val viewModel: TournamentViewModel by viewModels()

    @Inject
    lateinit var rewardAdLoader: RewardAdLoader
    /**
     * Null means no countdown has started for the current view, and the state collector relies on
     * that to start one.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Cancelling stops ticks into the binding of a view that is going away. Resetting to null
        // lets the first state after a new view starts a fresh timer.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.track(TournamentScreen.INSTANCE)
        val event = FirebaseEvent.Tournament.Trading.Shown
        // The same event is not logged twice in a row
        if (event != ServiceAnalyticsFirebase.lastEvent) {
            // lastEvent is shared through ServiceAnalyticsFirebase, so if any other event is
            // logged between two starts, Shown is logged again.
            ServiceAnalyticsFirebase.lastEvent = event
            Logger.tag("ServiceAnalyticsFirebase")
            Logger.log(event.toString())
            val analytics = Firebase.analytics
            // The event's params are spread as key–value pairs into the bundle sent to Firebase.
            analytics.logEvent(event.name, bundleOf(*event.params))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding
        with(binding) {
            tvFreeBalanceLabel.text = localization.getString(StringKey.user_balance_free)
            tvAllBalanceLabel.text = localization.getString(StringKey.user_balance_all)

            tvDealsLabel.text = localization.getString(StringKey.lobby_deals)
            // One listener is shared by the icon, the label and the count, so a tap on any of the
            // three asks the view model to open deals.
            val clickDeals = View.OnClickListener { navigateDeals() }
            ivDeals.setOnClickListener(clickDeals)
            tvDealsLabel.setOnClickListener(clickDeals)
            tvDeals.setOnClickListener(clickDeals)

            tvToolbarTitle.text = localization.getString(StringKey.tournament_week)

            btnRating.text = localization.getString(StringKey.tournament_top)
            btnBack.setOnClickListener { navigateBack() }
            btnRating.setOnClickListener { navigateRating() }
        }

        // Each flow gets its own coroutine, so one collector suspending does not hold up the
        // others. Collection runs only while the view is at least started and ends with the view's
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.state.collect(BalanceCollector(binding = binding, fragment = this@TournamentFragment)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.navigation.collect(TradingStateCollector(fragment = this@TournamentFragment)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.events.collect(NavigationCollector(fragment = this@TournamentFragment)) }
    }

    private fun navigateBack() {
        mainNavController(requireActivity()).popBackStack()
    }

    /**
     * Rating and deals only notify the view model. The fragment navigates only in response to the
     * flows it collects.
     */
    private fun navigateRating() {
        viewModel.openRating()
    }

    private fun navigateDeals() {
        viewModel.openDeals()
    }

    private class BalanceCollector(
        private val binding: TournamentFragmentBinding,
        private val fragment: TournamentFragment
    ) : FlowCollector<TournamentViewModel.State> {

        override suspend fun emit(value: TournamentViewModel.State) {
            with(binding) {
                pbLoading.visibility = if (value.isLoading) View.VISIBLE else View.GONE

                // A null count means it is still loading. The spinner shows and the text is
                // INVISIBLE rather than GONE, so it keeps its space while holding "0".
                pbDeals.visibility = if (value.dealsCount == null) View.VISIBLE else View.GONE
                tvDeals.visibility = if (value.dealsCount == null) View.INVISIBLE else View.VISIBLE
                tvDeals.text = (value.dealsCount ?: 0).toString()

                pbAllBalance.visibility = if (value.isBalanceLoading) View.VISIBLE else View.GONE
                // The escaped \$ puts a literal dollar sign before formatAmount's output.
                tvAllBalance.text = "\$${formatAmount(value.allBalance)}"
                pbFreeBalance.visibility = if (value.isBalanceLoading) View.VISIBLE else View.GONE
                tvFreeBalance.text = "\$${formatAmount(value.freeBalance)}"

                Logger.log("time ${value.secondsLeft}")
                // The timer is started only once, with the remaining seconds converted to milliseconds
                if (value.secondsLeft >= 0 && fragment.countDownTimer == null) {
                    // For example, 90 seconds left gives a 90000 ms timer. Later emissions do not
                    // restart it while the field is non-null, and a negative value never starts
                    // one.
                    fragment.countDownTimer = TournamentCountDownTimer(fragment.binding, fragment, value.secondsLeft * 1000).start()
                }
            }
        }
    }

    private class TradingStateCollector(
        private val fragment: TournamentFragment
    ) : FlowCollector<TournamentViewModel.Navigation> {

        override suspend fun emit(value: TournamentViewModel.Navigation) {
            when (value) {
                TournamentViewModel.Navigation.OpenScreen -> {
                    navigateSafely(mainNavController(fragment.requireActivity()), MainNavDirections.actionOpenScreen())
                }
                is TournamentViewModel.Navigation.OpenDomain -> {
                    val args = MainNavDirections.actionOpenDomain(value.domain)
                    navigateSafely(mainNavController(fragment.requireActivity()), args)
                }
            }
        }
    }

    private class NavigationCollector(
        private val fragment: TournamentFragment
    ) : FlowCollector<TournamentViewModel.Event> {

        override suspend fun emit(value: TournamentViewModel.Event) {
            when (value) {
                // enterTournament runs only when the callback's result is not false. A false
                // result returns without entering.
                TournamentViewModel.Event.ShowRewardAd -> fragment.rewardAdLoader.show(fragment.viewLifecycleOwner, "ENTER_TOURNAMENT") { rewarded ->
                    if (rewarded == false) return@show
                    fragment.viewModel.enterTournament()
                }
                is TournamentViewModel.Event.OpenTrading -> {
                    // For example, a domain with id 7 gives the tag "tournament_7".
                    val tag = "tournament_%s".format(value.domain.id)
                    with(fragment) {
                        // The trading screen for this domain is already attached
                        if (childFragmentManager.findFragmentByTag(tag) != null) return
                        // replace removes whatever fragment the container already holds, so only
                        // the latest domain's trading screen stays. The domain reaches it as the
                        // serializable "domain" argument.
                        childFragmentManager.commit {
                            replace(
                                R.id.tradingContainer,
                                TradingFragment()
                                    .apply { arguments = Bundle().apply { putSerializable("domain", value.domain) } },
                                tag
                            )
                        }
                    }
                }
            }
        }
    }

    companion object
}
