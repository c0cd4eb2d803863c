/*
 * Turns flow values into work on REInsideFragment. Input events become ad displays, navigation
 * actions or a level-up animation. State values redraw the real-estate screen through the
 * fragment's binding. The render branch sets each view it touches from the current state alone, so
 * no render relies on an earlier one. The state branch and the level-summary event both read
 * fragment.binding with !!, so those values must only arrive while the fragment's view exists.
 */
package app.payments

import app.interstitial.InterstitialAdsManager
import analytics4.AnalyticsScreen as AnalyticsScreens
import android.net.Uri
import android.view.View
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import androidx.core.os.bundleOf
import app.ads.AdCallbackLambda
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import androidx.navigation.fragment.NavHostFragment
import ui.binding.RealEstateInsideBinding
import app.di.NavToLevelUp
import app.di.Directions as MainGraphDirections
import app.selvovo.game.GlobalDomain
import app.deeplink.CurrencyFormatter
import com.bumptech.glide.request.RequestOptions as ImageOptions
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.ActionOnlyNavDirections as ActionOnlyDirections
import app.ui.extensions.navigate
import app.ui.extensions.navigateSafely as navigateWithBundle
import app.city2.ProgressState
import app.ui.dialogs.AdPlacement as RewardDialogType
import app.selvovo.com.presentation.marketplace.models.Chest
import app.payments.InsideFragmentFlagHandler
import app.payments.MarketplaceSectionItem
import app.payments.CityKeyItem
import app.payments.State

/**
 * Serves two flows: id 0 casts each value to DordeVoInput for one-shot events, and any other
 * id casts it to State for rendering. A value of the wrong type, or null, throws
 * ClassCastException.
 */
class InsideEventCollector(private val fragment: REInsideFragment, private val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The id is fixed at construction, so one collector instance only ever handles one kind of
        // value.
        when (id) {
            0 -> {
                // This when is used as a statement, so an input matching none of its branches has
                // no effect.
                when (val event = value as DordeVoInput) {
                    ViewAction.leave -> {
                        val interstitialAdsManager = fragment.interstitialAdLoader
                        // The listener is registered under the fragment's simple class name, and
                        // tryShowAd then uses that same key, so this callback is attached before
                        // the ad is shown.
                        interstitialAdsManager.addListener(REInsideFragment::class.java.simpleName, AdCallbackLambda(fragment, 0))
                        val interstitialAdsManager2 = fragment.interstitialAdLoader
                        interstitialAdsManager2.tryShowAd(REInsideFragment::class.java.simpleName)
                    }
                    ViewAction.showRewardedAd -> {
                        val rewardedAdsManager = fragment.rewardedAdLoader
                        // The two analytics maps are merged with plus, so on a key clash the
                        // screen map's entry replaces the domain entry.
                        rewardedAdsManager.showAd(
                            RewardDialogType.REAL_ESTATE,
                            mapOf(Pair("domain", GlobalDomain())) + AnalyticsScreens.IeObjectInside.toAnalyticsMap(),
                            callback = InsideFragmentFlagHandler(fragment, 1))
                    }
                    ViewAction.suggestContinentOpening -> {
                        NavHostFragment.findNavController(fragment).navigate(ActionOnlyDirections(R.id.navToZenvoRoDialog), false)
                    }
                    is MarketplaceSectionItem -> {
                        val navController = NavHostFragment.findNavController(fragment)
                        navController.navigate(
                            MainGraphDirections.actionToMarketplace(event.section), false)
                    }
                    is CityLevelsSummary -> {
                        val cityId = event.cityId

                        val minLevel = event.minLevel
                        val maxLevel = event.maxLevel
                        val levelUpPrice = event.price
                        val levels = event.levels.map { Chest.Prize.Thing.Level(it.level, it.bonus.toInt()) }
                        // The !! throws if the view is already destroyed.
                        val binding = fragment.binding!!
                        // When the progress bar's level-up animation calls back, the popup photo's
                        // Lottie animation starts playing.
                        val popupLayout = (binding as RealEstateInsideBinding).popup
                        (popupLayout.vgGetPro as LevelProgressBarView).animateLevelUp(
                            cityId,
                            minLevel,
                            maxLevel,
                            levelUpPrice, 25,
                            levels, { (popupLayout.ivPhoto as LottieAnimationView).playAnimation() }
                        )
                    }
                    is CityLevelsList -> {
                        val navController = NavHostFragment.findNavController(fragment)
                        // The dialog receives the level list and current index under the keys
                        // levels and current_level, so it must read them by those names.
                        navController.navigateWithBundle(
                            R.id.navToRERentRulesDialog,
                            bundleOf(Pair("levels", event.cityLevels), Pair("current_level", event.cityIndex)))
                    }
                    is CityKeyItem -> {
                        val navController = NavHostFragment.findNavController(fragment)
                        navController.navigate(
                            NavToLevelUp(event.cityKey, event.rank, event.timeMillis), false)
                    }
                }
            }
            else -> {
                val invest = value as State
                // The binding is read with !!, so a state that arrives after the view is destroyed
                // throws.
                val binding = fragment.binding!! as RealEstateInsideBinding
                val glide = Glide.with(fragment)
                val city = invest.city
                val isLoading = invest.loading
                val isShowTimer = invest.showThings
                val loadTimer = invest.preparingTimeLeft
                val price = invest.lvlUpPrice
                val isRentable = invest.isOwner
                val maxLevelProgress = invest.nextLevel
                val currentProgress = invest.level

                glide.load(
                    Uri.parse("file:///android_asset/${"cities/${city.key}I.webp"}"))
                    .apply(ImageOptions())
                    .into(binding.ivBackground)
                // Title and address are localization keys built from the city name: a name paris
                // gives paris_title and paris_address.
                binding.tvTitle.text =
                    fragment.localization.getString(city.name + "_title")
                binding.tvAddress.text =
                    fragment.localization.getString(city.name + "_address")
                    val things = binding.thingsOverlayView
                    things.things = invest.things
                    things.thingLevels = invest.levelLimits
                    val scrollView = binding.scrollView
                    // With a focused thing, nested scrolling is turned off and the dialog is shown
                    // and rendered through renderState. With none, only the dialog is hidden.
                    scrollView.isNestedScrollingEnabled = invest.focusedThing == null
                    val dialog = binding.dialog
                    dialog.visibility = if (invest.focusedThing != null) View.VISIBLE else View.GONE
                    if (invest.focusedThing != null) {
                        fragment.renderState(invest)
                    }
                val valueCounter = fragment.adTracker
                val tvBalance = binding.tvBalance
                val ivMoney = binding.ivMoney
                val balance = invest.balance
                // Balance and coins animate to their new values through adTracker; only the
                // balance passes the "$" string.
                valueCounter.animateValue(tvBalance, ivMoney, balance.toLong(), "$")
                    val valueCounter2 = fragment.adTracker
                    val tvCoins = binding.tvCoins
                    val ivCoins = binding.ivCoins
                    val coins = invest.coins
                    valueCounter2.animateValue(tvCoins, ivCoins, coins.toLong(), "")
                    // The bonus is plain string concatenation: a bonus of 5 shows "+5".
                    binding.tvRatingBonus.text = "+" + invest.ratingBonus
                    val profit = invest.profitPerHour
                val tvProfitPerHour = binding.tvProfitPerHour
                tvProfitPerHour.text =
                    "+" + CurrencyFormatter.formatCompactCurrency(
                        profit,
                        "$"
                    )
                val tvLevel = binding.tvLevel
                tvLevel.text = "LVL " + currentProgress
                val balanceInfo = binding.llBalance
                // Non-owners lose the balance row from the layout (GONE), but the rules icon is
                // only INVISIBLE, so it keeps its space.
                balanceInfo.visibility = if (isRentable) View.VISIBLE else View.GONE
                    val ivRules = binding.ivRules
                    ivRules.visibility = if (isRentable) View.VISIBLE else View.INVISIBLE

                    val progressBar = binding.progressBar
                    progressBar.progress = (
                        ProgressState(
                            currentProgress, invest.curProgress, invest.maxProgress))
                    // The bar is flagged as at max level when the current level equals nextLevel.
                    progressBar.setMaxLevel(currentProgress == maxLevelProgress)
                val pair: Pair<Int, String>
                // Seconds left become minutes and seconds, each at least two digits: 125 gives
                // 02:05. Minutes are not capped, so 6000 gives 100:00. Locale.ENGLISH keeps the
                // digits ASCII on every device locale.
                val format: String = if (loadTimer > 0L) {
                    String.format(
                        Locale.ENGLISH, "%02d:%02d",
                        loadTimer / 60, loadTimer % 60)
                }else{
                    ""
                }
                val tvTimer = binding.tvTimer
                tvTimer.text = format
                // The timer shows only when time remains and the player owns the property.
                tvTimer.visibility =
                    if (loadTimer > 0L && isRentable) View.VISIBLE else View.GONE
                    val thingsOverlay = binding.thingsOverlayView
                    // The showThings flag drives both the overlay visibility and the eye icon,
                    // keeping the two in step.
                    thingsOverlay.visibility = if (isShowTimer) View.VISIBLE else View.GONE
                    binding.ivEye.setImageResource(if (isShowTimer) R.drawable.eye_opened else  R.drawable.eye_closed)
                // A level-up needs three things: no purchase in progress, a positive price and a
                // level below nextLevel. A price of 0.0 always disables the button.
                val canLevelUp = !invest.buying && price > 0.0 && currentProgress != maxLevelProgress

                val tvLvlUp = binding.tvLvlUp
                // Here && binds tighter than ||. The label is hidden when the price is zero below
                // max, or when the viewer is not the owner. Example: an owner at level 3 of 5 with
                // price 0.0 gets a hidden label.
                tvLvlUp.visibility = if (price == 0.0 && currentProgress != maxLevelProgress || !isRentable) View.INVISIBLE else View.VISIBLE
                binding.btnLvlUp.alpha = if (canLevelUp) 1f else 0.5f
                    val btnLvlUp = binding.btnLvlUp
                    btnLvlUp.isEnabled = canLevelUp
                    binding.btnLvlUp.visibility = if (price == 0.0 && currentProgress != maxLevelProgress || !isRentable) View.INVISIBLE else View.VISIBLE
                // This spinner ignores ownership. It shows exactly when the price is zero below
                // max, covering the slot that the label and button leave empty in that case.
                binding.pbLvlUp.visibility = if (price == 0.0 && currentProgress != maxLevelProgress) View.VISIBLE else View.GONE
                    // At max level the button gets icon id 0 and the text MAX LVL. Otherwise it
                    // gets the coin icon and the compact price with no currency symbol.
                    if (currentProgress == maxLevelProgress) {
                        pair = Pair(0, "MAX LVL")
                    } else {
                        pair = Pair(R.drawable.ic_coins_naked,
                            CurrencyFormatter.formatCompactCurrency(price, ""))
                    }
                val iconRes = pair.first
                val label = pair.second
                binding.btnLvlUp.setIconResource(iconRes)
                binding.btnLvlUp.text = label
                // While loading, the card is INVISIBLE rather than GONE, so the layout keeps its
                // size behind the loading spinner.
                binding.cardView.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
                binding.pbLoading.visibility = if (isLoading) View.VISIBLE else  View.GONE
            }
        }
    }
}
