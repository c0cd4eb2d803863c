/*
 * Shows the legend loot box screen: a back button, localized titles and descriptions for each drop
 * category, and a native ad banner. onViewCreated first subscribes the banner to the ad controller
 * for the legend loot box placement, showing the banner when an ad is ready and hiding it on
 * error, then wires the back button and fills every text. LegendLootboxBinder is the binder this
 * fragment hands to its base class. It builds the binding from the inflated root by looking up
 * each child by id, and if any lookup fails it throws an exception naming that id.
 */
package app.selvovo.com.presentation.home.lootbox.legend

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ads.AdPlacement
import ads.NativeBannerAdController
import ads.populate
import app.selvovo.com.R
import base.BaseBindingFragment
import databinding.LobbyAdsBannerBinding
import databinding.LootboxLegendFragmentBinding
import javax.inject.Inject
import localization.StringKeys as StringKey
import androidx.viewbinding.ViewBindings as ViewLookup

class LegendLootboxFragment :
    BaseBindingFragment<LootboxLegendFragmentBinding>(R.layout.lootbox_legend_fragment) {

    /**
     * Supplies LegendLootboxBinder as the view-to-binding function the base class declares.
     */
    override val binder = LegendLootboxBinder

    /**
     * Injected field that onViewCreated reads. As a lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var nativeBannerAdController: NativeBannerAdController



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once, so the populate and destroy callbacks both act on the same native view
        // instance.
        val adsbanner = binding.lobbyAdsBanner.nativeView
        // The owner passed is the view's lifecycle owner, not the fragment itself, so the
        // subscription follows this view rather than the longer-lived fragment.
        nativeBannerAdController.observe(
            owner = viewLifecycleOwner,
            placement = AdPlacement.Screen.Section.Lootbox.LEGEND,
            onReady = { ad ->
                binding.apply {
                    // The banner is made visible before it is populated, so a ready ad is never
                    // filled into a hidden container.
                    lobbyAdsBanner.root.visibility = View.VISIBLE
                    adsbanner.populate(ad)
                }
            },
            onDestroy = { adsbanner.destroy() },
            onError = {
                binding.apply {
                    // GONE rather than INVISIBLE, so a failed ad leaves no empty gap in the
                    // layout.
                    lobbyAdsBanner.root.visibility = View.GONE
                }
            },
        )



        binding.apply {
            btnBack.setOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // All texts come from localization and are set again each time the view is created.
            tvTitle.text = localization.getString(StringKey.loot_box_title)
            tvTitleEstate.text = localization.getString(StringKey.nft_puzzle)
            tvTitleMone.text = localization.getString(StringKey.loot_box_money)
            tvTitleUpdates.text = localization.getString(StringKey.loot_box_decoration)
            tvTitleLuxury.text = localization.getString(StringKey.loot_box_luxury)

            tvPercent.text = localization.getString(StringKey.loot_box_drop_probability)
            tvDescriptionEstate.text = localization.getString(StringKey.loot_box_estate_desc)
            tvDescriptionMoney.text = localization.getString(StringKey.loot_box_money_desc)
            tvDescriptionLuxury.text = localization.getString(StringKey.loot_box_luxury_desc)
            tvDescriptionUpdates.text = localization.getString(StringKey.loot_box_decoration_desc)
        }
    }

    /**
     * Resolves children in a fixed order and stops at the first one missing.
     */
    object LegendLootboxBinder : (View) -> LootboxLegendFragmentBinding {
        override fun invoke(view: View): LootboxLegendFragmentBinding {
            // Holds the id being looked up so a missing view can be reported by its resource name
            var id = R.id.adsBlock
            // Each failed lookup leaves the block early through return@run while id still holds
            // the failing id. For example, if tvPercent is absent, id is R.id.tvPercent when the
            // exception below is built.
            run {
                val adsBlock = ViewLookup.findChildViewById(view, id) as FrameLayout? ?: return@run
                id = R.id.btnBack
                val btnBack = ViewLookup.findChildViewById(view, id) as ImageView? ?: return@run
                id = R.id.lobbyAdsBanner
                val lobbyAdsBannerView = ViewLookup.findChildViewById<View>(view, id) ?: return@run
                // The banner is an included layout, so it is found as a plain View and wrapped in
                // its own binding.
                val lobbyAdsBanner = LobbyAdsBannerBinding.bind(lobbyAdsBannerView)
                id = R.id.tvDescriptionEstate
                val tvDescriptionEstate = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                id = R.id.tvDescriptionLuxury
                val tvDescriptionLuxury = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                id = R.id.tvDescriptionMoney
                val tvDescriptionMoney = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                id = R.id.tvDescriptionUpdates
                val tvDescriptionUpdates = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                id = R.id.tvPercent
                val tvPercent = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                id = R.id.tvTitle
                val tvTitle = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                id = R.id.tvTitleEstate
                val tvTitleEstate = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                id = R.id.tvTitleLuxury
                val tvTitleLuxury = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                id = R.id.tvTitleMone
                val tvTitleMone = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                id = R.id.tvTitleUpdates
                val tvTitleUpdates = ViewLookup.findChildViewById(view, id) as TextView? ?: return@run
                // The root must be a LinearLayout. Any other root type throws ClassCastException
                // here rather than the missing-view exception.
                return LootboxLegendFragmentBinding(
                    view as LinearLayout,
                    adsBlock,
                    btnBack,
                    lobbyAdsBanner,
                    tvDescriptionEstate,
                    tvDescriptionLuxury,
                    tvDescriptionMoney,
                    tvDescriptionUpdates,
                    tvPercent,
                    tvTitle,
                    tvTitleEstate,
                    tvTitleLuxury,
                    tvTitleMone,
                    tvTitleUpdates,
                )
            }
            // Reached only when a lookup returned null. The resource name makes the message
            // readable instead of showing a bare integer id.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
