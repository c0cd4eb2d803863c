/*
 * Shows a non-cancelable dialog after a market purchase completes, drawing whatever state the view
 * model emits and reacting to its one-shot events. Button taps go to the view model. A Close event
 * dismisses the dialog, and a ShowPlayerProfile event asks the hosting activity to open that
 * player's profile. Each state emission re-binds the name, photo, flag, name colour, icons, item
 * preview and description. A flag makes the entrance animation play only once. Both collectors run
 * in the view lifecycle scope and stay suspended while the view is below STARTED.
 */
package app.selvovo.com.presentation.market.complite

import android.graphics.drawable.ColorDrawable
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.databinding.BuyCompliteMarketItemDialogBinding
import app.selvovo.com.presentation.util.extensions.bindText
import app.selvovo.com.presentation.util.extensions.colorOrDefault
import app.selvovo.com.presentation.util.extensions.hide
import app.selvovo.com.presentation.util.extensions.show
import base.BaseBindingDialogFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import localization.StringKeys as StringKey
import model.ItemInfo

class BuyCompliteMarketItemDialogFragment : BaseBindingDialogFragment<BuyCompliteMarketItemDialogBinding>(
    R.layout.buy_complite_market_item_dialog
) {

    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes of
     * the fragment's view.
     */
    private val viewModel by viewModels<BuyCompliteMarketItemViewModel>()

    /**
     * Set on the first state emission, so later emissions re-bind the data without restarting the
     * scale and fade animation.
     */
    private var animationStarted = false

    override val bindingInflater: (View) -> BuyCompliteMarketItemDialogBinding =
        BuyCompliteMarketItemDialogBinding::bind

    override fun onStart() {
        super.onStart()
        // The window is adjusted after super.onStart, once the dialog has a window. The
        // transparent background lets the layout draw its own shape, and the width fills the
        // screen while the height wraps the content.
        dialog?.also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Back presses and outside taps cannot close the dialog, so only a Close event from
            // the view model dismisses it.
            it.setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnShowProfile.text = localizer.getString(StringKey.auction_market_buy_complite_show_profile)
            tvTitle.text = localizer.getString(StringKey.auction_market_buy_complite)
            btnActicvate.text = localizer.getString(StringKey.auction_market_buy_activate)
            btnShowProfile.setOnClickListener { viewModel.showProfileTapped() }
            btnActicvate.setOnClickListener { viewModel.activateBackgroundTapped() }
            btnClose.setOnClickListener { viewModel.closeTapped() }
        }

        // State collection is launched before event collection, and each runs in its own
        // coroutine.
        initState()
        // receiveAsFlow reads the channel, so each event is consumed once and is not replayed when
        // the view is recreated.
        val events = viewModel.events.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            events.collect { event ->
                when (event) {
                    BuyCompliteMarketItemEvent.Close -> {
                        dismiss()
                    }
                    is BuyCompliteMarketItemEvent.ShowPlayerProfile -> {
                        (requireActivity() as AppActivity).showPlayerProfile(event.playerId)
                    }
                }
            }
        }
    }

    private fun initState() {
        with(binding) {
            val stateFlow = viewModel.state
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                stateFlow.collect { state ->
                    val item = state.item
                    // An empty or whitespace-only name becomes the localized guest string, which
                    // is also passed to loadPhoto.
                    val displayName = state.displayName.ifBlank { localizer.getString(StringKey.user_guest) }
                    cActive.isVisible = state.isActivateItem
                    // The activate button appears only when isActivated is true and the item is
                    // not already active. For example, isActivated=true and isActivateItem=false
                    // shows the button and hides cActive.
                    btnActicvate.isVisible = state.isActivated && !state.isActivateItem
                    tvName.bindText(displayName)
                    val photoUrl = state.photoUrl
                    val customization = state.customization
                    loadPhoto(customization, ivPhoto, displayName, photoUrl)
                    loadFlag(customization, ivFlag)
                    setNameColor(customization, tvName, R.color.text_normal)
                    setIcons(customization, arrayOf(ivIcon1, ivIcon2, ivIcon3))

                    // Avatar and Frame items are previewed through ivFrame, tinted with
                    // item.colour, and android transparent is passed to colorOrDefault as the
                    // default. All other types hide the frame and load imageUrl into ivImage with
                    // Glide.
                    when (item.item.type) {
                        ItemType.Avatar -> {
                            ivFrame.show()
                            ivFrame.setImageResource(R.mipmap.placeholder_man_1)
                            ivFrame.strokeColor = ColorStateList.valueOf(
                                ivFrame.context.colorOrDefault(
                                    android.R.color.transparent,
                                    item.colour
                                )
                            )
                        }
                        ItemType.Frame -> {
                            ivFrame.show()
                            val color = ivFrame.context.colorOrDefault(
                                android.R.color.transparent,
                                item.colour
                            ).let { ColorStateList.valueOf(it) }
                            // Frame items use one colour for both the stroke and the background
                            // tint, and the image is cleared so only the tinted shape shows.
                            ivFrame.apply {
                                strokeColor = color
                                backgroundTintList = color
                                setImageDrawable(null)
                            }
                        }
                        else -> {
                            ivFrame.hide()
                            Glide.with(ivImage).load(item.imageUrl).into(ivImage)
                        }
                    }

                    // Entrance animation runs only once per fragment instance
                    if (!animationStarted) {
                        animationStarted = true
                        ivImage.setClipBeam(true)
                        // The beam starts only for types outside ItemInfo.typesWithoutBeam, using
                        // the item's beamFrom and beamTo.
                        if (item.item.type !in ItemInfo.typesWithoutBeam) {
                            ivImage.startBeam(item.item.beamFrom, item.item.beamTo)
                        }
                        // Both views start at 40% scale and opacity and bounce to full size over
                        // 1500 ms. A ViewPropertyAnimator starts on its own at the next frame, so
                        // no start call follows.
                        ivFrame.scaleX = 0.4f
                        ivFrame.scaleY = 0.4f
                        ivFrame.alpha = 0.4f
                        ivImage.scaleX = 0.4f
                        ivImage.scaleY = 0.4f
                        ivImage.alpha = 0.4f
                        ivFrame.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1f)
                            .setDuration(1500L)
                            .setInterpolator(BounceInterpolator())
                        binding.ivImage.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1f)
                            .setDuration(1500L)
                            .setInterpolator(BounceInterpolator())
                    }

                    // The description is rebuilt on every emission, with the item title passed as
                    // the format argument.
                    tvDescription.bindText(
                        localizer.getString(StringKey.auction_market_buy_complite_description, item.title)
                    )
                }
            }
        }
    }

}
