/*
 * Shows a full-screen, non-cancelable dialog after a deal closes, and picks the tournament or
 * regular analytics event from the navigation argument's isTournament flag. onCreate picks the
 * event type, onStart reports it along with a screen, and onViewCreated fills in localized texts
 * and starts five collectors: the view model's UI state, timer, events and actions, plus the
 * shared reward event bus. Each collector runs only while the view is at least STARTED. Reward and
 * interstitial listeners are removed in onDestroyView, and onPause clears any pending reward
 * request and emits a cancel on the bus.
 */
package app.selvovo.com.presentation.deals.close.dialog

import app.ui.dialogs.AdPlacement
import app.analytics2.AnalyticsReporter as AnalyticsEvents
import app.analytics2.DealClosed as DealClosedEvent
import app.analytics2.TournamentDealClosed as TournamentDealClosedEvent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.RatingBinding as DealsClosedDialogFragmentBinding
import app.selvovo.deals.DealClosedDialogFragmentArgs
import app.selvovo.deals.DealClosedViewModel
import app.analytics2.ScreenViewBase as ClosedDealType
import app.selvovo.deals.DealClosedBinder
import app.selvovo.deals.DealClosedEventCollector
import app.interstitial.InterstitialAdsManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import ads.reward.RewardAdDispatcher
import ads.reward.RewardEvent
import ads.reward.RewardEventBus
import app.analytics.RatingEvent as AnalyticsScreen
import app.analytics.AnalyticsTracker
import ui.InAppMessageDialog

@AndroidEntryPoint
class DealClosedDialogFragment : Hilt_DealClosedDialogFragment() {

    val viewModel: DealClosedViewModel by viewModels()
    /**
     * Read lazily from the fragment arguments, so it is first touched in onCreate, once the
     * arguments are attached.
     */
    val closedDealState by navArgs<DealClosedDialogFragmentArgs>()

    @Inject
    lateinit var rewardAdLoader: RewardAdDispatcher

    @Inject
    lateinit var interstitialAdLoader: InterstitialAdsManager

    private var isViewSetUp = false
    /**
     * This default holds only until onCreate replaces it from the arguments; onViewCreated reads
     * it later, so it already matches isTournament there.
     */
    var dealType: ClosedDealType = DealClosedEvent.dealClosed

    override val bindingFactory: (View) -> ViewBinding = DealsClosedDialogFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
        // Back presses and outside taps do not dismiss this dialog.
        isCancelable = false

        dealType = when {
            closedDealState.isTournament -> TournamentDealClosedEvent.tournamentDealClosed
            else -> DealClosedEvent.dealClosed
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The interstitial listener is removed by this string key, and the reward listener by
        // placement and this fragment instance, so callbacks stop once the view is gone.
        interstitialAdLoader.removeListener("DealClosedDialogFragment")
        rewardAdLoader.clearRewardListener(AdPlacement.DIALOG, this)
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume, when the dialog window exists, and again on every resume so the
        // window keeps filling the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onPause() {
        super.onPause()
        // Detach the pending reward request and run its callback once it is cleared
        val controller = rewardAdLoader.controller
        val pendingAction = controller.onCancel
        controller.onCancel = null
        controller.pendingAction = null
        // The callback runs only after both fields are null, so if it goes back into the
        // controller it finds no pending request.
        pendingAction?.invoke()
        // Emitted after the controller is cleared, so anything reacting to the cancel sees no
        // request left.
        RewardEventBus.emit(RewardEvent.Cancel)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so these are reported again each time,
        // unlike the single track call in onViewCreated.
        if (closedDealState.isTournament) {
            AnalyticsEvents.reportEvent(TournamentDealClosedEvent.tournamentDealClosed)
            AnalyticsTracker.trackScreen(AnalyticsScreen.TournamentDealClosed)
        } else {
            AnalyticsEvents.reportEvent(DealClosedEvent.dealClosed)
            AnalyticsTracker.trackScreen(AnalyticsScreen.DealClosed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rewardAdLoader.setRewardListener(AdPlacement.DIALOG, this) {
        }

        if (!isViewSetUp) {
            isViewSetUp = true
        }

        AnalyticsEvents.track(dealType)
        val context = requireContext()
        // Throws if the binding is null. The cast holds only while bindingFactory binds
        // DealsClosedDialogFragmentBinding.
        with(binding as DealsClosedDialogFragmentBinding) {
            titleText.text = localization.getString(StringKeys.deals_closed_title)
            closeButton.text = localization.getString(StringKeys.close)
            hintText.text = localization.getString(StringKeys.deals_closed_rollback_hint)

            // The colors and the font are resolved once per view and passed to the binder, not
            // looked up on each emission.
            val positiveColor = context.getColor(R.color.positive)
            val negativeColor = context.getColor(R.color.negative)
            val rubikBold = Typeface.create(ResourcesCompat.getFont(context, R.font.rubik_bold), Typeface.NORMAL)
            // Called on every view creation, including recreation, and before any collector is
            // launched.
            viewModel.markFailed()

            val rollbackFlow = viewModel.uiState
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarts on
                // return, and it ends with the view's lifecycle, so a destroyed view is never
                // touched.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    rollbackFlow.collect(DealClosedBinder(this@with, this@DealClosedDialogFragment, negativeColor, positiveColor, rubikBold))
                }
            }

            val closeFlow = viewModel.timerState
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    closeFlow.collect {
                        // The button is enabled only while the timer value is positive: 3 enables
                        // it, and 0 or a negative value disables it.
                        closeButton.isEnabled = it > 0
                    }
                }
            }

            val tournamentFlow = viewModel.events
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The integer tells the three DealClosedEventCollector instances apart: 0 for
                    // events, 1 for actions, 2 for the reward bus.
                    tournamentFlow.collect(DealClosedEventCollector(this@DealClosedDialogFragment, 0))
                }
            }

            val variantFlow = viewModel.actions
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    variantFlow.collect(DealClosedEventCollector(this@DealClosedDialogFragment, 1))
                }
            }

            // The bus is a shared object, not state owned by this fragment's view model.
            val eventStream = RewardEventBus.eventStream
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventStream.collect(DealClosedEventCollector(this@DealClosedDialogFragment, 2))
                }
            }
        }
    }

}
