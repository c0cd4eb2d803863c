/*
 * Shows a map of continents and cities, either for the current player (owner) or as another user's
 * public view, and keeps its views in step with MapViewModel. onViewCreated wires clicks and map
 * selections into view-model intents, starts an endless pulse on the two hand icons, restores the
 * title and name alphas and launches the state, effect and dialog collectors on the view
 * lifecycle. bindState writes one DordeVoState onto the views, and bindEvent turns dialog events
 * into view-model calls, sending the login dialog through an interstitial ad. onResume reloads
 * owner state and logs one of four analytics screens; onDestroyView undoes the listeners and
 * animations set up in onViewCreated.
 */
package app.selvovo.com.presentation.dordevo.map

import app.selvovo.com.presentation.home.HomeTabsFragment
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.MoneyIconAnimator
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.dordevo.state.collectMapEffects
import app.dordevo.state.collectMapState
import androidx.navigation.fragment.findNavController

import app.analytics2.AnalyticsReporter as AnalyticsManager
import app.analytics2.InvestContinentEvent as InvestContinent
import app.analytics2.InvestPublicContinent
import app.analytics2.InvestPublicWorldMap
import app.analytics2.InvestWorldMap
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import avatars.bindAvatarDefault
import app.ads.binding.LockedList
import databinding.MapFragmentBinding
import app.dordevo.state.DordeVoState
import app.dordevo.state.MapViewModel
import app.dordevo.state.CityIntent
import app.dordevo.state.ContinentIntent
import app.dordevo.state.MapButton
import app.tournament.jobs.CalnoTixEvent
import app.tournament.jobs.LobbyNavigator2
import logging.LogHolder
import analytics.events.InvestContinentEvent
import analytics.events.InvestPublicContinentEvent
import analytics.events.InvestPublicWorldMapEvent
import analytics.events.InvestWorldMapEvent
import androidx.core.content.res.ResourcesCompat as FontLoader
import app.interstitial.InterstitialAdsManager
import app.ads4.AdSlotFragment
import analytics4.AnalyticsScreen
import app.analytics.AnalyticsTracker as ScreenTracker
import app.analytics.RatingEvent as TrackEvent
import localization.StringKeys
import app.shop.TextStyler.colorize
import app.game.proto.Analytics as AnalyticsBridge

import javax.inject.Inject

import kotlin.math.roundToInt

class IEMapFragment : Hilt_IEMapFragment() {

    /**
     * Turns the fragment's root view into the typed binding through MapFragmentBinding.bind.
     */
    override val binder: (View) -> MapFragmentBinding = MapFragmentBinding::bind

    /**
     * Registers an ad listener under this class's simple name in bindEvent and drops it under the
     * same key in onDestroyView.
     */
    @Inject
    lateinit var interstitialAdLoader: InterstitialAdsManager

    val viewModel: MapViewModel by viewModels()

    /**
     * Kept in the saved-instance bundle and restored in onViewCreated; the defaults of 1 and 0
     * show the title and description and hide the city name.
     */
    var titleAlpha: Float = 1f
    var nameAlpha: Float = 0f

    /**
     * The five keyframes sit at evenly spaced fractions of the 2000 ms cycle, so the scale holds
     * at 1, dips to 0.8 at mid-cycle and returns to 1, repeating with no end. The animator
     * outlives the view, so onDestroyView must cancel it and remove its listener before
     * onViewCreated adds a new one.
     */
    private val pulseAnimator =
        ValueAnimator.ofFloat(1f, 1f, 0.8f, 1f, 1f).apply {
            duration = 2000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

    val moneyIconAnimator = MoneyIconAnimator(false, 1)
    /**
     * Animates the player-card counters in bindState and is released in onDestroyView.
     */
    private val valueCounter = LockedList(5)

    override fun onDestroyView() {
        // Detaches the map callbacks and stops its animations so nothing reaches the view model
        // after the view is gone.
        with(binding.mapView) {
            onSelectCityListener = null
            onSelectContinentListener = null
            continentAnimator.reset()
            cancelAnimators()
        }
        super.onDestroyView()
        // Drops the ad listener added for the login dialog, so a late ad callback cannot open the
        // dialog for a destroyed view.
        interstitialAdLoader.removeListener(IEMapFragment::class.java.simpleName)
        pulseAnimator.cancel()
        // Without this, the listener holding the old hand views would stay attached, and the next
        // onViewCreated would stack a second one on top of it.
        pulseAnimator.removeAllUpdateListeners()
        valueCounter.release()
    }

    override fun onResume() {
        super.onResume()
        // Only the owner's own map is reloaded when the fragment returns to the foreground.
        if (viewModel.state.value.isOwner) {
            viewModel.loadCurrentState()
        }
        // Two flags pick the screen: whether a continent is selected and whether the viewer is the
        // owner. Each of the four cases reports to all three trackers; for example, an owner with
        // no selected continent logs the world-map events.
        if (viewModel.state.value.selectedContinent != null) {
            if (viewModel.state.value.isOwner) {
                AnalyticsBridge.logEvent(InvestContinentEvent.INSTANCE)
                AnalyticsManager.reportEvent(InvestContinent.INSTANCE)
                ScreenTracker.trackScreen(TrackEvent.InvestContinent)
            } else {
                AnalyticsBridge.logEvent(InvestPublicContinentEvent.INVEST_PUBLIC_CONTINENT)
                AnalyticsManager.reportEvent(InvestPublicContinent.INSTANCE)
                ScreenTracker.trackScreen(TrackEvent.InvestPublicContinent)
            }
        } else {
            if (viewModel.state.value.isOwner) {
                AnalyticsBridge.logEvent(InvestWorldMapEvent)
                AnalyticsManager.reportEvent(InvestWorldMap.investWorldMap)
                ScreenTracker.trackScreen(TrackEvent.InvestWorldMap)
            } else {
                AnalyticsBridge.logEvent(InvestPublicWorldMapEvent.INSTANCE)
                AnalyticsManager.reportEvent(InvestPublicWorldMap.INSTANCE)
                ScreenTracker.trackScreen(TrackEvent.InvestPublicWorldMap)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the fade state so the title and city-name alphas survive recreation.
        outState.putFloat(EXTRA_TITLE_ALPHA, titleAlpha)
        outState.putFloat(EXTRA_NAME_ALPHA, nameAlpha)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Used as pivotX so the hands scale around a point 10sdp in from their left edge and at
        // their top edge.
        val dp10 = resources.getDimensionPixelOffset(R.dimen._10sdp).toFloat()
        pulseAnimator
            .apply {
                // One listener drives both hands, and scaleY copies scaleX so the scaling stays
                // uniform.
                addUpdateListener(
                    arrayOf(
                        binding.ivHand,
                        binding.ivCityHand
                    ).let { hands -> ValueAnimator.AnimatorUpdateListener { a -> hands.forEach { it.scaleX = a.animatedValue as Float; it.scaleY = it.scaleX; it.pivotY = 0f; it.pivotX = dp10 } } }
                )
                start()
            }

        with(binding) {
            playerCard.clProfile.setOnClickListener { onProfileClick() }

            // The ad-slot screen is chosen once, from isOwner as it stands when the view is
            // created.
            AdSlotFragment.addSlotFragment(
                this@IEMapFragment,
                R.id.nativeSlot,
                if (viewModel.state.value.isOwner) AnalyticsScreen.IeMapScreen else AnalyticsScreen.IePublicMapScreen,
                null
            )

            // A user_id argument shows the toolbar and hides the player card; without it the
            // reverse holds, so exactly one of the two is visible.
            toolbar.isVisible = arguments?.getString("user_id") != null
            arrayOf(tvToolbarTitle, btnBack).forEach {
                it.setOnClickListener { onBackClick() }
            }
            playerCard.root.isVisible = arguments?.getString("user_id") == null
            // The owner sees the back label. Anyone else sees the bold property label followed by
            // the user's name, or the guest label when the name is null or blank, e.g. a name of "
            // " shows as guest.
            if (viewModel.state.value.isOwner)
                tvToolbarTitle.text = localization.getString(StringKeys.back)
            else {
                val name = viewModel.state.value.userName.takeIf { !it.isNullOrBlank() } ?: localization.getString(StringKeys.user_guest)
                tvToolbarTitle.typeface = FontLoader.getFont(requireContext(), R.font.rubik_regular)
                tvToolbarTitle.text = buildSpannedString {
                    bold { append(localization.getString(StringKeys.ie_property)); }
                    append(" $name")
                }
            }

            arrayOf(ivTutorial, btnTutorial).forEach {
                it.setOnClickListener {
                    viewModel.onAction(MapButton.Tutorial)
                }
            }

            btnCity.setOnClickListener {
                LogHolder.logger.g("btnCity")
                // With no focused city this does nothing.
                viewModel.state.value.focusedCity?.let { viewModel.onAction(CityIntent(it)) }
            }
            btnOpenLocation.text = localization.getString(StringKeys.ie_open_continent)
            btnOpenLocation.setOnClickListener {
                LogHolder.logger.g("btnOpenLocation")
                // Passing null asks the map to clear its continent selection; the continent
                // listener below sends no intent for a null continent.
                mapView.selectContinent(null)
            }
            val title = localization.getString(StringKeys.ie_title)
            tvTitle.text = colorize(requireContext().getColor(R.color.text_blue_2), title)
            arrayOf(
                ivMoney, tvBalance, playerCard.ivMoney, playerCard.tvBalance
            ).forEach {
                it.setOnClickListener { onBalanceClick() }
            }
            arrayOf(
                ivCoins, tvCoins, playerCard.ivCoins, playerCard.tvCoins
            ).forEach {
                it.setOnClickListener { onCoinsClick() }
            }
            playerCard.ivPhoto.setOnClickListener { }
            // A null continent is logged but sends no intent.
            mapView.onSelectContinentListener = { continent ->
                LogHolder.logger.g("selectContinent_${continent?.name}")
                continent?.let { viewModel.onAction(ContinentIntent(it)) }
            }
            mapView.onSelectCityListener = { city ->
                LogHolder.logger.g("selectCity_$city")
                with(viewModel) {
                    onAction(CityIntent(city))
                    // This runs after the city intent and reads the state that call leaves. The
                    // tutorial advances only for an owner who has not passed it, once no city is
                    // focused.
                    if (state.value.focusedCity == null
                        && !state.value.tutorialPassed
                        && state.value.isOwner
                    ) onAction(MapButton.Tutorial)
                }
            }
        }
        // The bundle is only present after onSaveInstanceState has written both keys; on a first
        // creation the field defaults are kept. The title and description share one alpha.
        titleAlpha = savedInstanceState?.getFloat(EXTRA_TITLE_ALPHA) ?: titleAlpha
        binding.tvTitle.alpha = titleAlpha
        binding.tvDescription.alpha = titleAlpha
        nameAlpha = savedInstanceState?.getFloat(EXTRA_NAME_ALPHA) ?: nameAlpha
        binding.tvCityName.alpha = nameAlpha

        // Mirrors the toolbar rule: the description text for the owner, otherwise the user's name
        // with the guest fallback.
        binding.tvDescription.text = if (viewModel.state.value.isOwner) localization.getString(StringKeys.ie_description)
        else viewModel.state.value.userName.takeIf { !it.isNullOrBlank() } ?: localization.getString(StringKeys.user_guest)

        moneyIconAnimator.setIcon(MoneyType.Money, binding.playerCard.ivMoney)
        moneyIconAnimator.setIcon(MoneyType.Coins, binding.playerCard.ivCoins)

        // All three collectors run on the view lifecycle scope, so they stop when the view is
        // destroyed and restart with the next view.
        viewLifecycleOwner.lifecycleScope.launch(block = collectMapState(viewModel.state))
        viewLifecycleOwner.lifecycleScope.launch(block = collectMapEffects(viewModel.eventFlow))
        viewLifecycleOwner.lifecycleScope.launch { viewModel.dialogEvents.collect(::bindEvent) }
        // Tab arguments are only listened for when the host is HomeTabsFragment; the listener is
        // tied to the view lifecycle and hands the bundle to the view model.
        if (parentFragment is HomeTabsFragment) {
            parentFragmentManager.setFragmentResultListener(
                "home_tab_empire_args",
                viewLifecycleOwner
            ) { _, bundle -> viewModel.applyTabArgs(bundle) }
        }
    }

    fun bindState(state: DordeVoState) {
        with(binding) {
            // A count of zero or less hides the badge.
            playerCard.tvLightningBadge.isVisible = state.completedChallengesCount > 0
            playerCard.tvLightningBadge.text = state.completedChallengesCount.toString()
            playerCard.ivPhoto.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.profile_photo_background))
            bindAvatarDefault(state.customization, playerCard.ivPhoto, state.photoUrl)
            playerCard.tvLevel.text = "Lvl ${state.level}"
            // levelProgress is treated as a fraction, e.g. 0.456 × 100 = 45.6, which rounds to 46.
            playerCard.pbUserProgress.progress = (state.levelProgress * 100).roundToInt()
            // The level label and progress bar are shown only when the state carries a level.
            playerCard.tvLevel.isVisible = state.level != null
            playerCard.pbUserProgress.isVisible = state.level != null
            // Balance and coins are widened to Long for the counter; only the balance gets the "$"
            // prefix.
            valueCounter.animateValue(playerCard.tvBalance, playerCard.ivMoney, state.balance.toLong(), "$")
            valueCounter.animateValue(playerCard.tvCoins, playerCard.ivCoins, state.coins.toLong(), "")
            valueCounter.animateValue(playerCard.tvExp, playerCard.ivExp, state.exp, "")

            state.continents.forEach(mapView::updateContinent)
            // Without a selected continent the city-name label keeps its earlier text and colour.
            state.selectedContinent?.let { continent ->
                tvCityName.text = localization.getString(continent.nameKey)
                tvCityName.setTextColor(requireContext().getColor(continent.colorRes))
            }

            // selectedAlpha is 1 on the world view and 0 inside a continent. btnCity and
            // btnTutorial animate to 1 − selectedAlpha and ivTutorial to selectedAlpha, so inside
            // a continent btnCity grows to alpha and scale 1 while ivTutorial shrinks to 0. Each
            // view's isEnabled follows the same case, so a hidden control cannot be tapped.
            val selectedAlpha = if (state.selectedContinent == null) 1f else 0f

            btnCity.run {
                animate()
                    .alpha(1f - selectedAlpha)
                    .scaleY(1f - selectedAlpha)
                    .scaleX(1f - selectedAlpha)
                isEnabled = state.selectedContinent != null
            }


            // Offered only on the world view, and only when the state asks for a new continent.
            btnOpenLocation.isVisible = state.needNewContinent && state.selectedContinent == null
            ivHand.isVisible = state.selectedContinent == null

            ivTutorial.run {
                animate()
                    .alpha(selectedAlpha)
                    .scaleY(selectedAlpha)
                    .scaleX(selectedAlpha)
                isEnabled = state.selectedContinent == null
                // For non-owners the tutorial controls stay hidden whatever the continent state.
                isVisible = state.isOwner
            }

            btnTutorial.run {
                animate()
                    .alpha(1f - selectedAlpha)
                    .scaleY(1f - selectedAlpha)
                    .scaleX(1f - selectedAlpha)
                isEnabled = state.selectedContinent != null
                isVisible = state.isOwner
            }

            ivCityHand.isVisible = state.focusedCity != null

            // The spinner shows while loading if there are no continents or the selected
            // continent's entry has an empty city list. With no selected continent, or no entry
            // for it, the second check is false.
            pbLoading.isVisible = state.loading && (state.continents.isEmpty() || state.continents[state.selectedContinent]?.cities?.isEmpty() == true)

            val focusedCity = state.focusedCity
            // The city hand is made transparent at once and placed at the focused city 1700 ms
            // later, so it never shows at its old spot.
            if (focusedCity != null) {
                val handOffset = requireContext().resources.getDimensionPixelOffset(R.dimen._6sdp)
                ivCityHand.alpha = 0f
                mapView.postDelayed(
                    { mapView.showHandAtCity(ivCityHand, focusedCity, mapContainer, handOffset) },
                    1700
                )
            }
            // With no focused city the hand stays transparent; its visibility is already off from
            // the check above.
            if (focusedCity == null)
                ivCityHand.alpha = 0f

            // The top balance, coins and experience views appear only on the owner's own map.
            arrayOf(
                ivMoney,
                tvBalance,
                ivCoins,
                tvCoins,
                tvExp
            ).forEach {
                it.isVisible = state.isOwner
            }
        }
    }

    private fun onBalanceClick() {
        LogHolder.logger.g("balance")
        viewModel.onAction(MapButton.Money)
    }

    private fun onCoinsClick() {
        LogHolder.logger.g("coins")
        viewModel.onAction(MapButton.Coins)
    }

    private fun onBackClick() {
        LogHolder.logger.g("back")
        // Pops the navigation back stack; the toolbar title and the back button both lead here.
        findNavController().popBackStack()
    }

    private fun onProfileClick() {
        LogHolder.logger.g("profile")
        LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null)
    }

    /**
     * Hot-deal, pack-deal and tutorial events go straight to the view model. The login dialog
     * waits on the interstitial: the listener is registered before tryShowAd, under the key that
     * onDestroyView removes. Any other event is ignored.
     */
    private fun bindEvent(event: DialogEvent) {
        when (event) {
            is DialogEvent.OpenHotDeal -> {
                viewModel.openHotDeal(event.itemId)
            }

            is DialogEvent.OpenPackDeal -> {
                viewModel.openPackDeal(event.req)
            }

            DialogEvent.OpenLoginDialog -> {
                interstitialAdLoader.addListener(IEMapFragment::class.java.simpleName) {
                    viewModel.openLoginDialog()
                }
                interstitialAdLoader.tryShowAd(IEMapFragment::class.java.simpleName)
            }

            DialogEvent.OpenTutorialContinent -> {
                viewModel.openTutorialContinent(titleString = null)
            }

            else -> Unit
        }
    }

    companion object {

        /**
         * Bundle keys written in onSaveInstanceState and read back in onViewCreated.
         */
        private const val EXTRA_TITLE_ALPHA = "title_alpha"
        private const val EXTRA_NAME_ALPHA = "name_alpha"
    }

}
