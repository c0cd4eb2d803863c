/*
 * Shows a dialog for buying one market item, drawn from the state that BuyMarketItemViewModel
 * publishes. onViewCreated sets up the button clicks once, using the starting bought flag, and
 * then starts two collectors tied to the view lifecycle. The state collector redraws the frame,
 * image, title, price and loading indicator on every emission and plays the entrance animation
 * only on the first one. The event collector closes the dialog when any event arrives.
 */
package app.selvovo.com.presentation.market.buy.updates

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.databinding.BuyMarketItemDialogBinding
import app.selvovo.com.presentation.util.extensions.colorOrDefault
import app.selvovo.com.presentation.util.extensions.hideView
import app.selvovo.com.presentation.util.extensions.setTextColorRes
import app.selvovo.com.presentation.util.extensions.setTextValue
import app.selvovo.com.presentation.util.extensions.showView
import localization.LocalizationManager as Localization
import localization.StringKeys as LocalizationKey
import com.bumptech.glide.Glide
import base.BaseDialogFragment
import k8.ClickHandler
import kotlinx.coroutines.flow.receiveAsFlow
import n3.MarketItemStatus
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class BuyMarketItemDialogFragment :
    BaseDialogFragment<BuyMarketItemDialogBinding>(R.layout.buy_market_item_dialog) {

    /**
     * Holds the bought flag and the item. The view model reads both from saved state, so the
     * dialog must be opened with both arguments set.
     */
    private val viewModel: BuyMarketItemViewModel by viewModels()

    /**
     * Lives on the fragment rather than in the state, so later emissions, such as loading changes,
     * do not replay the entrance animation.
     */
    private var entranceAnimated: Boolean = false

    override val bindingInflater: (View) -> BuyMarketItemDialogBinding =
        BuyMarketItemDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
        // Back press and outside taps do not close the dialog; it closes through dismiss(), for
        // example when the event collector below receives an event.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnClose.setOnClickListener(ClickHandler(this@BuyMarketItemDialogFragment, 0))
            // Read once here. The state collector never overwrites the button text while bought is
            // true, so the purchased label set here stays in place.
            val bought = viewModel.uiState.value.bought
            if (bought) {
                btnBuy.text = localization.getString(LocalizationKey.auction_market_purchased)
                btnBuy.isAllCaps = true
                btnBuy.setTextColorRes(R.color.white_50)
            } else {
                // The buy click handler is attached only when the item is not yet bought, so a
                // purchased button does not respond to taps.
                btnBuy.setOnClickListener(ClickHandler(this@BuyMarketItemDialogFragment, 1))
            }
        }

        initState()

        // receiveAsFlow hands each event to one collector only. Any event, whatever its type,
        // closes the dialog.
        val eventFlow = viewModel.eventChannel.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eventFlow.collect {
                dismiss()
            }
        }
    }

    private fun initState() = with(binding) {
        val viewStateFlow = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewStateFlow.collect { state ->

                val item = state.item
                val status = item.status
                // Picks the look by the ordinal position of the status type. Two positions use the
                // frame; every other position hides it and loads the item image instead.
                when (status.type.ordinal) {
                    2 -> {
                        ivFrame.showView()
                        ivFrame.setImageResource(R.mipmap.placeholder_man_1)
                        // item.colour is resolved with transparent passed as the fallback colour.
                        ivFrame.strokeColor = ColorStateList.valueOf(
                            ivFrame.context.colorOrDefault(
                                android.R.color.transparent,
                                item.colour
                            )
                        )
                    }
                    5 -> {
                        ivFrame.showView()
                        ivFrame.strokeColor = ColorStateList.valueOf(
                            ivFrame.context.colorOrDefault(
                                android.R.color.transparent,
                                item.colour
                            )
                        )
                        // Fills the frame with the same colour as its stroke. Clearing the
                        // drawable leaves only that colour showing.
                        ivFrame.backgroundTintList = ivFrame.strokeColor
                        ivFrame.setImageDrawable(null)
                    }
                    else -> {
                        ivFrame.hideView()
                        // Glide ties the request to ivImage, so a later load into the same view
                        // replaces this one.
                        Glide.with(ivImage).load(item.image).into(ivImage)
                    }
                }

                if (!entranceAnimated) {
                    entranceAnimated = true
                    ivImage.setClipBeam(true)
                    // Statuses in beamlessTypes keep the clipped image with no beam animation.
                    val isLockedItem = status.type in MarketItemStatus.beamlessTypes
                    if (!isLockedItem) {
                        ivImage.animateBeam(status.beamStart, status.beamEnd)
                    }
                    ivFrame.scaleX = 0.4f
                    ivFrame.scaleY = 0.4f
                    ivFrame.alpha = 0.4f
                    ivImage.scaleX = 0.4f
                    ivImage.scaleY = 0.4f
                    ivImage.alpha = 0.4f
                    // Both views start at 40% scale and opacity and grow to full over 1500 ms with
                    // a bounce. ViewPropertyAnimator starts on its own, without a start() call.
                    ivFrame.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(1500)
                        .setInterpolator(BounceInterpolator())
                    binding.ivImage.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(1500)
                        .setInterpolator(BounceInterpolator())
                }

                tvTitle.setTextValue(item.title)

                if (!state.bought) {
                    val locale = Localization.currentLocale
                    val symbols = DecimalFormatSymbols(locale)
                    // The price is cut, not rounded, to at most two decimals, and the separators
                    // follow the current locale. For example, 1234.567 becomes "1,234.56" in
                    // English and 7 becomes "7".
                    val decimalFormat = DecimalFormat("###,##0.##", symbols)
                    val roundingMode = RoundingMode.DOWN
                    decimalFormat.roundingMode = roundingMode
                    btnBuy.setTextValue(
                        localization.getString(
                            LocalizationKey.auction_buy_market_item,
                            decimalFormat.format(item.price)
                        )
                    )
                }

                // Loading
                progressBar.isVisible = state.loading
                // The button is made invisible rather than gone, so it keeps its space while the
                // progress bar shows.
                btnBuy.isInvisible = state.loading
            }
        }
    }
}
