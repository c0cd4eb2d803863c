/*
 * Fills views from each emitted state for a flow consumer picked by an integer kind; kind 0 fills
 * the lucky ball reward dialog. The dialog passes its binding, itself and a typeface as the three
 * untyped slots, and emit casts them back by position. Each emission reads the reward type, amount
 * and double flag and rewrites colours, icon, texts, a styled description and button visibility.
 */
package app.alsano

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.deeplink.CurrencyFormatter
import localization.StringKeys
import android.text.style.TypefaceSpan
import app.selvovo.com.databinding.VelvoViaRewardedDialogBinding
import kotlinx.coroutines.flow.FlowCollector

// Flow collector shared by several screens; [kind] selects what is done with each emitted value. The lucky ball's
// reward dialog (kind 0) is built; the other screens' kinds and the kind-3 constructor stand out of the build in
// RewardStateCollectorOtherKinds.kt, as their screens and the lost flow internals they read do.
class RewardStateCollector(
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The casts are unchecked by position: a kind-0 collector built with its slots in another
     * order fails with ClassCastException on its first emission.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Lucky ball reward dialog state
            0 -> {
                val dialog = secondary as VelvoViaRewardedDialog
                val stateView = primary as VelvoViaRewardedDialogBinding
                val state = value as GameState
                val action = state.rewardType
                val canMultiply = state.canDouble
                val amount = state.reward
                // A state with no reward type leaves every view as the previous emission set it.
                if (action != null) {
                    val actionColor = action.textColor
                    stateView.rootLayout.backgroundTintList = ColorStateList.valueOf(action.color)
                    stateView.iconImage.setImageResource(action.iconRes)
                    // Chest rewards remove the reward space (GONE), while the description below
                    // stays INVISIBLE and keeps its place.
                    stateView.vRewardSpace.visibility = if (action != ChartAction.Chest1 && action != ChartAction.Chest2) View.VISIBLE else View.GONE
                    // Ordinals 0 to 2 show the amount with no symbol, and a null amount is
                    // formatted as 0.0; any other ordinal blanks the text.
                    stateView.valueText.text = when (action.ordinal) {
                        0 -> CurrencyFormatter.formatValue(amount ?: 0.0, "")
                        1 -> CurrencyFormatter.formatValue(amount ?: 0.0, "")
                        2 -> CurrencyFormatter.formatValue(amount ?: 0.0, "")
                        else -> ""
                    }
                    // The description copy differs only for ordinal 0, which gets the dollar
                    // symbol.
                    val valueText = when (action.ordinal) {
                        0 -> CurrencyFormatter.formatValue(amount ?: 0.0, "$")
                        1 -> CurrencyFormatter.formatValue(amount ?: 0.0, "")
                        2 -> CurrencyFormatter.formatValue(amount ?: 0.0, "")
                        else -> ""
                    }

                    stateView.valueText.setTextColor(actionColor)
                    stateView.tvDescription.visibility = if (action != ChartAction.Chest1 && action != ChartAction.Chest2) View.VISIBLE else View.INVISIBLE
                    // Chests keep this empty, so the description gets an empty argument.
                    var rewardText = ""
                    if (action != ChartAction.Chest1 && action != ChartAction.Chest2) {
                        rewardText = "+" + valueText
                    }
                    val descText = dialog.localization.getStringByKey(StringKeys.comeback_bonus_rewarded_reward, rewardText)
                    val descSpannable = SpannableStringBuilder(descText).apply {
                        // Spans cover the first occurrence of the reward text: for "Bonus +12
                        // coins" and "+12" the start is 6 and the end 9; an empty reward text
                        // matches at 0, giving an empty span.
                        val valueStartIndex = descText.indexOf(rewardText)
                        // The TypefaceSpan(Typeface) constructor exists only from API 28, so older
                        // devices get the colour alone.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            setSpan(TypefaceSpan(extra as Typeface), valueStartIndex, rewardText.length + valueStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        setSpan(ForegroundColorSpan(actionColor), valueStartIndex, rewardText.length + valueStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    stateView.tvDescription.text = descSpannable
                    // Doubling shows the multiply button with the flat confirm button; otherwise
                    // only the plain confirm button shows, so exactly one confirm button is
                    // visible.
                    stateView.btnMultiplyReward.visibility = if (canMultiply) View.VISIBLE else View.GONE
                    stateView.btnConfirm.visibility = if (!canMultiply) View.VISIBLE else View.GONE
                    stateView.btnFlatConfirm.visibility = if (canMultiply) View.VISIBLE else View.GONE

                    val label = dialog.localization.getStringByKey(StringKeys.lucky_ball_take)

                    stateView.btnConfirm.text = label
                    stateView.btnFlatConfirm.text = label
                }
            }

        }
    }
}
