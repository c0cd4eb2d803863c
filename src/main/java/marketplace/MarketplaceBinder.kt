/*
 * Sets up marketplace view holders for adapter delegates. bindingType decides which layout the
 * holder is cast to, which nested grid adapter is built and which bind callback is registered.
 * Group branches build an inner ListDelegationAdapter whose row delegate is again a
 * MarketplaceBinder (types 3, 4, 5) or a ProductItemBinder, so one class drives both sections and
 * their tiles. The setup code runs once per created holder, the callbacks given to bind run on
 * every bind, and those given to onViewRecycled run on every recycle. A Ref.ObjectRef passes one
 * holder's countdown timer between its bind and recycle callbacks.
 */
package marketplace

import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ui.binding.ChestItemBinding
import ui.binding.CoinsItemBinding
import ui.binding.MarketplaceGroupItemBinding
import ui.binding.MarketplaceRecyclerBinding
import ui.binding.MarketplaceThingItemBinding
import ui.binding.MarketplaceSetItemBinding
import ui.binding.MoneyItemBinding
import ui.binding.PromoItemBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.adapter2.GenericDelegate
import localization.LocalizationManager
import localization.StringKeys
import app.selvovo.com.presentation.marketplace.models.MarketplaceChest as ChestItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins as CoinsItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney as MoneyItem
import app.selvovo.com.presentation.marketplace.models.MarketplacePromo as PromoItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing as ThingItem
import kotlin.jvm.internal.Ref

/**
 * bindingType must match the layout the holder was inflated with; otherwise the binding cast in
 * that branch throws a ClassCastException.
 */
internal class MarketplaceBinder(

    private val strings: LocalizationManager,

    private val marketplace: GenericDelegate,

    private val bindingType: Int

) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {

    /**
     * Short form for the money group, fixing bindingType to 6.
     */
    constructor(

        marketplace: GenericDelegate,

        strings: LocalizationManager

    ) : this(

        strings = strings,

        marketplace = marketplace,

        bindingType = 6,

    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {

        // Branch map: 0 things group, 1 item via MarketplaceItemBinder, 2 chests group, 3 thing
        // tile, 4 chest tile, 5 coins tile, 6 money group, 7 promo strip, any other value coins
        // group.
        when (bindingType) {

            0 -> {

                with(binding.binding as MarketplaceGroupItemBinding) {

                    // One timer slot per holder, shared by MarketplaceListUpdater, which replaces
                    // the timer on each bind, and TimerCanceller, which stops it on recycle.
                    val timerRef = Ref.ObjectRef<CountDownTimer?>()

                    // Thing tiles are set up by this same class with type 3.
                    val adapter = ListDelegationAdapter(

                        adapterDelegateViewBinding<ThingItem, Any, ViewBinding>(

                            { inflater, parent -> MarketplaceThingItemBinding.inflate(inflater, parent, false) },

                            block = MarketplaceBinder(strings, marketplace, 3)

                        )

                    )

                    // Only the things group shows the refresh bar; the chest, money and coins
                    // group branches hide it.
                    groupRefreshList.visibility = View.VISIBLE

                    refreshListText.text = strings.getStringByKey(StringKeys.mp_things_refresh_list)

                    adLabel.text = "AD"

                    itemsList.adapter = adapter

                    itemsList.layoutManager = GridLayoutManager(root.context, 2)

                    // Kind 0 cancels and clears the timer on recycle, so the countdown stops
                    // driving a view that is about to be reused for another item.
                    binding.onViewRecycled(TimerCanceller(timerRef, 0) as () -> Unit)

                    binding.bind(

                        MarketplaceListUpdater(binding, strings, adapter, marketplace, timerRef)

                    )

                }

            }

            1 -> {

                // No layout cast here; MarketplaceItemBinder with kind 0 does all the work on each
                // bind.
                binding.bind(MarketplaceItemBinder(binding, strings, marketplace, 0))

            }

            2 -> {

                with(binding.binding as MarketplaceGroupItemBinding) {

                    // Chest tiles are set up by this same class with type 4.
                    val adapter = ListDelegationAdapter(

                        adapterDelegateViewBinding<ChestItem, Any, ViewBinding>(

                            { inflater, parent -> ChestItemBinding.inflate(inflater, parent, false) },

                            block = MarketplaceBinder(strings, marketplace, 4)

                        )

                    )

                    groupRefreshList.visibility = View.GONE

                    itemsList.adapter = adapter

                    itemsList.layoutManager = GridLayoutManager(root.context, 2)

                    binding.bind(SectionListUpdater(binding, strings, adapter, 0))

                }

            }

            3 -> {

                with(binding.binding as MarketplaceThingItemBinding) {

                    // The label is static, so it is set once per holder; the per-item data comes
                    // from MarketplaceItemBinder kind 1 on each bind.
                    tvPurchased.text = strings.getStringByKey(StringKeys.mp_thing_purchased)

                }

                binding.bind(MarketplaceItemBinder(binding, strings, marketplace, 1))

            }

            4 -> {

                with(binding.binding as ChestItemBinding) {

                    freeLabel.text = strings.getStringByKey(StringKeys.mp_chests_free)

                }

                // Each chest holder owns its own timer slot, shared by ChestPromoBinder and the
                // kind 1 TimerCanceller registered below.
                val timerRef = Ref.ObjectRef<CountDownTimer?>()

                binding.bind(

                    ChestPromoBinder(binding, marketplace, timerRef)

                )

                binding.onViewRecycled(TimerCanceller(timerRef, 1) as () -> Unit)

            }

            5 -> {

                with(binding.binding as CoinsItemBinding) {

                    bonusLabel.text = strings.getStringByKey(StringKeys.mp_bonus)

                }

                // BalanceBinder, given 1 as its first argument, fills the coins tile on every
                // bind.
                binding.bind(BalanceBinder(1, binding, marketplace))

            }

            6 -> {

                with(binding.binding as MarketplaceGroupItemBinding) {

                    // Money and promo tiles are filled by ProductItemBinder with kinds 0 and 1,
                    // not by this class.
                    val adapter = ListDelegationAdapter(

                        adapterDelegateViewBinding<MoneyItem, Any, ViewBinding>(

                            { inflater, parent -> MoneyItemBinding.inflate(inflater, parent, false) },

                            block = ProductItemBinder(marketplace, 0)

                        )

                    )

                    groupRefreshList.visibility = View.GONE

                    itemsList.adapter = adapter

                    itemsList.layoutManager = GridLayoutManager(root.context, 2)

                    binding.bind(SectionListUpdater(binding, strings, adapter, 3))

                }

            }

            7 -> {

                val adapter = ListDelegationAdapter(

                    adapterDelegateViewBinding<PromoItem, Any, ViewBinding>(

                        { inflater, parent -> PromoItemBinding.inflate(inflater, parent, false) },

                        block = ProductItemBinder(marketplace, 1)

                    )

                )

                with(binding.binding as MarketplaceRecyclerBinding) {

                    rvList.adapter = adapter

                    // A horizontal grid with 4 spans gives four rows that scroll sideways.
                    rvList.layoutManager = GridLayoutManager(root.context, 4, RecyclerView.HORIZONTAL, false)

                }

                // Setting the adapter to null clears the nested list when the row is recycled.
                binding.onViewRecycled(

                    { (binding.binding as MarketplaceRecyclerBinding).rvList.adapter = null }

                )

                binding.bind(SectionListUpdater(binding, strings, adapter, 1))

            }

            else -> {

                with(binding.binding as MarketplaceGroupItemBinding) {

                    // The fallback branch builds the coins group, whose tiles use this class with
                    // type 5.
                    val adapter = ListDelegationAdapter(

                        adapterDelegateViewBinding<CoinsItem, Any, ViewBinding>(

                            { inflater, parent -> CoinsItemBinding.inflate(inflater, parent, false) },

                            block = MarketplaceBinder(strings, marketplace, 5)

                        )

                    )

                    groupRefreshList.visibility = View.GONE

                    itemsList.adapter = adapter

                    itemsList.layoutManager = GridLayoutManager(root.context, 2)

                    binding.bind(SectionListUpdater(binding, strings, adapter, 2))

                }

            }

        }

    }

}
