/*
 * Shows a loot box screen where a view model's state flow drives the spin button, the balance and
 * level labels, four category cards with the current pick outlined, and a reward dialog overlay.
 * onViewCreated binds the dialog's inner layout, hooks up a native ad banner, sets localized texts
 * and sends every button to the view model after cancelling its current work, then starts
 * collecting navigation events and state. Each state emission first resets the reward images and
 * then calls bindRewardItem, which picks image, shape, stroke and beam effect from the reward
 * index and the profile status ordinal. A screen analytics event fires on start and again whenever
 * the dialog's visibility flips.
 */
package app.selvovo.com.presentation.home.lootbox

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.presentation.util.extensions.getColorOrDefault
import app.selvovo.com.presentation.view.BeamAnimateImageView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import d3.LootboxContentBinding
import d3.LootboxFragmentBinding
import fa.AdPlacement
import fa.NativeAdPopulator
import ads.NativeBannerAdController
import localization.LocalizationManager as Localization
import localization.StringKeys as StringKey
import ia.AnalyticsTracker
import app.game.proto.Analytics as AnalyticsDeduplicator
import ha.FirebaseEvent
import ia.ScreenEvent
import m3.LootBoxReward
import base.BaseFragment
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject

class LootBoxFragment : BaseFragment<LootboxFragmentBinding>(R.layout.lootbox_fragment) {

    /**
     * Passed to BaseFragment so it can turn the inflated root view into the typed binding used as
     * binding below.
     */
    override val bindingFactory: (View) -> LootboxFragmentBinding = LootboxFragmentBinding::bind
    /**
     * Obtained through viewModels(), so the view model belongs to this fragment and survives
     * configuration changes while the fragment does.
     */
    private val viewModel: LootBoxViewModel by viewModels()

    /**
     * Binding for the layout inside flDialog, created in onViewCreated; the state collector
     * dereferences it with !!, so it must be set before initState starts.
     */
    private var contentBinding: LootboxContentBinding? = null
    @Inject
    lateinit var nativeBannerAdController: NativeBannerAdController
    /**
     * Last known visibility of the reward dialog; sendAnalyticsScreen reads it to choose between
     * the first-open and reopen events.
     */
    private var isRewardState = false

    /**
     * Shared by the dialog and the main layout: pcIcon receives ivResult, medalIcon receives
     * ivImage and profileIcon receives ivFrame, so one call fills one of the two result areas.
     */
    private fun bindRewardItem(
        pcIcon: ImageView,
        medalIcon: BeamAnimateImageView,
        profileIcon: ShapeableImageView,
        index: Int,
        reward: LootBoxReward
    ) {
        // Index 0 loads an NFT image, 1 shows a fixed boost drawable, 2 shows a rating medal, and
        // every other index, negatives included, is handled as a profile item.
        when (index) {
            0 -> {
                // When nftItem is null, orEmpty() still gives Glide a non-null string to load.
                val imageUrl = reward.details.nftItem?.imageUrl.orEmpty()
                Glide.with(pcIcon).load(imageUrl).into(pcIcon)
            }
            1 -> {
                pcIcon.setImageResource(R.drawable.ic_pc_boost)
            }
            2 -> {
                // Precondition: a reward at index 2 must carry a ratingItem, otherwise !! throws a
                // NullPointerException inside the collector.
                val ratingItem = reward.details.ratingItem!!
                medalIcon.isInvisible = false
                profileIcon.isVisible = false
                Glide.with(medalIcon).load(ratingItem.imageUrl).into(medalIcon)
                // The medal gets a clipped beam animated between the status start and end colors,
                // while the frame view is hidden.
                medalIcon.setClipBeam(true)
                medalIcon.animateBeam(ratingItem.status.startColor, ratingItem.status.endColor)
            }
            else -> {
                // Precondition: for index 3 and above the reward must carry a profileItem, or !!
                // throws.
                val profile = reward.details.profileItem!!
                // The look of the frame depends on the position of the status type
                when (profile.status.type.ordinal) {
                    // Ordinal 1 shows the profile image in a round frame with no stroke.
                    1 -> {
                        profileIcon.isInvisible = false
                        medalIcon.isVisible = false

                        Glide.with(profileIcon).load(profile.imageUrl).into(profileIcon)

                        profileIcon.strokeWidth = 0f
                        val shapeModel = ShapeAppearanceModel.builder()
                            .setAllCornerSizes(RelativeCornerSize(0.5f))
                            .build()
                        profileIcon.shapeAppearanceModel = shapeModel

                        // Every branch that shows the frame calls resetBeam, so a beam left by an
                        // earlier medal reward stops even though the medal view is hidden.
                        medalIcon.resetBeam()
                    }
                    // Ordinals 0 and 3 use a default ShapeAppearanceModel, so the image is shown
                    // with square corners and no stroke.
                    0, 3 -> {
                        profileIcon.isInvisible = false
                        medalIcon.isVisible = false
                        profileIcon.strokeWidth = 0f

                        val model = ShapeAppearanceModel.builder().build()
                        profileIcon.shapeAppearanceModel = model

                        Glide.with(profileIcon).load(profile.imageUrl).into(profileIcon)

                        medalIcon.resetBeam()
                    }
                    // Ordinal 2 draws a round frame with a stroke in the profile colour and a
                    // fixed placeholder image; profile.imageUrl is not loaded here.
                    2 -> {
                        profileIcon.isInvisible = false
                        medalIcon.isVisible = false
                        profileIcon.strokeWidth = resources.getDimensionPixelOffset(R.dimen._3sdp).toFloat()
                        // getColorOrDefault receives transparent and profile.colour, so the stroke
                        // color comes from that call rather than straight from the profile.
                        profileIcon.strokeColor = ColorStateList.valueOf(
                            profileIcon.context.getColorOrDefault(
                                android.R.color.transparent,
                                profile.colour
                            )
                        )

                        val shapeModel = ShapeAppearanceModel.builder()
                            .setAllCornerSizes(RelativeCornerSize(0.5f))
                            .build()
                        profileIcon.shapeAppearanceModel = shapeModel

                        medalIcon.resetBeam()
                        profileIcon.setImageResource(R.mipmap.placeholder_man_1)
                    }
                    // Ordinal 5 fills the round frame with a solid ColorDrawable in the same color
                    // as its stroke instead of loading an image.
                    5 -> {
                        profileIcon.isInvisible = false
                        medalIcon.isVisible = false
                        profileIcon.strokeWidth = resources.getDimensionPixelOffset(R.dimen._3sdp).toFloat()
                        val strokeColors = ColorStateList.valueOf(
                            profileIcon.context.getColorOrDefault(
                                android.R.color.transparent,
                                profile.colour
                            )
                        )
                        profileIcon.strokeColor = strokeColors

                        profileIcon.setImageDrawable(ColorDrawable(strokeColors.defaultColor))

                        val shapeModel = ShapeAppearanceModel.builder()
                            .setAllCornerSizes(RelativeCornerSize(0.5f))
                            .build()
                        profileIcon.shapeAppearanceModel = shapeModel

                        medalIcon.resetBeam()
                    }
                    else -> {
                        // Ordinal 4 and any other ordinal show the profile image in the medal view
                        // with the status beam, as index 2 does for ratings.
                        medalIcon.isInvisible = false
                        profileIcon.isVisible = false

                        Glide.with(medalIcon).load(profile.imageUrl).into(medalIcon)

                        medalIcon.setClipBeam(true)
                        medalIcon.animateBeam(profile.status.startColor, profile.status.endColor)
                    }
                }
            }
        }
    }

    private fun initState() {
        // launchWhenStarted pauses collection while the view is below STARTED, and the scope is
        // tied to the view lifecycle, so views are touched only while they exist.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                val rewardValue = state.reward?.details?.let {
                    when {
                        it.nftItem != null -> it.nftItem!!.name
                        it.profileItem != null -> it.profileItem!!.name
                        it.amount > 0 -> it.amount.toLong().toString()
                        it.ratingItem != null -> it.ratingItem!!.name
                        else -> ""
                    }
                }
                // Re-spin is offered only with a reward present, the flag set and no spin running;
                // for example canRespin = true while spinning gives false, so the button is
                // disabled at alpha 0.3.
                val canRespin = state.reward != null && state.canRespin && !state.spinning

                val content = contentBinding!!
                // The dialog images are reset on every emission because the views are reused;
                // without this, a reward drawn earlier would stay visible after the state changes.
                content.ivImage.isInvisible = true
                content.ivFrame.isInvisible = true
                content.ivImage.setImageDrawable(null)
                content.ivResult.setImageResource(R.drawable.ic_lootbox_defualt)

                // The dialog content is refreshed only when a reward exists, it is marked visible
                // and no spin is running; otherwise it keeps the reset images.
                if (state.reward != null && state.rewardVisible && !state.spinning) {
                    content.tvDescription.text = localization.getString(
                        StringKey.lootbox_reward,
                        rewardValue
                    )
                    bindRewardItem(
                        content.ivResult,
                        content.ivImage,
                        content.ivFrame,
                        state.rewardIndex,
                        state.reward!!
                    )

                    // This order differs from the label order: rating is checked before amount,
                    // and rating is also the fallback when nothing matches.
                    val actionText = when {
                        state.reward!!.details.nftItem != null -> StringKey.lootbox_nav_nft
                        state.reward!!.details.profileItem != null -> StringKey.lootbox_nav_to_profile
                        state.reward!!.details.ratingItem != null -> StringKey.lootbox_nav_to_rating
                        state.reward!!.details.amount > 0 -> StringKey.lootbox_nav_to_trading
                        else -> StringKey.lootbox_nav_to_rating
                    }
                    val navText = localization.getString(actionText)
                    content.btnGo.text = navText

                    // The re-spin button inside the dialog mirrors the one on the main layout,
                    // which is set again just below.
                    content.btnReSpin.isEnabled = canRespin
                    content.btnReSpin.alpha = if (canRespin) 1.0f else 0.3f
                    content.tvPremiumIcon.alpha = if (canRespin) 1.0f else 0.3f
                }

                binding!!.apply {
                    btnSpin.isEnabled = !state.spinning
                    btnReSpin.isEnabled = canRespin
                    btnReSpin.alpha = if (canRespin) 1.0f else 0.3f
                    tvPremiumIcon.alpha = if (canRespin) 1.0f else 0.3f
                    // This same expression drives both the dialog's visibility and the analytics
                    // check, so an event is sent only when the visibility actually changes.
                    val isFlDialogVisible = state.rewardVisible && !state.spinning
                    if (isRewardState != isFlDialogVisible) {
                        isRewardState = isFlDialogVisible
                        sendAnalyticsScreen()
                    }
                    flDialog.isVisible = isFlDialogVisible

                    // With pattern ###,##0.## and RoundingMode.DOWN, a cost of 1234.567 is
                    // formatted as 1,234.56, using the separators of Localization.formatLocale.
                    btnSpin.text = localization.getString(
                        StringKey.loot_box_spin,
                        DecimalFormat("###,##0.##", DecimalFormatSymbols(Localization.formatLocale)).apply {
                            roundingMode = RoundingMode.DOWN
                        }.format(state.spinCost)
                    )
                    tvLevel.text = localization.getString(
                        StringKey.level_number,
                        state.level
                    )
                    tvBalance.text = "$" + DecimalFormat("###,##0.##", DecimalFormatSymbols(Localization.formatLocale)).apply {
                        roundingMode = RoundingMode.DOWN
                    }.format(state.balance)

                    // All four cards are cleared before one is outlined, so only the card for the
                    // current rewardIndex keeps a border.
                    llItemEstate.background = null
                    llItemLuxury.background = null
                    llItemMoney.background = null
                    llItemUpdates.background = null
                    val border = ContextCompat
                        .getDrawable(requireContext(), R.drawable.bg_border_lootbox)
                        ?.apply {
                            setTint(ContextCompat.getColor(requireContext(), R.color.lootbox_card_selected))
                        }

                    // Card order differs from bindRewardItem's order: index 1 outlines the money
                    // card and index 2 the luxury card; indices outside 0 to 3 outline nothing.
                    val selectedView = when (state.rewardIndex) {
                        0 -> llItemEstate
                        1 -> llItemMoney
                        2 -> llItemLuxury
                        3 -> llItemUpdates
                        else -> null
                    }
                    selectedView?.background = border

                    when {
                        // With no reward the main result area goes back to the default image;
                        // during a spin it is left as it was; otherwise it shows the reward.
                        state.reward == null -> {
                            tvCongratulation.isInvisible = true
                            tvResultTitle.isInvisible = true
                            ivImage.isInvisible = true
                            ivFrame.isInvisible = true
                            ivImage.setImageDrawable(null)
                            ivResult.setImageResource(R.drawable.ic_lootbox_defualt)
                        }
                        state.spinning -> Unit
                        else -> {
                            tvCongratulation.isVisible = true
                            tvResultTitle.isVisible = true
                            tvResultTitle.text = localization.getString(
                                StringKey.lootbox_reward,
                                rewardValue
                            )
                            bindRewardItem(
                                ivResult,
                                ivImage,
                                ivFrame,
                                state.rewardIndex,
                                state.reward!!
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * AnalyticsTracker is called on every invocation, while Firebase is called only when the
     * chosen event differs from the shared AnalyticsDeduplicator.lastEvent, so repeating the same
     * screen event logs once.
     */
    fun sendAnalyticsScreen() {
        Timber.d("sendAnalitycsScreen $isRewardState")
        if (!isRewardState) {
            AnalyticsTracker.track(ScreenEvent.LootBoxFirst)
            val event = FirebaseEvent.LootBox.LootBoxFirstOpenEvent
            // Logs to Firebase only when the event differs from the last one sent
            if (event != AnalyticsDeduplicator.lastEvent) {
                AnalyticsDeduplicator.lastEvent = event
                Timber.tag("ServiceAnalyticsFirebase")
                Timber.d(event.toString())
                Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
            }
        } else {
            AnalyticsTracker.track(ScreenEvent.LootBoxReopen)
            val event = FirebaseEvent.LootBox.LootBoxReopenEvent
            if (event != AnalyticsDeduplicator.lastEvent) {
                AnalyticsDeduplicator.lastEvent = event
                Timber.tag("ServiceAnalyticsFirebase")
                Timber.d(event.toString())
                Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Fires on each start with the current isRewardState, so returning to the screen repeats
        // the tracker event; Firebase still skips an event equal to the last one sent.
        sendAnalyticsScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog's inner layout is bound from flDialog's view before anything reads
        // contentBinding.
        contentBinding = binding!!.flDialog.let {
            LootboxContentBinding.bind(it)
        }

        val nativeAdView = binding!!.lobbyAdsBanner.nativeView

        // The banner is shown only once an ad arrives and hidden on error; onDestroy releases the
        // native view, and the controller is given viewLifecycleOwner.
        nativeBannerAdController.bind(
            viewLifecycleOwner,
            AdPlacement.Native.Banner.LootBox,
            onShow = { ad ->
                binding!!.lobbyAdsBanner.root.isVisible = true
                NativeAdPopulator.populate(nativeAdView, ad)
            },
            onDestroy = {
                nativeAdView.destroy()
            },
            onError = {
                binding!!.lobbyAdsBanner.root.isGone = true
            }
        )
        val content = contentBinding!!
        content.tvTitle.text = localization.getString(StringKey.congratulations)
        content.btnReSpin.text = localization.getString(StringKey.loot_box_re_spin)
        // Each handler calls viewModel.cancel() before its action, so a new spin, close or
        // navigation starts after the current work has been cancelled.
        content.btnReSpin.setOnClickListener {
            viewModel.cancel()
            viewModel.spin(renew = true)
        }
        content.btnClose.setOnClickListener {
            viewModel.cancel()
            viewModel.banigate()
        }
        content.btnGo.setOnClickListener {
            viewModel.cancel()
            viewModel.go()
        }

        binding!!.apply {
            tvTitle.text = localization.getString(StringKey.loot_box_title)
            tvItemEstate.text = localization.getString(StringKey.nft_puzzle)
            tvItemMoney.text = localization.getString(StringKey.loot_box_money)
            tvItemUpdates.text = localization.getString(StringKey.loot_box_decoration)
            tvItemLuxury.text = localization.getString(StringKey.loot_box_luxury)
            tvCongratulation.text = localization.getString(StringKey.congratulations)
            tvLegend.text = localization.getString(StringKey.loot_box_legend)
            btnReSpin.text = localization.getString(StringKey.loot_box_re_spin)

            btnSpin.setOnClickListener {
                viewModel.cancel()
                // renew = false starts a normal spin, while both re-spin buttons pass renew =
                // true.
                viewModel.spin(renew = false)
            }
            btnReSpin.setOnClickListener {
                viewModel.cancel()
                viewModel.spin(renew = true)
            }
            btnBack.setOnClickListener {
                viewModel.cancel()
                viewModel.banigate()
            }
            ivLegend.setOnClickListener {
                viewModel.cancel()
                viewModel.popup()
            }
            btnInfo.setOnClickListener {
                viewModel.cancel()
                viewModel.popup()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emitted event is passed straight to findNavController().navigate, so the view
            // model decides every destination.
            viewModel.events.collect { event ->
                findNavController().navigate(event)
            }
        }
        // Called last, once contentBinding and every listener are in place, because the collector
        // expects both.
        initState()
    }
}
