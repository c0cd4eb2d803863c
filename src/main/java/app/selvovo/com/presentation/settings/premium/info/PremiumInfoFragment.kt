/*
 * Shows the confirmation screen after premium is activated. It fills the title, the status and a
 * body sentence whose inserted phrase is styled, and both buttons dismiss the screen. Activation
 * analytics go to three reporters: two from onStart, which runs each time the fragment becomes
 * visible, and one from onViewCreated, which runs once per view. The view model's state and events
 * are collected in coroutines scoped to the view lifecycle, so collection stops when the view is
 * destroyed and restarts with a new view.
 */
package app.selvovo.com.presentation.settings.premium.info

import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PremiumInfoFragmentBinding
import analytics.events.PremiumActivateEvent
import app.game.proto.Analytics
import kotlinx.coroutines.launch
import localization.StringKeys
import app.presentation.settings.PremiumInfoViewModel
import app.analytics2.AnalyticsReporter
import app.analytics2.PremiumActivate
import app.presentation.settings.PremiumInfoEventCollector
import ui.InAppMessageDialog

@AndroidEntryPoint
class PremiumInfoFragment : Hilt_PremiumInfoFragment() {

    private val viewModel: PremiumInfoViewModel by viewModels()

    override val bindingFactory: (View) -> PremiumInfoFragmentBinding = PremiumInfoFragmentBinding::bind

    override fun onStart() {
        super.onStart()
        // Because onStart repeats after every return to the foreground, these two reports can fire
        // several times for one instance, unlike the one in onViewCreated.
        AnalyticsTracker.track(RatingEvent.PremiumActivated)
        AnalyticsReporter.report(PremiumActivate.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(PremiumActivateEvent.PREMIUM_ACTIVATE)
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvTitle.text =
            localization.getStringByKey(StringKeys.congratulations)
        binding.tvStatus.text = localization.getStringByKey(StringKeys.premium_status_active)
        // The phrase is fetched on its own and passed as a format argument, so its exact text can
        // be found again inside the final sentence.
        val span = localization.getStringByKey(StringKeys.premium_active_you_now_premium_span)
        val text = localization.getStringByKey(
            StringKeys.premium_active_you_now_premium,
            span,
        )
        // Highlights the inserted span text in orange and bold
        val builder = SpannableStringBuilder(text)
        // The range is start = text.indexOf(span) and end = start + span.length. For "You are now
        // Premium!" with span "Premium", the range is 12 to 19. The formatted text must contain
        // span for this range to be valid.
        builder.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.orange)),
            text.indexOf(span),
            span.length + text.indexOf(span),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // This uses the same range as the colour span. With EXCLUSIVE_EXCLUSIVE, text inserted at
        // either edge later is not styled.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            text.indexOf(span),
            span.length + text.indexOf(span),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The result is false when there are no arguments or no "showBack" key, so the button is
        // hidden. The comparison with == true is needed because the safe call yields Boolean?.
        binding.btnBack.isVisible = arguments?.getBoolean("showBack") == true
        binding.tvText.text = builder
        binding.btnClose.text = localization.getStringByKey(StringKeys.premium_active_btn)
        val state = viewModel.state
        // The two collectors differ only in the integer passed with the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect(PremiumInfoEventCollector(this@PremiumInfoFragment, 0))
        }
        val eventFlow = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            eventFlow.collect(PremiumInfoEventCollector(this@PremiumInfoFragment, 1))
        }
    }

}
