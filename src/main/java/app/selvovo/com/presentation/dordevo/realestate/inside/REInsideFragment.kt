/*
 * Shows the inside of one real-estate object, either to its owner or to a visitor, with a popup
 * for buying the focused thing. onViewCreated wires the toolbar, click handlers and ad slot, then
 * starts two collectors tied to the view lifecycle: one hands the view model's eventFlow to
 * InsideEventCollector, the other calls renderState on every publicState emission. renderState
 * draws the whole popup from State, deriving button visibility, enabled state and a countdown from
 * two cooldown deadlines per thing. onDestroyView tears down the ad listeners, the countdown and
 * the focus.
 */
package app.selvovo.com.presentation.dordevo.realestate.inside

import analytics.events.InvestObjectInsideEvent
import analytics.events.InvestPublicObjectOutsideOwnEvent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import overlay.findOverlayView
import app.ads.binding.LockedList
import app.ads4.AdSlotFragment as SlotFragmentHelper
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.InvestObjectInside
import app.analytics2.InvestPublicObjectOutsideOwn
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import app.deeplink.formatCompactCurrency
import app.game.proto.Analytics
import app.interstitial.InterstitialAdsManager
import app.payments.CityViewModel
import app.payments.InsideEventCollector
import app.payments.InsideFragmentClickListener
import app.payments.InsideFragmentFlagHandler
import app.payments.State
import app.payments.RealEstateCountdownTimer
import app.payments.SimpleEvent
import app.payments.FocusedThing
import app.scratch.BaseBindingFragment
import app.shop.styleText
import app.ui.dialogs.AdPlacement
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import kotlin.math.sign
import kotlinx.coroutines.launch
import localization.StringKeys
import ads.reward.RewardFacade
import ui.binding.RealEstateInsideBinding

class REInsideFragment : Hilt_REInsideFragment() {

    /**
     * Turns the inflated root view into the typed binding that the binding property returns.
     */
    override val binder: (View) -> RealEstateInsideBinding = RealEstateInsideBinding::bind

    /** Built from this screen's own arguments (city_key, user_id, user_name), as the map sends them. */
    val viewModel: CityViewModel by viewModels()
    /**
     * Cleared in onDestroyView together with the rest of the view-scoped state.
     */
    val adTracker = LockedList(5)

    /**
     * Must be assigned before the view is destroyed, where its listener is removed by
     * OUTER_REWARD_TAG; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var interstitialAdLoader: InterstitialAdsManager
    /**
     * Must be assigned before onViewCreated, which registers a reward listener on it right away.
     */
    lateinit var rewardedAdLoader: RewardFacade

    /**
     * At most one countdown is kept: renderState cancels the previous one before it may start a
     * new one, and onDestroyView cancels whatever is left.
     */
    var countDownTimer: RealEstateCountdownTimer? = null

    companion object {
        private const val OUTER_REWARD_TAG = "REInsideFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Paired with removeRewardListener for the same placement in onDestroyView.
        rewardedAdLoader.addRewardListener(AdPlacement.REAL_ESTATE, this, InsideFragmentFlagHandler(this, 0))

        binding.apply {
            // publicState is read synchronously through value here, so the owner flag must already
            // be set from the screen arguments when the view is created.
            if (viewModel.publicState.value.isOwner) {
                tvToolbarTitle.setText(localization.getStringByKey(StringKeys.ie_realestate_go_out))
            } else {
                val userName = viewModel.publicState.value.userName
                // A null or blank visitor name falls back to the localized guest label.
                val userNameSafe = if (userName.isNullOrBlank()) {
                    localization.getStringByKey(StringKeys.user_guest)
                } else {
                    userName
                }
                tvToolbarTitle.typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik_regular)
                tvToolbarTitle.text = buildSpannedString {
                    bold {
                        append(localization.getStringByKey(StringKeys.ie_property))
                    }
                    append("$userNameSafe")
                }
            }

            // Every click listener gets this fragment plus its own integer code, so the code is
            // what tells the handlers apart; views that share a code trigger the same action.
            btnPrimary.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 4))
            btnSecondary.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 5))
            tvLevelUp.text = localization.getStringByKey(StringKeys.ie_realestate_level_up)

            listOf(
                btnBack,
                tvToolbarTitle
            ).forEach {
                it.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 6))
            }

            listOf(
                ivMoney,
                tvBalance
            ).forEach {
                it.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 7))
            }

            listOf(
                ivCoins,
                tvCoins
            ).forEach {
                it.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 8))
            }

            // Starts hidden; nothing in this file shows it again.
            suggestChestBlock.isGone = true

            suggestChestBlock.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 9))

            // The ad slot is registered under a different analytics screen for owners and for
            // visitors.
            val bannerType = if (viewModel.publicState.value.isOwner) {
                analytics4.AnalyticsScreen.IeRealEstateInside
            } else {
                analytics4.AnalyticsScreen.IeRealEstatePublicInside
            }

            SlotFragmentHelper.addSlotFragment(
                this@REInsideFragment, R.id.nativeSlot,
                bannerType, null
            )

            btnChest.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 10))

            tvSuggestChestTitle.text = localization.getStringByKey(StringKeys.ie_realestate_suggest_chest_title)
            tvSuggestChestText.text = localization.getStringByKey(StringKeys.ie_realestate_suggest_chest_text)

            // Choosing a level only tells the view model which thing is focused; the popup changes
            // when the resulting state reaches renderState.
            levelSelector.onSelect = { it, _ ->
                viewModel.onAction(FocusedThing(it))
            }
        }

        binding.popup.apply {
            ivFlag.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 0))
            tvRatingPoint.text = localization.getStringByKey(StringKeys.ie_realestate_popup_title)

            ivIcon1.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 3))
            tvName.text = localization.getStringByKey(StringKeys.ie_realestate_popup_sales_title)
        }

        // A dim color of 0 turns off the overlay's dimming while this screen is shown.
        findOverlayView(this)?.dimColor = 0

        val dialogEvents = viewModel.eventFlow
        // Both collectors run in the view's lifecycle scope, so they are cancelled in
        // onDestroyView and never render into a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            dialogEvents.collect(InsideEventCollector(this@REInsideFragment, 0))
        }

        val adState = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            adState.collect {
                renderState(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, so these events fire again
        // each time; owners and visitors send different events to the same three reporters.
        if (viewModel.publicState.value.isOwner) {
            Analytics.track(InvestObjectInsideEvent.INSTANCE)
            AnalyticsReporter.reportEvent(InvestObjectInside.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.InvestObjectInside)
        } else {
            AnalyticsReporter.reportEvent(InvestPublicObjectOutsideOwn.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.InvestPublicObjectOutsideOwn)
            Analytics.track(InvestPublicObjectOutsideOwnEvent.INVEST_PUBLIC_OBJECT_OUTSIDE_OWN)
        }
    }

    fun renderState(state: State) {
        binding.popup.apply {
            // The popup's views get local names that match their role here; each cast throws
            // ClassCastException if the layout holds a different view type.
            val progressBar = vgGetPro as LevelProgressBarView
            val tvCountMoney = tvIconMoney
            val tvCountCoins = tvDeals
            val tvTimer = tvPosition
            val tvText = tvPercent
            val btnCoins = ivFlag as MaterialButton
            val btnFree = ivIcon3 as MaterialButton
            val btnMoney = ivIconMoney as MaterialButton
            val thing = state.things[state.focusedThing]

            // The bar is reset only when the focused thing's key changes, so repeated emissions
            // for the same thing leave its current values alone; a null thing stores a null tag
            // and zeroes every field.
            if (progressBar.tag != thing?.key) {
                progressBar.tag = thing?.key
                progressBar.maxLevel = thing?.maxLevel ?: 0
                progressBar.level = thing?.level ?: 0
                progressBar.currentProgress = thing?.currentAmount ?: 0
                progressBar.maxProgress = thing?.upgradeAmount ?: 0
            }

            Glide.with(this@REInsideFragment)
                .load(state.focusedThing?.imageUrl)
                .into(ivIcon2)

            // With no focused thing both sides are null, so this is true and the popup shows the
            // max-level text with every purchase control hidden.
            val isMaxLevel = thing?.level == thing?.maxLevel

            tvText.text = if (isMaxLevel) {
                localization.getStringByKey(StringKeys.ie_realestate_popup_max_level_text)
            } else {
                // For a non-max thing the rent is wrapped in bold tags with a "+$" prefix, so
                // nextRent 120 becomes <b>+$120</b>; styleText then gets a bold span and a green
                // color span.
                localization.getStringByKey(
                        StringKeys.ie_realestate_popup_text,
                        state.nextLevel,
                        "<b>+\$${state.nextRent}</b>"
                    ).styleText(
                    StyleSpan(Typeface.BOLD),
                    ForegroundColorSpan(requireContext().getColor(R.color.green))
                )
            }

            tvText.isVisible = state.showThingDescription && !isMaxLevel

            // Sale data is looked up by the thing's current level; when nothing is found the whole
            // purchase block below is skipped.
            val saleThing = state.thingLevels[thing?.level]
            // The pair holds two epoch-millisecond deadlines, first for the thing and second for
            // the player; a missing entry gives (0, 0), so both times left are negative.
            val timer = state.thingCooldowns[state.focusedThing?.key] ?: (0L to 0L)
            val thingTimerLeft = timer.first - System.currentTimeMillis()
            val playerTimerLeft = timer.second - System.currentTimeMillis()
            // timerLeft is the smaller of the two times left, e.g. thing 30000 ms and player 10000
            // ms give 10000.
            val timerLeft = if (playerTimerLeft < thingTimerLeft) playerTimerLeft else thingTimerLeft

            // The free option is offered when the player's cooldown has already run out or ends
            // before the thing's, as in the 10000 vs 30000 example.
            val freePriceAvailable = playerTimerLeft.sign < 0 ||
                    playerTimerLeft < thingTimerLeft

            tvName.text = if (isMaxLevel) {
                localization.getStringByKey(StringKeys.ie_realestate_popup_max_level_text)
            } else {
                localization.getStringByKey(StringKeys.ie_realestate_popup_sales_title)
            }

            btnMoney.isVisible = !isMaxLevel
            btnCoins.isVisible = !isMaxLevel
            tvTimer.isVisible = !isMaxLevel
            btnFree.isVisible = !isMaxLevel
            tvCountCoins.isVisible = !isMaxLevel
            tvCountMoney.isVisible = !isMaxLevel

            if (saleThing != null) {
                val freeCount = saleThing.count
                tvCountMoney.text = "X$freeCount"

                btnFree.isVisible = freePriceAvailable && !isMaxLevel
                // isInvisible keeps the money button's space in the layout, so switching between
                // it and the free button does not shift the other views.
                btnMoney.isInvisible = freePriceAvailable || isMaxLevel

                // While either cooldown is still running or a purchase is under way, both buttons
                // are dimmed and disabled, and their text and icon are cleared (icon resource 0
                // removes the icon).
                btnMoney.alpha = if (timerLeft.sign > 0 || state.buying) {
                    0.5f
                } else {
                    1f
                }

                btnFree.alpha = if (timerLeft.sign > 0 || state.buying) {
                    0.5f
                } else {
                    1f
                }

                btnMoney.isEnabled = timerLeft.sign <= 0 && !state.buying
                btnFree.isEnabled = timerLeft.sign <= 0 && !state.buying
                btnFree.text = if (timerLeft.sign <= 0)
                    localization.getStringByKey(StringKeys.ie_realestate_free_thing)
                else
                    ""
                btnFree.setIconResource(
                    if (timerLeft.sign <= 0)
                        R.drawable.ic_ad
                    else
                        0
                )
                btnMoney.text = if (timerLeft.sign <= 0)
                    saleThing.price.formatCompactCurrency("")
                else
                    ""
                btnMoney.setIconResource(
                    if (timerLeft.sign <= 0)
                        R.drawable.ic_dollar_outlined
                    else
                        0
                )

                btnMoney.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 1))
                btnFree.setOnClickListener(InsideFragmentClickListener(this@REInsideFragment, 2))

                // Coin buying ignores the cooldowns and is blocked only while a purchase is under
                // way.
                tvCountCoins.text = "X${saleThing.coinsCount}"
                btnCoins.alpha = if (state.buying) 0.5f else 1f
                btnCoins.text = saleThing.priceCoins.formatCompactCurrency("")
                btnCoins.isEnabled = !state.buying

                // Cancelled before any new timer starts, so frequent state emissions never leave
                // two countdowns running.
                countDownTimer?.cancel()

                tvTimer.isGone = timerLeft.sign <= 0

                // If both times left are positive the shorter one is used; otherwise whichever is
                // positive, e.g. player 5000 and thing -2000 give 5000; when neither is positive
                // no countdown starts.
                val waitTime = if (playerTimerLeft.sign > 0 && thingTimerLeft > 0)
                    timerLeft
                else
                    if (playerTimerLeft.sign > 0) playerTimerLeft else thingTimerLeft

                if (waitTime > 0) {
                    // The countdown gets the popup binding, this fragment and the state it was
                    // started from.
                    countDownTimer = RealEstateCountdownTimer(
                        waitTime,
                        this,
                        this@REInsideFragment,
                        state
                    )
                    countDownTimer?.start()
                }
            }

            ivPositionMedal.isGone = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Rewarded-ad work is cancelled whenever the screen leaves the foreground.
        rewardedAdLoader.cancel()
    }

    override fun onDestroyView() {
        findOverlayView(this)?.clearHighlight()
        adTracker.clear()
        // Focus is cleared and the countdown, which holds the popup binding, is cancelled before
        // the view goes away.
        viewModel.onAction(SimpleEvent.clearFocus)
        countDownTimer?.cancel()
        super.onDestroyView()
        // The listeners are removed after super returns, but still inside onDestroyView.
        interstitialAdLoader.removeListener(OUTER_REWARD_TAG)
        rewardedAdLoader.removeRewardListener(AdPlacement.REAL_ESTATE, this)
    }
}
