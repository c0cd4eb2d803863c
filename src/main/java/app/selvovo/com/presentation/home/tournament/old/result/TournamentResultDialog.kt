/*
 * Shows a full-screen dialog with a tournament's final result, sends its button clicks to
 * TournamentResultViewModel and turns that view model's events into navigation. While the view is
 * at least started, two flows from the view model are collected: uiState fills the image, title
 * and styled description, and events pick a navigation destination. Text comes from localization()
 * keyed by StringKeys, and numbers are formatted with Localization.locale(). onCreate sets the
 * style before the dialog is built, and onStart logs analytics and sizes the window each time the
 * dialog becomes visible.
 */
package app.selvovo.com.presentation.home.tournament.old.result

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.databinding.TournamentResultDialogBinding
import app.selvovo.com.domain.models.TournamentType
import app.selvovo.com.presentation.util.extensions.applyTypeface
import app.selvovo.com.presentation.util.extensions.getColor
import app.selvovo.com.presentation.util.extensions.highlightTypeface
import app.selvovo.com.presentation.util.localization.Localization
import analytics.LastAnalyticsEvent
import base.BaseBindingDialog
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import events.AnalyticsEvents
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import navigation.NavGraphDirections
import routing.navigateSafe
import localization.StringKeys as StringKey
import timber.log.Timber
import tracking.Analytics
import tracking.ScreenEvent

class TournamentResultDialog : BaseBindingDialog<TournamentResultDialogBinding>(R.layout.tournament_result_dialog) {

    override val binder: (View) -> TournamentResultDialogBinding = TournamentResultDialogBinding::bind

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    private val viewModel: TournamentResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment reads its style when it builds the dialog, which happens after
        // onCreate, so the style must be set here; it works together with the MATCH_PARENT window
        // size set in onStart.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close and confirm buttons both call onCloseClicked, so they behave the same.
        binding.btnClose.setOnClickListener { viewModel.onCloseClicked() }
        binding.btnConfirm.setOnClickListener { viewModel.onCloseClicked() }
        binding.btnInfo.setOnClickListener { viewModel.onInfoClicked() }
        binding.btnGetCertificate.setOnClickListener { viewModel.onGetCertificateClicked() }
        binding.btnPremium.setOnClickListener { viewModel.onPremiumClicked() }

        binding.btnConfirm.text = localization().getString(StringKey.close)
        binding.btnPremium.text = localization().getString(StringKey.premium)
        binding.btnInfo.text = localization().getString(StringKey.tournament_result_info)
        binding.btnGetCertificate.text = localization().getString(StringKey.tournament_get_certificate)

        // The typeface and colours are read once and reused on every state emission.
        val blockText: Typeface = binding.highlightTypeface()
        val darkGray: Int = binding.getColor(R.color.dark_gray)
        val green: Int = binding.getColor(R.color.green)
        val red: Int = binding.getColor(R.color.red)

        // launchWhenStarted suspends collection while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed, so binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { uiState ->
                binding.ivImage.setImageResource(2131165923)
                // Only the weekly type has a branch; for any other type, only the image is set and
                // the title and description keep their previous text.
                when (uiState.tournamentType) {
                    TournamentType.TOURNAMENT_TYPE_WEEK -> {
                        val stringKeyTitle: StringKey = StringKey.tournament_week_final_title

                        binding.tvTitle.text = localization().getString(stringKeyTitle)

                        val placeFormat = DecimalFormat("###,##0.##", DecimalFormatSymbols(Localization.locale()))
                        placeFormat.roundingMode = RoundingMode.DOWN
                        val placeStringFormatted: String = placeFormat.format(uiState.position)

                        val profit: Double = uiState.profit
                        // The sign is built separately because the amount is formatted from its
                        // absolute value; a profit of exactly zero gets no sign.
                        val sign: String = if (profit > 0.0) "+" else if (profit < 0.0) "-" else ""
                        val profitFormat = DecimalFormat("###,##0.##", DecimalFormatSymbols(Localization.locale()))
                        profitFormat.roundingMode = RoundingMode.DOWN
                        // For example, -1234.567 in a locale that groups with commas and uses a
                        // dot decimal becomes "-$1,234.56": abs gives 1234.567, and
                        // RoundingMode.DOWN truncates it to two decimals. A profit of 0.0 becomes
                        // "$0".
                        val chartReturnPercentStringFormatted: String = sign + "\$" + profitFormat.format(Math.abs(profit))

                        val stringKeyDescription: StringKey = StringKey.tournament_week_final_text
                        val text: String = localization().getString(stringKeyDescription, placeStringFormatted, chartReturnPercentStringFormatted)

                        val builder = SpannableStringBuilder(text)
                        // The place text is styled in dark gray; the profit text is green when
                        // positive, red when negative and dark gray when zero.
                        builder.applyTypeface(placeStringFormatted, blockText, darkGray)
                        builder.applyTypeface(chartReturnPercentStringFormatted, blockText,
                            if (profit > 0.0) green else if (profit < 0.0) red else darkGray
                        )
                        binding.tvDescription.text = builder
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                when {
                    // Refresh opens toPremium, Dismiss opens navToCertificates and DomainSelected
                    // opens the domain destination for event.domain.
                    event is TournamentResultViewModel.TournamentEvent.Refresh -> {
                        findNavController().navigateSafe(ActionOnlyNavDirections(R.id.toPremium))
                    }
                    event is TournamentResultViewModel.TournamentEvent.Dismiss -> {
                        findNavController().navigateSafe(ActionOnlyNavDirections(R.id.navToCertificates))
                    }
                    event is TournamentResultViewModel.TournamentEvent.DomainSelected -> {
                        findNavController().navigateSafe(NavGraphDirections.ToDomainDirections(event.domain))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen is tracked on every start, without the check below.
        Analytics.track(ScreenEvent.TOURNAMENT_RESULT)

        // Log the event to Firebase only if it differs from the last one sent
        val event = AnalyticsEvents.Tournament.Result.Shown
        // LastAnalyticsEvent.lastEvent is shared process-wide, so showing this dialog again with
        // no other event logged in between sends nothing to Firebase.
        if (event != LastAnalyticsEvent.lastEvent) {
            LastAnalyticsEvent.lastEvent = event
            // Timber.tag applies only to the next log call, so it must stay directly before
            // Timber.d.
            Timber.tag("ServiceAnalyticsFirebase")
            Timber.d(event.toString())
            Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
        }

        // The window exists only once the dialog has been created; dialog?.window skips the call
        // when there is none.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
