/*
 * Shows a full-screen confirmation after a deal rollback succeeds, with localized texts and one of
 * two illustrations picked at random. onStart makes the window transparent and screen-filling,
 * then reports the screen to two analytics services. onViewCreated logs a third event and fills in
 * the views. The tournament flag from the navigation arguments picks which variant of each event
 * is sent. Both buttons only dismiss the dialog.
 */
package app.selvovo.com.presentation.deals.close.rollback

import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentTradingDealCleanSuccessEvent
import analytics.events.TradingDealCleanSuccessEvent
import app.analytics2.TradingDealCleanSuccess
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.DealsRollbackSuccessDialogBinding
import localization.StringKeys
import app.game.proto.Analytics
import app.ui.rollback.PelvaLixSuccessDialogArgs
import app.ui.rollback.DealsRollbackSuccessDialogBinder
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import ui.InAppMessageDialog
import kotlin.random.Random

@AndroidEntryPoint
class PelvaLixSuccessDialog :
    InAppMessageDialog<DealsRollbackSuccessDialogBinding>(R.layout.deals_rollback_success_dialog) {

    private val localizer = DealsRollbackSuccessDialogBinder

    private val args by navArgs<PelvaLixSuccessDialogArgs>()

    override val bindingInflater = localizer

    override fun onStart() {
        super.onStart()
        // A transparent background leaves the layout to draw its own card, and MATCH_PARENT on
        // both axes makes the dialog cover the whole screen. When there is no dialog, the safe
        // call skips both settings.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // onStart runs again whenever the dialog returns to the foreground, so these two reports
        // can be sent more than once for the same dialog.
        if (args.isTournament) {
            AnalyticsReporter.reportEvent(TournamentTradingDealCleanSuccessEvent.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentTradingDealCleanSuccess)
        } else {
            AnalyticsReporter.reportEvent(TradingDealCleanSuccess.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.TradingDealCleanSuccess)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent(
            if (args.isTournament) {
                TradingDealCleanSuccessEvent.TOURNAMENT_DEAL_CLEAN_SUCCESS
            } else {
                TradingDealCleanSuccessEvent.TRADING_DEAL_CLEAN_SUCCESS
            }
        )
        val binding = this.binding

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
        // All three labels are looked up by key in the localization source, so any text set in the
        // layout is replaced.
        binding.btnConfirm.text = localization.getStringByKey(StringKeys.rollback_deal_success_confirm)
        binding.tvTitle.text = localization.getStringByKey(StringKeys.rollback_deal_success_title)
        binding.tvDescription.text = localization.getStringByKey(StringKeys.rollback_deal_success_desc)
        // Shows one of two illustrations at random
        binding.ivImage.setImageResource(if (Random.nextInt(0, 2) == 0) 2131165965 else 2131165958)
    }
}
