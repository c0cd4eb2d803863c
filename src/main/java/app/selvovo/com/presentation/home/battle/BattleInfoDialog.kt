/*
 * Shows a battle info dialog built from navigation arguments: a title, a bet line and a text line
 * that embeds a count and a ratio percentage, all from localized templates. The bet amount and the
 * percentage are styled with a bold typeface and a color through spans on their substrings. The
 * confirm and close buttons both dismiss the dialog.
 */
package app.selvovo.com.presentation.home.battle

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs

import localization.StringKeys as StringRes
import app.selvovo.com.R
import app.selvovo.com.databinding.BattleInfoDialogFragmentBinding
import app.ui.extensions.applyTypefaceSpans
import common.BattleInfoDialogArgs
import base.BaseDialogFragment as BindingFragment
import app.ui.extensions.getBindingColor as getColorCompat

class BattleInfoDialog : BindingFragment<BattleInfoDialogFragmentBinding>(
    R.layout.battle_info_dialog_fragment
) {

    /**
     * Lazily read from the fragment arguments; first accessed in onViewCreated.
     */
    private val args by navArgs<BattleInfoDialogArgs>()

    override val bindingFactory = BattleInfoDialogFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val boldTypeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.rubik_bold),
            Typeface.NORMAL
        )
        // Relies on the base class having set _binding by the end of super.onViewCreated;
        // otherwise this throws.
        val binding = _binding!!
        binding.apply {
            tvTitle.text = localization.getString(StringRes.battle_info_title)
            with(btnConfirm) {
                text = localization.getString(StringRes.battle_info_close)
                setOnClickListener { dismiss() }
            }
            btnClose.setOnClickListener { dismiss() }
            // The same betPart string goes into the template and is passed as the text to style,
            // so the span falls on the inserted amount.
            val betPart = "$" + args.bet
            val betFullText = localization.getString(StringRes.battle_info_bet, betPart)
            val spannable = SpannableStringBuilder(betFullText).apply {
                applyTypefaceSpans(
                    text = betPart,
                    typeface = boldTypeface,
                    colorRes = binding.getColorCompat(R.color.active)
                )
            }
            tvBet.text = spannable

            // The ratio is truncated, not rounded: 0.255 becomes 25.5, then 25, giving "25%".
            val ratioPart = (args.ratio * 100).toInt().toString() + "%"
            val textFullText = localization.getString(
                StringRes.battle_info_text,
                args.count.toString(), ratioPart
            )
            val spannable2 = SpannableStringBuilder(textFullText).apply {
                applyTypefaceSpans(
                    ratioPart, boldTypeface,
                    colorRes = binding.getColorCompat(R.color.dark_gray)
                )
            }
            tvText.text = spannable2
        }

    }

}
