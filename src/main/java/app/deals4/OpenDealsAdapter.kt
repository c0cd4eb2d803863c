/*
 * Shows open deals in a list. Each item must be an OpenDealModel, and binding fills a row's icon,
 * currency, amount, profit, date and buttons. Click listeners are wired only for OPENED deals and
 * lead back to the list fragment through callback. Close and TP/SL visibility follows the deal
 * status, and the adapter-wide expanded flag hides the prolong row.
 */
package app.deals4

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.auth.FirebaseAuthHelper

import app.selvovo.com.R
import ui.binding.DealsOpenedListItemBinding
import app.selvovo.com.domain.models.DealItem

import app.selvovo.game.DealStatus
import app.selvovo.game.DealType

import app.ui.extensions.formatDateTime
import app.ui.extensions.inflaterFor
import app.ui.extensions.loadImageSkipCache
import app.ui.extensions.setPriceChange
import app.ui.extensions.setTextIfChanged

import logging.LogHolder
import com.google.android.material.imageview.ShapeableImageView

import language.ItemDiffCallback

import app.deeplink.formatCompactCurrency

import java.util.Objects

import localization.LocalizationManager

class OpenDealsAdapter(
        val localization: LocalizationManager,
        val callback: FirebaseAuthHelper,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(9)) {

    /**
     * When true, every row hides prolong and its divider. It is a plain field, so assigning it
     * does not redraw rows that are already bound.
     */
    var expanded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            OpenDealViewHolder(
                    adapter = this,
                    binding = DealsOpenedListItemBinding.inflate(parent.inflaterFor(), parent, false),
                    localization = localization,
            )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates OpenDealViewHolder, so this guard skips only foreign
        // holders.
        if (holder !is OpenDealViewHolder) return

        holder.binding.bind(getItem(position) as OpenDealModel, holder.adapter, holder)
    }

    private fun DealsOpenedListItemBinding.bind(
        item: OpenDealModel,
        adapter: OpenDealsAdapter,
        holder: OpenDealViewHolder,
    ) {
        Objects.toString(item.dealItem)
        LogHolder.logger.t(arrayOf<Any?>())

        val deal: DealItem = item.dealItem
        val type = deal.dealType
        val currencyPair = deal.currencyPair
        val status = deal.status

        // With no else branch, this when must cover every DealType. A buy shows the upward arrow
        // and a sell the downward one.
        val typeIcon =
                when (type) {
                    DealType.BUY -> R.drawable.ic_arrow_upward
                    DealType.SELL -> R.drawable.ic_arrow_downward
                }

        // Listeners are set or cleared on every bind because holders are reused. Without the null
        // branch, a recycled row showing a non-OPENED deal would keep the previous deal's
        // handlers. Actions 0, 1 and 2 map to row tap, close and edit.
        if (status == DealStatus.OPENED) {
            rootLayout.setOnClickListener(OpenDealClickListener(callback, item, 0))
            btnClose.setOnClickListener(OpenDealClickListener(callback, item, 1))
            firstIcon.setOnClickListener(OpenDealClickListener(callback, item, 2))
        } else {
            rootLayout.setOnClickListener(null)
            btnClose.setOnClickListener(null)
            firstIcon.setOnClickListener(null)
        }

        // emojiRow is selected when slAmount is nonzero, and proRow when tpAmount is nonzero.
        val useProTpSl = deal.slAmount != 0L
        val usePhotoTpSl = deal.tpAmount != 0L

        emojiRow.isSelected = useProTpSl
        proRow.isSelected = usePhotoTpSl

        iconView.setImageResource(typeIcon)

        tvCurrency.setTextIfChanged(
                holder.localization.getString("currency_${currencyPair.getBaseCurrency()}"),
        )

        // The formatted amount is followed by ×multiplier, so a multiplier of 10 ends the text
        // with ×10.
        tvAmount.setTextIfChanged(
                "${deal.amount.formatCompactCurrency("$")}\u00d7${deal.multiplier}",
        )

        (tvProfit as TextView).setPriceChange(
                (deal.profit ?: 0.0) - deal.getTotalCommission(),
                holder.textColor,
        )
        (ivCurrency as ShapeableImageView).loadImageSkipCache(currencyPair.icon)

        tvCurrencyPair.setTextIfChanged(currencyPair.pair)

        (tvDate as TextView).setTextIfChanged(deal.openedAt.formatDateTime())

        // OPENED_PROCESSED hides close and TP/SL with INVISIBLE, which keeps their space so the
        // row does not shift.
        btnClose.visibility =
                if (status == DealStatus.OPENED_PROCESSED) View.INVISIBLE else View.VISIBLE

        llTPSL.visibility =
                if (status != DealStatus.OPENED_PROCESSED) View.VISIBLE else View.INVISIBLE

        // Prolong and its divider share one condition: the deal auto-closes soon, its status is
        // OPENED, and the adapter is not expanded. Otherwise both are GONE and take no space.
        btnProlong.visibility =
                if (deal.isAutoCloseSoon && status == DealStatus.OPENED && !adapter.expanded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

        divider2.visibility =
                if (deal.isAutoCloseSoon && status == DealStatus.OPENED && !adapter.expanded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

        // The prolong button asks for a rewarded ad.
        btnProlong.setOnClickListener(
                ProlongClickListener(
                        this,
                        callback,
                        item,
                ),
        )
    }
}
