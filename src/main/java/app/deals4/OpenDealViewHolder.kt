/*
 * Holds one open-deal row's binding. At creation it sets the close, edit and prolong labels from
 * localization keys, so each bind only fills per-deal data.
 */
package app.deals4

import androidx.recyclerview.widget.RecyclerView

import app.selvovo.com.R
import ui.binding.DealsOpenedListItemBinding

import com.google.android.material.button.MaterialButton

import localization.LocalizationManager

import localization.StringKeys

class OpenDealViewHolder(
    val adapter: OpenDealsAdapter,
    val binding: DealsOpenedListItemBinding,
    val localization: LocalizationManager
) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Resolved once per holder and passed to setPriceChange on every bind of the profit text.
     */
    val textColor = binding.rootLayout.context.getColor(R.color.text_normal)

    init {
        (binding.btnClose as MaterialButton).text = localization.getStringByKey(StringKeys.close)
        (binding.firstIcon as MaterialButton).text = localization.getStringByKey(StringKeys.trading_tpsl_edit)
        (binding.btnProlong as MaterialButton).text = localization.getStringByKey(StringKeys.prolong_action)
    }
}
