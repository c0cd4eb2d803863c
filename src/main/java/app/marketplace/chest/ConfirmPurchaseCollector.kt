/*
 * Collects flows for the confirm-purchase dialog in one of two modes chosen by kind. With kind 0
 * each emitted ConfirmState is drawn into the dialog binding: image, amount text, buy-button
 * style, loading indicators, bonus badge and the level bar, whose level-up animation starts once
 * per new purchased item by remembering that item in the image view's tag. Any other kind treats
 * each value as a ChartStoreState and either pops the back stack, opens the chest screen, or
 * starts a billing purchase. The binding must exist while values arrive, since it is read with !!.
 */
package app.marketplace.chest

import android.view.View
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.confirm.ConfirmPurchaseDialogFragment
import app.selvovo.com.presentation.marketplace.models.Chest
import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import app.deeplink.CurrencyFormatter
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector
import localization.LocaleCompanion
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import androidx.lifecycle.lifecycleScope
import app.bonus.daily.NavToChestFragment
import app.time.CategorySelectedEvent
import kotlinx.coroutines.launch
import ui.binding.MarketplaceConfirmPurchaseDialogBinding

class ConfirmPurchaseCollector(val fragment: ConfirmPurchaseDialogFragment, val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(
        value: Any?,
    ) {
        when (kind) {
            0 -> {

                // Throws ClassCastException if a flow of another type is collected with kind 0.
                val state = value as ConfirmState

                val binding =
                    fragment.binding!! as MarketplaceConfirmPurchaseDialogBinding

                val isPurchased = state.isPurchased
                val loading = state.loading
                val item = state.item
                val purchasedThingsItem = state.purchasedThingsItem

                // Raw Android visibility values: 0 is VISIBLE, 4 INVISIBLE, 8 GONE; the title
                // appears only once purchased.
                binding.tvTitle.setVisibility(if (isPurchased) 0 else 8)
                val isThing = item is MarketplaceThing

                // Things show a remote image through Glide; coins, money and chests play a Lottie
                // animation from a resource; any other item leaves ivImg as it was.
                if (isThing) {
                    run {
                        com.bumptech.glide.Glide.with(fragment)
                            .load((item as MarketplaceThing).image)
                            .into(binding.ivImg)
                    }
                } else {

                    if (item is MarketplaceCoins) {
                        binding.ivImg.setAnimation(item.type.resId)
                    } else {

                        if (item is MarketplaceMoney) {
                            binding.ivImg.setAnimation(item.type.resId)
                        } else {
                            if (item is MarketplaceChest) {
                                binding.ivImg.setAnimation(item.type.iconRes)
                            }
                        }
                    }
                }

                binding.btnOk.setVisibility(if (isPurchased) 0 else 8)
                var valueOf =
                    ""
                if (!isThing) {
                    if (item is MarketplaceCoins) {
                        val locale =
                            LocaleCompanion.getCurrentLocale()
                        // Coins use grouping separators from the current locale and up to two
                        // decimals, truncated rather than rounded, so 1234.567 becomes 1,234.56 in
                        // an English locale.
                        valueOf =
                            DecimalFormat("###,##0.##",
                                DecimalFormatSymbols(locale)).also { f ->
                                f.roundingMode =
                                    RoundingMode.DOWN
                            }.format(item.amount)
                    } else if (item is MarketplaceMoney) {
                        valueOf =
                            CurrencyFormatter.formatWithSymbol(
                                CurrencyFormatter.createRoundingFormat()
                                    .format(item.price), "$")
                    }
                } else {
                    // Things show a multiplier, e.g. amount 3 gives x3; chests and other items
                    // keep the empty string, which hides tvCount below.
                    valueOf =
                        "x" + (item as MarketplaceThing).amount
                }
                binding.tvCount.text = valueOf
                binding.tvCount.visibility =
                    if (binding.tvCount.text.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvDesc.setText(if (item is MarketplaceChest) item.type.label else "")
                binding.tvDesc.visibility =
                    if (binding.tvDesc.text.isNotEmpty()) View.VISIBLE else View.GONE
                binding.btnBuy.visibility =
                    if (isPurchased || loading) View.GONE else View.VISIBLE
                // INVISIBLE keeps the inner spinner's space in the layout, while the outer one is
                // removed entirely.
                binding.pbLoading.visibility = if (loading) 0 else 4
                binding.pbLoadingOutside.visibility = if (loading) View.VISIBLE else View.GONE

                // icon, price label and background of the buy button
                val buttonStyle: Triple<Int?, String, Int> =
                    when {
                        // Only money and chests get a coin icon and a compact price; every other
                        // item gets no icon, empty text and background 0, which clears the button
                        // background.
                        item is MarketplaceMoney -> {
                            Triple(
                                R.drawable.ic_coins_naked,
                                CurrencyFormatter.formatCompactCurrency(item.quantity, ""),
                                R.drawable.main_button_purple_capsule)
                        }
                        item is MarketplaceChest -> {
                            Triple(
                                R.drawable.ic_coins_naked,
                                CurrencyFormatter.formatCompactCurrency(item.coins, ""),
                                R.drawable.main_button_orange_capsule)
                        }
                        else -> {
                            Triple(null, "", 0)
                        }
                    }
                val icon = buttonStyle.first
                // When no icon is given, the previous one stays on the button.
                if (icon != null) {
                    binding.btnBuy.icon = fragment.requireContext().getDrawable(icon)
                }
                binding.btnBuy.text = buttonStyle.second
                binding.btnBuy.setBackgroundResource(buttonStyle.third)
                // While loading, the dialog cannot be dismissed by back press or an outside touch.
                fragment.isCancelable = !loading
                binding.vgContent.visibility = if (state.withoutUI) View.GONE else 0

                // E.g. coins with bonusPercent 15 show the group with +15%; 0 or any non-coin item
                // hides it.
                binding.groupBonus.visibility =
                    if ((item is MarketplaceCoins && item.bonusPercent > 0)) View.VISIBLE else View.GONE
                // The text shows bonusPercent, which also decides whether the group is shown.
                binding.tvBonus.text = if (item is MarketplaceCoins) "+${item.bonusPercent}%" else ""

                // The tag remembers the last animated item, compared with equals, and is set
                // before animating, so re-emitting the same state does not restart the level-up.
                if (binding.ivImg.tag != purchasedThingsItem && purchasedThingsItem != null) {
                    binding.ivImg.tag = purchasedThingsItem
                    val view: LevelProgressBarView =
                        binding.vLevel
                    // The bar animates from rotatedPosition's level and progress to position's
                    // level and progress, with one Level per dimension entry built from its width
                    // and height.
                    val progress: Int =
                        purchasedThingsItem.position.progress
                    val startLevelInfo =
                        purchasedThingsItem.rotatedPosition
                    val endValue: Int = purchasedThingsItem.position.level
                    val list =
                        purchasedThingsItem.dimensions.map { Chest.Prize.Thing.Level(it.width, it.height) }

                    // The callback passed here plays
                    // lottieAnimationView.
                    view.animateLevelUp(
                        startLevelInfo.level, endValue, startLevelInfo.progress, progress, 100L, list,
                        { binding.lottieAnimationView.playAnimation() },
                    )

                } else {
                    // Static level values are applied only while no animation has started; once
                    // the tag is set they are never written again, so they cannot overwrite the
                    // animated bar.
                    if (binding.ivImg.tag == null) {
                        if (isThing) {
                            val thing = item as MarketplaceThing
                            binding.vLevel.visibility = 0
                            binding.vLevel.level = thing.level
                            binding.vLevel.maxProgress = thing.maxProgress
                            binding.vLevel.currentProgress = thing.currentProgress
                        }
                    }

                }
            }
            else -> {
                // Throws ClassCastException for values that are not ChartStoreState; states
                // matching no branch are ignored.
                val navigation = value as ChartStoreState
                // ChartAction is matched by equality and closes the dialog.
                if (navigation == ChartAction) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                } else if (navigation is ChestState) {

                    // Opens the chest screen with the chest carried by the state.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                        NavToChestFragment(navigation.chest
                        ), false)

                } else if (navigation is PurchaseRequest) {
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // Runs in the view lifecycle scope, so it is cancelled when the dialog view is
                    // destroyed; runCatching discards any failure from launchPurchase, and userId
                    // fills both arguments of CategorySelectedEvent.
                    viewLifecycleOwner.lifecycleScope.launch { runCatching { fragment.billingService.launchPurchase(
                        fragment.requireActivity(),
                        navigation.item,
                        CategorySelectedEvent(navigation.userId, navigation.userId)) } }
                }

            }
        }
    }
}
