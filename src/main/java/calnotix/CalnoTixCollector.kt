/*
 * Turns values from the won-auction flows into screen updates and one-off actions on the dialog
 * fragment. A state redraws the image, its beam colours, the title and the bet amount. An event is
 * matched in turn and may open the market, close the dialog or open a share sheet. An event of any
 * other subtype falls through the when and does nothing.
 */
package calnotix

import android.content.Intent
import app.selvovo.com.databinding.CalnoTixDialogBinding
import app.selvovo.com.presentation.auction.dialogs.won.CalnoTixDialogFragment
import com.bumptech.glide.Glide
import androidx.navigation.fragment.NavHostFragment
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.flow.FlowCollector
import localization.LocalizationManager as Localization
import localization.StringKeys as LocalizationKey
import app.ui.extensions.navigate

/**
 * caseIndex 0 renders CalnoTixState and any other index handles CalnoTixEvent. A value of the
 * wrong type makes the cast throw.
 */
class CalnoTixCollector(val fragment: CalnoTixDialogFragment, val caseIndex: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                var value = value as State
                val binding: CalnoTixDialogBinding = fragment.binding
                Glide.with(binding.ivImage)
                    .load(value.iconUrl)
                    .into(binding.ivImage)
                binding.ivImage.setBeamColors(value.beamColor, value.iconBackgroundColor)
                binding.tvTitle.setText(
                    fragment.localization.getString(LocalizationKey.auction_won_title, value.title)
                )
                // The formatter is rebuilt for every state, so the separators follow whichever
                // locale is current at that moment.
                val decimalFormatSymbols = DecimalFormatSymbols(Localization.currentLocale)
                // Shows up to two decimals with grouping, and the next line makes it round toward
                // zero. Under an English locale 1234.567 shows as 1,234.56 and 5.0 shows as 5.
                val decimalFormat = DecimalFormat("###,##0.##", decimalFormatSymbols)
                decimalFormat.setRoundingMode(RoundingMode.DOWN)
                binding.tvBetAmount.setText("\$ " + decimalFormat.format(value.bet))
            }

            else -> {
                var value = value as CalnoTixEvent
                when (value) {
                    is MarketCategoryState -> {
                        // The dialog is popped before the market screen is opened, so it is not
                        // left beneath the market screen.
                        NavHostFragment.findNavController(fragment).popBackStack()
                        val navController = NavHostFragment.findNavController(fragment)
                        navController.navigate(
                            CalnoTixDialogFragmentDirections.actionToMarket(value.type),
                            false
                        )
                    }

                    // This event is matched by equality against the shared instance, not by type.
                    DefaultConfig.instance -> {
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }

                    is BlockAdsState -> {
                        val shareHelper = fragment.shareHelper
                        val localization: Localization? = shareHelper.repository
                        // If the repository is null, nothing is shared.
                        localization?.let {
                            run {
                                val intent = Intent()
                                intent.setAction(Intent.ACTION_SEND)
                                intent.setType("text/plain")
                                val stringBuilder = StringBuilder()
                                // The share text is the localized victory string formatted with an
                                // empty argument, then a newline, then the store listing address.
                                stringBuilder.append(it.getString(LocalizationKey.auction_share_victory, ""))
                                stringBuilder.append("\n")
                                stringBuilder.append("https://play.google.com/store/apps/details?id=app.selvovo.com&referrer=sharing")
                                // The literal key is the standard Intent.EXTRA_TEXT.
                                intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString())
                                val context = shareHelper.context
                                // Without a context the intent is built but never started.
                                if (context != null) {
                                    // The repository is read again here, and if it has become null
                                    // the chooser gets a null title.
                                    val localization2: Localization? = shareHelper.repository
                                    context.startActivity(
                                        Intent.createChooser(
                                            intent,
                                            if (localization2 != null) localization2.getString(LocalizationKey.share_title) else null
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
