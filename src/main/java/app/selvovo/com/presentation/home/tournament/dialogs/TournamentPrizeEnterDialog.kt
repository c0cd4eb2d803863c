/*
 * Shows an in-app message announcing a tournament prize, driven only by navigation arguments that
 * carry a coin count. The coin count, joined with "+", is placed into a localized description and
 * then colored orange. The title, description, button text and plain coin count are set through
 * setTextIfChanged. The trade and cancel buttons each get a TournamentPrizeClickListener, told
 * apart by the index 0 or 1.
 */
package app.selvovo.com.presentation.home.tournament.dialogs

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import app.tournament.prize.TournamentPrizeEnterDialogBinding
import app.ui.extensions.applyColorSpans
import app.ui.extensions.setTextIfChanged
import app.functions.TextHelpers
import localization.StringKeys
import app.tournament.prize.TournamentPrizeEnterDialogArgs
import app.tournament.prize.TournamentPrizeClickListener
import ui.InAppMessageDialog

@AndroidEntryPoint
class TournamentPrizeEnterDialog : InAppMessageDialog<TournamentPrizeEnterDialogBinding>(R.layout.tournament_prize_enter_dialog) {
    /**
     * navArgs reads the fragment's arguments lazily on first access and throws if the fragment has
     * no arguments.
     */
    private val viewModel: TournamentPrizeEnterDialogArgs by navArgs()
    override val bindingInflater = TournamentPrizeEnterDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the standard dialog frame, unlike the frameless style used for the
        // name dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once so the same string is inserted into the description and searched for by
        // applyColorSpans; if the two differed, the color would not be applied.
        val strCoins = TextHelpers.concatIntStr(viewModel.coins, "+")
        with(binding) {
            val builder = SpannableStringBuilder(localization.getString(StringKeys.tournament_prize_enter_desc, strCoins))
            builder.applyColorSpans(strCoins, requireContext().getColor(R.color.orange))

            tvTitle.setTextIfChanged(localization.getString(StringKeys.tournament_prize_enter_title))
            tvDesc.setTextIfChanged(builder)
            btnTrade.setTextIfChanged(localization.getString(StringKeys.tournament_prize_enter_btn))
            // Unlike the description, this shows the bare number without the "+" join.
            tvCoins.setTextIfChanged(viewModel.coins.toString())

            // Both buttons close this dialog (the lost router's back was its nav controller's pop).
            btnTrade.setOnClickListener(TournamentPrizeClickListener(this@TournamentPrizeEnterDialog, 0))
            btnCancel.setOnClickListener(TournamentPrizeClickListener(this@TournamentPrizeEnterDialog, 1))
        }
    }
}
