/*
 * Shows a non-cancellable dialog with a completed level's number and reward, taken from the view
 * model's state flow. onViewCreated sets the fixed texts and button handlers, then starts two
 * view-lifecycle collectors: initState redraws the level and reward on each State, and the event
 * loop pops the back stack on Dismiss. onStart logs analytics and sizes and styles the dialog
 * window every time the fragment starts.
 */
package app.selvovo.com.presentation.market.complite.level.one

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import localization.StringKeys as LocalizationKey
import app.selvovo.com.R
import app.selvovo.com.databinding.EstateLevelCompleteDialogBinding
import localization.LocalizationManager as Localization
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ga.LastEventStore
import ha.FirebaseEvent
import ia.AnalyticsEvents
import ia.AnalyticsTracker
import kotlinx.coroutines.flow.receiveAsFlow
import n8.HistoryFragment
import timber.log.Timber
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class EstateLevelCompleteDialogFragment :
    HistoryFragment<EstateLevelCompleteDialogBinding>(R.layout.estate_level_complete_dialog) {

    private val viewModel: EstateLevelCompleteViewModel by viewModels()

    private fun initState() {
        val binding = binding
        // Collection runs only while the view lifecycle is at least STARTED, and it ends with the
        // view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                binding.tvLevel.text =
                    localization.getString(LocalizationKey.level_completed_subtitle, state.levelNumber)
                // Grouping and decimal symbols follow the current locale; for example, a reward of
                // 1234567 shows as 1,234,567 in an English locale.
                binding.tvAmount.text = localization.getString(
                    LocalizationKey.amount, DecimalFormat(
                        "###,##0.##",
                        DecimalFormatSymbols(Localization.currentLocale)
                    ).apply {
                        roundingMode = RoundingMode.DOWN
                    }
                        .format(state.reward)
                )
            }
        }
    }

    override val bindingInflater: (View) -> EstateLevelCompleteDialogBinding =
        EstateLevelCompleteDialogBinding::bind

    override fun onStart() {
        super.onStart()
        // This runs on every start, so each return to this dialog tracks LevelComplete again; only
        // the Firebase log below is deduplicated.
        AnalyticsTracker.track(AnalyticsEvents.LevelComplete)
        val event = FirebaseEvent.Market.LevelCompleteShown
        // Only log to Firebase when the event differs from the last one sent
        if (event != LastEventStore.lastEvent) {
            // The event is stored before logging, so a later start with the same event skips
            // Firebase; if another event is stored in between, this one logs again.
            LastEventStore.lastEvent = event
            Timber.tag("ServiceAnalyticsFirebase")
            Timber.d(event.toString())
            // The event's params are spread into bundleOf as key/value pairs.
            Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
        }
        (dialog)?.let {
            // A transparent window background lets the layout draw its own shape; the width fills
            // the screen and the height wraps the content.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Back presses and outside touches cannot close the dialog; only the two buttons or a
            // Dismiss event pop it.
            it.setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.btnClose.setOnClickListener { findNavController().popBackStack() }
        binding.btnNext.setOnClickListener { findNavController().popBackStack() }
        binding.tvTitle.text = localization.getString(LocalizationKey.congratulations)
        binding.tvSubtitle.text = localization.getString(LocalizationKey.level_completed_reward_title)
        binding.btnNext.text = localization.getString(LocalizationKey.level_completed_btn)
        initState()
        // receiveAsFlow delivers each sent event to a single collector, once; the CONFLATED
        // channel keeps only the latest unreceived event while collection is paused.
        val events = viewModel.events.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            events.collect { event ->
                when (event) {
                    is EstateLevelCompleteViewModel.Event.Dismiss -> {
                        findNavController().popBackStack()
                    }
                    is EstateLevelCompleteViewModel.Event.Idle -> Unit
                }
            }
        }
    }
}
