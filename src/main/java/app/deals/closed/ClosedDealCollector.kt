/*
 * Renders one closed deal into the details screen's views each time a state is emitted from a
 * flow. emit takes the DealItem from the state and looks up labels through the fragment's
 * localization. It then fills the header, the rates, volume, dates, commission and profit in one
 * pass. The collector keeps nothing between emissions besides the fragment, binding and decimals
 * it was built with, so each state overwrites every view it sets.
 */
package app.deals.closed

import app.selvovo.com.R
import ui.binding.DealsClosedDetailsBinding
import app.selvovo.com.presentation.deals.closed.details.DealsClosedDetailsFragment
import app.selvovo.game.DealType
import app.ui.extensions.formatDateTime
import app.ui.extensions.getBindingColor
import app.ui.extensions.loadImageSkipCache
import app.ui.extensions.setPriceChange
import app.deeplink.CurrencyFormatter.priceFormat as createPlainFormat
import app.deeplink.CurrencyFormatter.createRoundingFormat
import app.deeplink.CurrencyFormatter.formatCompactCurrency
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import kotlin.math.abs

class ClosedDealCollector(
    private val fragment: DealsClosedDetailsFragment,
    private val binding: DealsClosedDetailsBinding,
    private val decimals: Int
) : FlowCollector<DealsClosedDetailsState> {

    override suspend fun emit(value: DealsClosedDetailsState) {
        val dealItem = value.dealItem
        val localization = fragment.localization
        // The localization key is "currency_" plus the pair's base currency, so a base currency X
        // is looked up as "currency_X".
        val currency = ("currency_" + dealItem.currencyPair.getBaseCurrency()).let {
            localization.getString(it)
        }

        binding.tvHeaderCurrency.setText(currency)

        val dealType = dealItem.dealType
        val comissions = dealItem.comissions
        val openRate = dealItem.openRate
        val currencyPair = dealItem.currencyPair
        val multiplier = dealItem.multiplier
        val amount = dealItem.amount
        val profit = dealItem.profit

        binding.ivArrow.setImageResource(
            if (dealType == DealType.BUY) {
                R.drawable.ic_arrow_upward
            } else {
                R.drawable.ic_arrow_downward
            }
        )

        binding.tvCurrency.setText(currency)
        binding.tvPair.setText(currencyPair.pair)
        binding.tvHeaderProfit.setPriceChange(profit, decimals)
        // A null profit counts as 0.0, and only its magnitude is shown here: a profit of -12.5
        // displays 12.5, with the sign carried by the label and colour chosen below.
        binding.tvProfitValue.setText(formatCompactCurrency(abs(profit ?: 0.0), "$"))
        binding.tvOpenRate.setText(createRoundingFormat().format(openRate))
        // Amount and multiplier are joined as text, so an amount of 100 with multiplier 5 shows
        // the formatted 100 followed by ", x5".
        binding.tvVolume.setText(
            formatCompactCurrency(amount.toDouble(), "$") + ", x" + multiplier
        )
        binding.tvAmountInfo.setText(
            localization.getString(
                StringKeys.deals_details_info_amount,
                "(" + formatCompactCurrency(amount.toDouble(), "$") + ", x" + multiplier + ")"
            )
        )
        // The amount is multiplied by the multiplier before converting to Double, so amount 100 at
        // x5 shows a total of 500.
        binding.tvTotalAmount.setText(formatCompactCurrency((amount * multiplier).toDouble(), "$"))
        binding.ivCurrency.loadImageSkipCache(currencyPair.icon)
        binding.tvOpenedAt.setText(dealItem.openedAt.formatDateTime())
        binding.tvCompletedAt.setText(dealItem.completedAt.formatDateTime())
        binding.tvOpenRate.setText("$" + createPlainFormat().format(openRate))
        // A missing close rate is shown as $0 rather than left blank.
        binding.tvCloseRate.setText("$" + createPlainFormat().format(dealItem.completeRate ?: 0))
        binding.tvCommissionValue.setText(
            formatCompactCurrency(dealItem.getTotalCommission(), "$")
        )
        // The count suffix appears only when there are commissions: three entries give the label
        // plus " x3", and an empty list gives the bare label.
        binding.tvCommissionLabel.setText(
            if (comissions.isEmpty()) localization.getString(StringKeys.trading_commission)
            else localization.getString(StringKeys.trading_commission) + " x" + comissions.size
        )

        // Only a strictly negative profit takes the negative text and colour, so zero or null
        // profit is styled as positive.
        val (textTitle, textColor) = if ((profit ?: 0.0) < 0.0) {
            StringKeys.deals_details_info_profit_negative to R.color.negativeValue
        } else {
            StringKeys.deals_details_info_profit_positive to R.color.positiveValue
        }

        binding.tvProfitLabel.setText(fragment.localization.getString(textTitle))
        binding.tvProfitValue.setTextColor(binding.getBindingColor(textColor))
    }
}
