/*
 * Shows a daily reward screen: a list of reward items, a confirm button that claims the current
 * reward, and a countdown once every reward is claimed. onCreate builds the adapter. onStart
 * records the screen and logs an opened event. onViewCreated wires the views and collects the view
 * model's state and one-off events while the view is started. The countdown timer is shared
 * between the state collector and onDestroyView, so at most one timer runs per view.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.daily

import ads.NativeBannerAdController
import analytics.AnalyticsDeduplicator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import app.selvovo.com.databinding.DailyRewardFragmentBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dailyreward.BaseBindingFragment
import dailyreward.DailyRewardAdapter
import dailyreward.DailyRewardCountdownTimer
import directions.RewardDirections
import events.AnalyticsEvent
import extensions.navigateTo
import javax.inject.Inject
import strings.LocalizationKeys
import timber.log.Timber
import tracking.ScreenName
import tracking.ScreenTracker

class DailyRewardDialogFragment :
    BaseBindingFragment<DailyRewardFragmentBinding>(R.layout.daily_reward_fragment) {

    private val viewModel: DailyRewardViewModel by viewModels()

    private lateinit var adapter: DailyRewardAdapter
    @Inject
    lateinit var nativeBannerAdController: NativeBannerAdController
    /**
     * Stays null until a state shows a future end time and no unclaimed item; it is reset in
     * onDestroyView so a recreated view can start its own timer.
     */
    private var countdownTimer: DailyRewardCountdownTimer? = null

    override val bindingInflater: (View) -> DailyRewardFragmentBinding =
        DailyRewardFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built here rather than in onViewCreated, so the same instance outlives
        // view recreation and only its lifecycle owner is replaced.
        adapter = DailyRewardAdapter(localization, nativeBannerAdController)
    }

    override fun onStart() {
        super.onStart()

        ScreenTracker.track(ScreenName.DailyReward)

        // Log the event only if it differs from the last logged one
        val event = AnalyticsEvent.DailyReward.ScreenOpened
        // A repeat opening is logged again only after lastEvent has been set to a different event.
        if (event != AnalyticsDeduplicator.lastEvent) {
            AnalyticsDeduplicator.lastEvent = event
            Timber.tag("ServiceAnalyticsFirebase")
            Timber.a(event.toString())
            // The event's params array is spread into the bundle, and its name is used as the
            // Firebase event name.
            Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
        }
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view is torn down, so it does not keep updating a
        // binding that no longer has a view behind it.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.lifecycleOwner = viewLifecycleOwner

        binding.apply {
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.adapter = adapter

            tvToolbarTitle.text = localization.getString(LocalizationKeys.daily_reward_title)

            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }

            val buttonText = localization.getString(LocalizationKeys.daily_reward_button)
            btnConfirm.apply {
                text = buttonText
                setOnClickListener {
                    viewModel.claimReward()
                }
            }
        }

        // launchWhenStarted suspends collection while the view is below STARTED and resumes it
        // when the view starts again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                state.data?.let { data ->
                    if (countdownTimer == null) {
                        // For example, an end time 10000 ms after now gives 10000 and starts a
                        // timer. An end time already passed gives zero or less, so no timer starts
                        // and the button is left as it is.
                        val remainingTime = data.endTime - System.currentTimeMillis()
                        if (remainingTime > 0L) {
                            // The timer is shown only when no reward is left unclaimed
                            val noneUnclaimed = data.items.none {
                                // Items whose claimed value is null do not match false, so they do
                                // not stop the timer from showing.
                                it.claimed == false
                            }
                            if (noneUnclaimed) {
                                binding.tvTimerTitle.visibility = View.VISIBLE
                                binding.btnConfirm.apply {
                                    isEnabled = false
                                    alpha = 0.6f
                                }
                                countdownTimer = DailyRewardCountdownTimer(
                                    remainingTime,
                                    this@DailyRewardDialogFragment,
                                    binding
                                )
                                countdownTimer?.start()
                            }
                        }
                    }
                }
                // This is set on every emission, but the adapter is refreshed only when the data
                // changes.
                adapter.rewards = state.isPremium

                binding.progressBar.isVisible = state.loading
                // isInvisible keeps the button's space in the layout, so the screen does not shift
                // while loading.
                binding.btnConfirm.isInvisible = state.loading
                // Data is compared with equality, so a full rebind of every row happens only when
                // the reward data actually changes.
                if (adapter.rewardData != state.data) {
                    adapter.rewardData = state.data
                    adapter.notifyDataSetChanged()
                }
                // Posting defers the scroll until the list has processed the data change above.
                binding.rvList.post {
                    // Scroll to the last item whose claim state is known, or to the top
                    state.data?.let { data ->
                        val lastIndex = data.items.indexOfLast { it.claimed != null }
                        // For example, claimed values of true, true, null, null give index 1. All
                        // null give -1, which becomes 0. Null data means no scroll.
                        if (lastIndex >= 0) lastIndex else 0
                    }?.let { position ->
                        binding.rvList.e0(position)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is DailyRewardViewModel.DailyRewardEvent.RewardClaimed -> {
                        findNavController().m()
                        // The reward-claimed screen is opened through the activity's main
                        // navigation host, passing the bonus and reward type from the event.
                        Navigation.findNavController(
                            requireActivity(),
                            R.id.nav_host_fragment
                        ).navigateTo(
                            RewardDirections.claimed(
                                event.bonus,
                                event.rewardType
                            )
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
