/*
 * Shows the auction rules in a dialog. onViewCreated fills the title and four rule texts from the
 * localization repository and makes the close image dismiss the dialog. Analytics go to three
 * trackers, two in onStart and one in onViewCreated, so their counts can differ when the dialog
 * restarts without recreating its view.
 */
package app.selvovo.com.presentation.auction.dialogs.rules

import analytics.events.AuctionRuleEvent
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent.AuctionRule as AuctionRulesShownEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.AuctionRule
import app.selvovo.com.R
import app.game.proto.Analytics
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import ui.InAppMessageDialog
import ui.binding.AuctionRulesDialogBinding

@AndroidEntryPoint
class AcutionRulesDialogFragment :
    InAppMessageDialog<AuctionRulesDialogBinding>(R.layout.auction_rules_dialog) {

    /**
     * Binds to the view already inflated from the layout passed to the superclass constructor.
     */
    override val bindingInflater: (View) -> AuctionRulesDialogBinding = AuctionRulesDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is set before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    /**
     * onStart runs on every return to the foreground, so both events can fire more than once per
     * dialog.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.track(AuctionRulesShownEvent)
        AnalyticsReporter.reportEvent(AuctionRule.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(AuctionRuleEvent.INSTANCE)
        binding.run {
            textViewTitle.text = localization.getStringByKey(StringKeys.auction_detail_rules_game)
            tvGameRule.text = localization.getStringByKey(StringKeys.auction_detail_rules_game_description)
            tvBalance.text = localization.getStringByKey(StringKeys.auction_detail_rules_info_balance)
            tvCurrentRange.text = localization.getStringByKey(StringKeys.auction_detail_rules_current_rate_range)
            tvRiseStep.text = localization.getStringByKey(StringKeys.auction_detail_rules_raise_step_size)
            imageViewClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
