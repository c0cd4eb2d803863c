package marketplace

import android.view.View
import ui.binding.MarketplaceGroupItemBinding
import ui.binding.MarketplaceRecyclerBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.marketplace.set.ChestsGroup
import app.marketplace.set.CoinsGroup
import app.marketplace.set.MoneyGroup
import app.marketplace.set.PromosGroup
import kotlin.jvm.functions.Function1
import localization.LocalizationManager
import localization.StringKeys

/**
 * Kind 0 is chests, 1 is promos, 2 is coins, and any other value is money. Each kind must match
 * the holder's item type and binding class, or a cast fails.
 */
internal class SectionListUpdater(

    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,

    private val strings: LocalizationManager,

    private val adapter: ListDelegationAdapter<List<Any?>>,

    private val kind: Int

) : Function1<List<Any>, Unit> {

    /**
     * Content is read from binding.item, not from the argument.
     */
    override fun invoke(it: List<Any>) {

        when (kind) {

            0 -> {

                with(binding.binding as MarketplaceGroupItemBinding) {

                    titleText.text = strings.getStringByKey(StringKeys.mp_chests_title)

                    adapter.items = (binding.item as ChestsGroup).chests

                    adapter.notifyDataSetChanged()

                }

            }

            1 -> {

                with(binding.binding as MarketplaceRecyclerBinding) {

                    titleText.text = strings.getStringByKey(StringKeys.mp_great_offer)

                    // An empty promo list hides only the list. The title stays visible.
                    rvList.visibility = if ((binding.item as PromosGroup).promos.isEmpty()) View.GONE else View.VISIBLE

                    // binding.item is cast again here, so it must still be a PromosGroup.
                    adapter.items = (binding.item as PromosGroup).promos

                    adapter.notifyDataSetChanged()

                }

            }

            2 -> {

                with(binding.binding as MarketplaceGroupItemBinding) {

                    titleText.text = strings.getStringByKey(StringKeys.mp_coins_title)

                    adapter.items = (binding.item as CoinsGroup).coins

                    // A full data set change rebinds every row. No per-item animations are run.
                    adapter.notifyDataSetChanged()

                }

            }

            else -> {

                with(binding.binding as MarketplaceGroupItemBinding) {

                    titleText.text = strings.getStringByKey(StringKeys.mp_money_title)

                    adapter.items = (binding.item as MoneyGroup).money

                    adapter.notifyDataSetChanged()

                }

            }

        }

    }

}
