/*
 * Shows the dialog that offers to start a tutorial, sends analytics for the current tutorial type
 * each time the dialog starts, and fills its texts from localization keys. The type and loading
 * flag come from the view model's public state. That state is read once in onStart and then
 * collected in onViewCreated, where loading disables the start button. The start button navigates
 * to the tutorial and then dismisses. The skip and close controls, and a Start event from the view
 * model, only dismiss.
 */
package app.selvovo.com.presentation.home.trading.tutorial.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.game.proto.Analytics
import analytics.events.InvestDialogTutorialEvent
import analytics.events.PracticumTutorialStartEvent
import analytics.events.PromodeProModeTutorialEvent
import analytics.events.TradingTutorialDialogEvent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.InvestDialogTutorial
import app.analytics2.PracticumTutorialStartEvent as PracticumTutorialStart
import app.analytics2.TradingTutorialDialog
import app.analytics2.TutorialInvestWorldStart
import app.analytics2.TutorialTradingStart
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import localization.StringKeys
import lorledor.TutorialEvent as StartTutorialEvent
import lorledor.TutorialDialogArgs
import app.selvovo.com.domain.models.tournament.TutorialType
import lorledor.TutorialViewModel
import ui.InAppMessageDialog
import ui.binding.TutorialStartDialogBinding as StartTutorialDialogBinding

@AndroidEntryPoint
class StartTutorialDialog : Hilt_StartTutorialDialog() {

    private val args: TutorialDialogArgs by navArgs()
    /**
     * Scoped to this dialog by viewModels(), so the state and event flows outlive configuration
     * changes but not the dialog fragment itself.
     */
    private val vModel: TutorialViewModel by viewModels()

    /**
     * Turns the dialog's root view into the typed binding whose image, text and button fields
     * onViewCreated reads through binding.
     */
    override val bindingFactory: (View) -> StartTutorialDialogBinding = StartTutorialDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog window is created, or the WindowDialog style
        // would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        super.onStart()
        // Reads a one-time snapshot rather than collecting. onStart runs again whenever the dialog
        // becomes visible again, for example after the app returns from the background, so these
        // events can be sent more than once per dialog.
        val state = vModel.publicState.value
        // Report that the dialog for the current tutorial was shown
        when (state.type) {
            // Sends both the tutorial-start and the dialog-shown events, each to AnalyticsReporter
            // and to AnalyticsTracker, plus one legacy Analytics event.
            TutorialType.Trading -> {
                Analytics.logEvent(TradingTutorialDialogEvent.TRADING_TUTORIAL_DIALOG)
                AnalyticsReporter.report(TutorialTradingStart.INSTANCE)
                AnalyticsTracker.track(AnalyticsEvent.TutorialTradingStart)
                AnalyticsReporter.report(TradingTutorialDialog.INSTANCE)
                AnalyticsTracker.track(AnalyticsEvent.TradingTutorialDialog)
            }

            // This branch sends two legacy Analytics events, but only one event to the reporter
            // and one to the tracker.
            TutorialType.ProMode -> {
                Analytics.logEvent(PromodeProModeTutorialEvent.INSTANCE)
                Analytics.logEvent(PracticumTutorialStartEvent.PRACTICUM_TUTORIAL_START)
                AnalyticsReporter.report(PracticumTutorialStart.INSTANCE)
                AnalyticsTracker.track(AnalyticsEvent.PracticumTutorialStart)
            }

            // Sends the invest-dialog event and the invest-world start event to both the reporter
            // and the tracker.
            TutorialType.DordeVo -> {
                Analytics.logEvent(InvestDialogTutorialEvent)
                AnalyticsReporter.report(InvestDialogTutorial.INSTANCE)
                AnalyticsTracker.track(AnalyticsEvent.InvestDialogTutorial)
                AnalyticsReporter.report(TutorialInvestWorldStart.INSTANCE)
                AnalyticsTracker.track(AnalyticsEvent.TutorialInvestWorldStart)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.image.setImageResource(2131165967)
        binding.rewardText.setText(localization.getStringByKey(StringKeys.tutorial_complete_reward))
        binding.titleText.setText(localization.getStringByKey(StringKeys.trading_tutorial_title))
        binding.descriptionText.setText(localization.getStringByKey(StringKeys.trading_tutorial_text))
        binding.startButton.setText(localization.getStringByKey(StringKeys.trading_tutorial_start))
        binding.skipText.setText(localization.getStringByKey(StringKeys.trading_tutorial_skip))

        // Navigates with the generated action's id and argument bundle before dismissing, so
        // navigation goes through the controller while this dialog is still attached.
        binding.startButton.setOnClickListener {
            val action = StartTutorialDialogDirections.actionTutorialStartDialogToTutorial()
            findNavController().navigate(action.actionId, action.arguments)
            dismiss()
        }
        binding.skipText.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Both collectors run in the view lifecycle scope, so they are cancelled when the dialog's
        // view is destroyed and restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            vModel.eventFlow.collect { event ->
                when (event) {
                    // A Start event dismisses the dialog without navigating, unlike the start
                    // button.
                    StartTutorialEvent.Start -> dismiss()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every state emission, so the button is enabled again as soon as isLoading
            // turns false.
            vModel.publicState.collect { state ->
                binding.startButton.isEnabled = !state.isLoading
            }
        }
    }

}
