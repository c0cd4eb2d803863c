package app.payments

import app.interstitial.InterstitialAdsManager
import analytics.AnalyticsScreens
import android.net.Uri
import android.view.View
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import bundles.BundleUtils
import callbacks.ChangeCallback
import com.bumptech.glide.Glide
import androidx.navigation.fragment.NavHostFragment
import ui.binding.RealEstateInsideBinding
import app.di.NavToLevelUp as CityActionDirections
import directions.MainGraphDirections
import app.selvovo.game.GlobalDomain
import app.deeplink.CurrencyFormatter
import imaging.ImageOptions
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.ActionOnlyNavDirections as ActionOnlyDirections
import navigation.navigate
import navigation.navigateWithBundle
import app.city2.ProgressState
import rewards.RewardDialogType

/**
 * Serves two flows: id 0 casts each value to DordeVoInput for one-shot events, and any other
 * id casts it to DordeVoState for rendering. A value of the wrong type, or null, throws
 * ClassCastException.
 */
class InsideEventCollector(private val invest_size: REInsideFragment, private val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val rINSIDEFRA = invest_size
        when (id) {
            0 -> {
                when (val event = value as DordeVoInput) {
                    ViewAction.first -> {
                        val interstitialAdsManager = rINSIDEFRA.interstitialAdLoader
                        // The listener is registered under the same key that tryShowAd uses below,
                        // so it is in place before the ad can report back.
                        interstitialAdsManager.addListener(REInsideFragment::class.java.simpleName, ChartAnnotation(rINSIDEFRA, 0))
                        val interstitialAdsManager2 = rINSIDEFRA.interstitialAdLoader
                        InterstitialAdsManager.tryShowAd(interstitialAdsManager2, REInsideFragment::class.java.simpleName)
                    }
                    ViewAction.second -> {
                        val rewardedAdsManager = rINSIDEFRA.rewardedAdLoader
                        rewardedAdsManager.showAd(
                            RewardDialogType.REAL_ESTATE,
                            mapOf(Pair("domain", GlobalDomain())) + AnalyticsScreens.ieObjectInside.toParams(),
                            onComplete = AnnotationBase(rINSIDEFRA, 1))
                    }
                    ViewAction.third -> {
                        NavHostFragment.findNavController(rINSIDEFRA).navigate(ActionOnlyDirections(R.id.navToZenvoRoDialog), false)
                    }
                    is DealsTabDirections -> {
                        val check = NavHostFragment.findNavController(rINSIDEFRA)
                        check.navigate(
                            MainGraphDirections.navToDeals(event.target), false)
                    }
                    is CityLevelsSummary -> {
                        val realEstateLevelsOutside = invest_size
                        val t2024 = event.startLevel

                        val t2024count = event.startProgress
                        val t2024summ = event.endLevel
                        val lvlUp = event.endProgress
                        val curBalance = event.steps
                        // Throws NullPointerException if the fragment's binding is null when the
                        // event arrives.
                        val binding = realEstateLevelsOutside.binding!!
                        val popupLayout = (binding as RealEstateInsideBinding).popupLayout
                        (popupLayout.vgGetPro as LevelProgressBarView).animateLevelUp(
                            t2024,
                            t2024count,
                            t2024summ,
                            lvlUp, 25,
                            curBalance, ChangeCallback(popupLayout, 8)
                        )
                    }
                    is CityLevelsList -> {
                        val check222 = NavHostFragment.findNavController(rINSIDEFRA)
                        check222.navigateWithBundle(
                            R.id.navToRERentRulesDialog,
                            BundleUtils.bundleOf(Pair("levels", event.levels), Pair("current_level", event.currentLevel)))
                    }
                    is NavToLevelUp -> {
                        val navController = NavHostFragment.findNavController(rINSIDEFRA)
                        navController.navigate(
                            CityActionDirections(event.cityKey, event.level, event.price), false)
                    }
                }
            }
            else -> {
                val invest = value as DordeVoState
                // Throws NullPointerException if the binding is null, so state must only reach
                // here while the view exists.
                val binding = rINSIDEFRA.binding!! as RealEstateInsideBinding
                val glide = Glide.with(rINSIDEFRA)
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
                    .F(ImageOptions.defaults())
                    .into(binding.ivBackground)
                // The string key is the enum constant name plus a suffix, so each kind needs both
                // a "_title" and an "_address" entry.
                binding.tvTitle.text =
                    rINSIDEFRA.localizationManager().getString(city.kind.name + "_title")
                binding.tvAddress.text =
                    rINSIDEFRA.localizationManager().getString(city.kind.name + "_address")
                    val things = binding.thingsOverlayView
                    things.setThings(invest.things)
                    things.setThingLevels(invest.thingLevels)
                    val binding2 = binding.scrollView
                    // While a thing is focused, the scroll view stops nested scrolling and the
                    // dialog is shown; renderState runs only in that case.
                    binding2.isNestedScrollingEnabled = invest.focusedThing == null
                    val isUpdateRequired = binding.dialog
                    isUpdateRequired.visibility = if (invest.focusedThing != null) View.VISIBLE else View.GONE
                    if (invest.focusedThing != null) {
                        invest_size.renderState(invest)
                    }
                val requestLoader = rINSIDEFRA.adTracker
                val tvBalance = binding.tvBalance
                val ivMoney = binding.ivMoney
                val balance = invest.balance
                // toLong drops any fractional part of the balance before it is animated.
                requestLoader.animateAmount(tvBalance, ivMoney, balance.toLong(), "$")
                    val requestLoader2 = rINSIDEFRA.adTracker
                    val tvCoins = binding.tvCoins
                    val ivCoins = binding.ivCoins
                    val coins = invest.coins
                    requestLoader2.animateAmount(tvCoins, ivCoins, coins.toLong(), "")
                    binding.tvRatingBonus.text = "+" + invest.ratingBonus
                    val profit = invest.profitPerHour
                val isOwner = binding.tvProfitPerHour
                isOwner.text =
                    "+" + CurrencyFormatter.formatCompactCurrency(
                        profit,
                        "$"
                    )
                val ii = binding.tvLevel
                ii.text = "LVL " + currentProgress
                val balanceInfo = binding.llBalance
                balanceInfo.visibility = if (isRentable) View.VISIBLE else View.GONE
                    val requestLoader3 = binding.ivRules
                    // INVISIBLE keeps the icon's layout space for non-owners, while the balance
                    // row above is removed with GONE.
                    requestLoader3.visibility = if (isRentable) View.VISIBLE else View.INVISIBLE

                    val uaBlockLoader = binding.progressBar
                    uaBlockLoader.setProgress(
                        ProgressState(
                            currentProgress, invest.curProgress, invest.maxProgress))
                    uaBlockLoader.setMaxLevel(currentProgress == maxLevelProgress)
                val pair: Pair<Int, String>
                // The seconds left are split by 60 into two zero-padded fields, so 125 gives
                // "02:05". Locale.ENGLISH keeps the digits ASCII. Zero or negative leaves the text
                // empty.
                val format: String = if (loadTimer > 0L) {
                    val h = String.format(
                        Locale.ENGLISH, "%02d:%02d",
                        loadTimer / 60, loadTimer % 60)
                    h
                }else{
                    ""
                }
                val tvTimer = binding.tvTimer
                tvTimer.text = format
                val msubs = binding.tvTimer
                msubs.visibility =
                    if (loadTimer > 0L && isRentable) View.VISIBLE else View.GONE
                    val toolbarInfo = binding.thingsOverlayView
                    toolbarInfo.visibility = if (isShowTimer) View.VISIBLE else View.GONE
                    binding.ivEye.setImageResource(if (isShowTimer) R.drawable.eye_opened else  R.drawable.eye_closed)
                // The button is enabled only when no purchase is in progress, the price is
                // positive and the level is below the maximum.
                val notNull = !invest.buying && price > 0.0 && currentProgress != maxLevelProgress

                val tvLvlUp = binding.tvLvlUp
                // A zero price below the maximum, or not being the owner, hides the label.
                // INVISIBLE keeps its space.
                tvLvlUp.visibility = if (price == 0.0 && currentProgress != maxLevelProgress || !isRentable) View.INVISIBLE else View.VISIBLE
                binding.btnLvlUp.alpha = if (notNull) 1f else 0.5f
                    val btnLvlUp = binding.btnLvlUp
                    btnLvlUp.isEnabled = notNull
                    binding.btnLvlUp.visibility = if (price == 0.0 && currentProgress != maxLevelProgress || !isRentable) View.INVISIBLE else View.VISIBLE
                // The spinner appears in the zero-price-below-maximum case, where the button is
                // hidden.
                binding.pbLvlUp.visibility = if (price == 0.0 && currentProgress != maxLevelProgress) View.VISIBLE else View.GONE
                    // At the maximum level the icon resource is 0 and the label reads "MAX LVL".
                    // Otherwise the coin icon is shown with the compact price.
                    if (currentProgress == maxLevelProgress) {
                        pair = Pair(0, "MAX LVL")
                    } else {
                        pair = Pair(R.drawable.ic_coins_naked,
                            CurrencyFormatter.formatCompactCurrency(price, ""))
                    }
                val binding3 = pair.first
                val btnLvlUp2 = pair.second
                binding.btnLvlUp.setIconResource(binding3)
                binding.btnLvlUp.text = btnLvlUp2
                // INVISIBLE keeps the card's layout space while the loading spinner shows.
                binding.cardView.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
                binding.pbLoading.visibility = if (isLoading) View.VISIBLE else  View.GONE
            }
        }
    }
}
