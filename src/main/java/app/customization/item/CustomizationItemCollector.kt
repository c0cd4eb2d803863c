/*
 * Renders a CustomizationItemState into the dialog's binding each time a state is emitted.
 * Purchase and loading flags decide which buttons, title and active badge are shown. The profile
 * preview (name, avatar, flag, colour, emoticons) is drawn from the state's customization list. A
 * category-dependent branch then draws the item in the frame or the image. On the first emission
 * only, guarded by the fragment's componentReady flag, it sets beam colours and starts a bounce
 * intro. Finally it formats the price when the item is unbought and toggles the progress bar.
 */
package app.customization.item

import android.content.res.ColorStateList
import android.view.View
import android.view.animation.BounceInterpolator

import app.selvovo.com.R
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.presentation.customization.item.CustomizationItemDialogFragment
import app.flow.ValueCollector
import app.ui.extensions.bindAvatar
import app.ui.extensions.bindAvatarDefault
import app.ui.extensions.bindEmoticons
import app.ui.extensions.bindFlag
import app.ui.extensions.bindPropertyColor
import app.ui.extensions.hide
import app.ui.extensions.parseColorOrDefault
import app.ui.extensions.setTextIfChanged
import app.ui.extensions.show

import auction.MarketCategory

import com.bumptech.glide.Glide

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import localization.Localization
import localization.StringKeys

import ui.binding.CustomizationItemDialogBinding

internal class CustomizationItemCollector(
    private val fragment: CustomizationItemDialogFragment,
) : ValueCollector<CustomizationItemState> {

    /**
     * Example: bought=true, loading=false, isActivateItem=false shows Activate and Continue, hides
     * Buy, and titles the dialog with the purchase-complete string. Unbought and not loading shows
     * only Buy, and the title appears only for FLAG items.
     */
    override suspend fun emit(value: CustomizationItemState) =
        with(fragment.binding!! as CustomizationItemDialogBinding) {
        val state = value
        val bought = state.bought
        val item = state.item
        val title = item.title
        val category = item.category
        val loading = state.loading
        val isActivateItem = state.isActivateItem
        btnActivate.visibility = if (
            isActivateItem.not() && loading.not() && bought
        ) View.VISIBLE else View.GONE

        btnBuy.visibility = if (loading.not() && bought.not()) View.VISIBLE else View.GONE
        btnContinue.visibility = if (bought && isActivateItem.not()) View.VISIBLE else View.GONE
        tvTitle.visibility =
            if (bought.not() && category.type != MarketCategoryType.FLAG) View.GONE else View.VISIBLE
        // Bought items replace the item title with the purchase-complete message, and unbought
        // items show the item title.
        tvTitle.text = if (bought) {
            fragment.localization.getStringByKey(StringKeys.auction_market_buy_complite)
        } else {
            title
        }
        // The description stays hidden here, but its text is still filled with the title wrapped
        // in guillemets.
        tvDescription.visibility = View.GONE
        tvDescription.text = fragment.localization.getStringByKey(
            StringKeys.auction_market_buy_complite_description,
            "«" + title + "»"
        )
        cActive.visibility = if (isActivateItem) View.VISIBLE else View.GONE

        with(fragment.binding!! as CustomizationItemDialogBinding) {
            val profileCustomization = state.customization
            // A blank display name (empty or whitespace only) falls back to the localized guest
            // label.
            tvName.setTextIfChanged(
                state.displayName.ifBlank {
                    fragment.localization.getStringByKey(StringKeys.user_guest)
                }
            )
            // Works on a copy, so adding the item in the frame branch changes only the preview and
            // never state.customization.
            val exitCustomization = profileCustomization.toMutableList()
            val exitAvatar = exitCustomization.firstOrNull { it.category.type == MarketCategoryType.AVATAR }
            bindAvatarDefault(profileCustomization, ivPhoto, "")
            bindFlag(profileCustomization, ivFlag)
            bindPropertyColor(profileCustomization, tvName)
            bindEmoticons(profileCustomization, ivIcon1, ivIcon2, ivIcon3)

            // category types are matched by their position in MarketCategoryType
            when (category.type.ordinal) {
                // Tints both stroke and background with the item's colour, falling back to
                // transparent, and clears any image so only the coloured frame shows.
                5 -> {
                    ivFrame.show()
                    val frameColor = ColorStateList.valueOf(
                        ivFrame.context.parseColorOrDefault(android.R.color.transparent, item.colour)
                    )
                    ivFrame.strokeColor = frameColor
                    ivFrame.backgroundTintList = frameColor
                    ivFrame.setImageDrawable(null)
                }

                // Appends the item to the copied customization so bindAvatar renders the preview
                // with it applied, using the _3sdp dimension.
                2 -> {
                    ivFrame.show()
                    exitCustomization.add(item)
                    bindAvatar(exitCustomization, ivFrame, "", R.dimen._3sdp)
                }

                else -> {
                    // For every other category the frame is hidden and the item icon is loaded
                    // into ivImage with Glide.
                    ivFrame.hide()
                    Glide.with(ivImage).load(item.icon).into(ivImage)
                }
            }
        }
        // The flag lives on the fragment, so the intro runs on the first emission only, and later
        // states skip it.
        if (fragment.componentReady.not()) {
            fragment.componentReady = true
            with(fragment.binding!! as CustomizationItemDialogBinding) {
                ivImage.clipBeam = true
                // Beam colours are applied only for category types absent from
                // MarketCategory.categories; clipBeam is set for all.
                if (MarketCategory.categories.contains(category.type).not()) {
                    ivImage.setBeamColors(category.beamColor, category.bgColor)
                }
                // Both views start at 40% scale and alpha, then bounce up to full size and opacity
                // over 1500 ms. ViewPropertyAnimator starts these animations without an explicit
                // start call.
                ivFrame.scaleX = 0.4F
                ivFrame.scaleY = 0.4F
                ivFrame.alpha = 0.4F
                ivImage.scaleX = 0.4F
                ivImage.scaleY = 0.4F
                ivImage.alpha = 0.4F
                ivFrame.animate()
                    .scaleX(1F)
                    .scaleY(1F)
                    .alpha(1F)
                    .setDuration(1500)
                    .setInterpolator(BounceInterpolator())
                ivImage.animate()
                    .scaleX(1F)
                    .scaleY(1F)
                    .alpha(1F)
                    .setDuration(1500)
                    .setInterpolator(BounceInterpolator())
            }
        }
        if (bought.not()) {
            val locale = Localization.currentLocale()
            val symbols = DecimalFormatSymbols(locale)
            // Formats with locale grouping and up to two decimals, truncated by RoundingMode.DOWN.
            // For example, 1234.567 becomes "1,234.56" where comma groups and dot separates
            // decimals, and 5 becomes "5".
            val format = DecimalFormat("###,##0.##", symbols)
            format.roundingMode = RoundingMode.DOWN
            btnBuy.setTextIfChanged(
                fragment.localization.getStringByKey(
                    StringKeys.auction_buy_market_item,
                    format.format(item.price)
                )
            )
        }
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it is
        // hidden.
        progressBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }
}
