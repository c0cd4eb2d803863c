/*
 * Turns the map view model's outputs into work on IEMapFragment: as a FlowCollector it either
 * hands each state to fragment.bindState or runs handleEffect on each effect. handleEffect maps
 * every MapEffect case to one action. The action is a back step, a title cross-fade plus continent
 * selection on the map view, a navigation through NavigationHelper, or a money animation started
 * from a city's on-screen bounds. The cross-fades take 600 ms, with the incoming text held back
 * 600 ms, which matches the 1200 ms lock MapViewModel keeps between selection changes. Branches
 * that read viewBinding need the fragment's view to exist.
 */
package app.dordevo.state

import app.selvovo.com.presentation.home.HomeTabsFragment
import analytics.events.InvestContinentEvent
import analytics.events.InvestPublicContinentEvent
import analytics.events.InvestPublicWorldMapEvent
import analytics.events.InvestWorldMapEvent
import android.graphics.Rect
import androidx.core.os.bundleOf
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import logging.LogHolder
import databinding.MapFragmentBinding as IEMapBinding
import app.di.NavToREOutsideFragment as ActionToCity
import app.di.NavToRERenovationFragment as ActionToCityDetails
import app.di.NavToLockedContinentDialog as ActionToLockedContinent
import directions.ActionToRentAll
import app.tournament.jobs.LobbyNavigator2 as HomeNavigator
import app.tournament.jobs.CalnoTixEvent as HomeTab
import app.di.Directions as IEMapFragmentDirections
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationHelper
import androidx.navigation.ActionOnlyNavDirections
import app.game.proto.Analytics as Tracker
import java.util.Objects

/**
 * One collector type serves two flows, and probe decides how each value is read. With 0, every
 * value is cast to MapEffect; with any other probe, it is cast to DordeVoState. A flow paired
 * with the wrong probe fails with ClassCastException on its first value.
 */
class MapEffectHandler(val fragment: IEMapFragment, val probe: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (probe) {
            0 -> handleEffect(value as MapEffect)
            else -> fragment.bindState(value as DordeVoState)
        }
    }

    private fun handleEffect(effect: MapEffect) {
        val fragment = fragment
        val animator = fragment.moneyIconAnimator
        when (effect) {
            MapNavEffect.Back -> {
                // When the map is a child of HomeTabsFragment, Back switches the home navigator to
                // the LOBBY tab instead of popping; in any other host the fragment's own
                // NavController pops one entry.
                if (fragment.parentFragment is HomeTabsFragment) {
                    HomeNavigator.navigate(HomeTab.LOBBY, null)
                } else {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                }
            }

            is ContinentEffect -> {
                val continent = effect.continent
                // debug log of the selected continent
                Objects.toString(continent)
                LogHolder.logger.g()
                // Owner and visitor maps log different analytics events; isOwner is read from the
                // view model's current state at the moment the effect arrives.
                if (fragment.viewModel.state.value.isOwner) {
                    Tracker.logEvent(InvestContinentEvent.INSTANCE)
                } else {
                    Tracker.logEvent(InvestPublicContinentEvent.INVEST_PUBLIC_CONTINENT)
                }
                val binding = fragment.viewBinding!! as IEMapBinding
                // Target alphas stored on the fragment for the world-to-continent swap: title
                // hidden, city name shown.
                fragment.titleAlpha = 0F
                fragment.nameAlpha = 1F
                val worldTitle = binding.tvTitle
                val continentInfo = binding.tvCityName
                val worldInfo = binding.tvDescription
                // Starting alphas are set before animating so each fade runs from a fixed value; a
                // ShowWorld fade cut off with the title at 0.4 still restarts here from 1.
                worldTitle.alpha = 1F
                worldInfo.alpha = 1F
                continentInfo.alpha = 0F
                worldTitle.animate().setStartDelay(0L).alpha(0F).setDuration(600L)
                worldInfo.animate().setStartDelay(0L).alpha(0F).setDuration(600L)
                // The city name waits 600 ms, until the world texts have faded out, then fades in
                // over 600 ms, so the whole swap takes 1200 ms.
                continentInfo.animate().alpha(1F).setStartDelay(600L).setDuration(600L)
                (fragment.viewBinding!! as IEMapBinding).mapView.selectContinent(continent)
            }

            // Mirror of ContinentEffect: the city name fades out at once while title and
            // description wait 600 ms before fading in, and selectContinent(null) clears the map
            // view's selection.
            MapNavEffect.ShowWorld -> {
                if (fragment.viewModel.state.value.isOwner) {
                    Tracker.logEvent(InvestWorldMapEvent)
                } else {
                    Tracker.logEvent(InvestPublicWorldMapEvent.INSTANCE)
                }
                val binding = fragment.viewBinding!! as IEMapBinding
                fragment.titleAlpha = 1F
                fragment.nameAlpha = 0F
                val worldTitle = binding.tvTitle
                val continentInfo = binding.tvCityName
                val worldInfo = binding.tvDescription
                worldTitle.alpha = 0F
                worldInfo.alpha = 0F
                continentInfo.alpha = 1F
                worldTitle.animate().setStartDelay(600L).alpha(1F).setDuration(600L)
                worldInfo.animate().setStartDelay(600L).alpha(1F).setDuration(600L)
                continentInfo.animate().setStartDelay(0L).alpha(0F).setDuration(600L)
                (fragment.viewBinding!! as IEMapBinding).mapView.selectContinent(null)
            }

            // Like the branches below, this uses the activity-level NavController, not the
            // fragment's own.
            MapNavEffect.OpenTutorial -> {
                val activity = fragment.requireActivity()
                val navController = NavigationHelper.findNavController(activity)
                NavigationHelper.navigate(
                    navController,
                    IEMapFragmentDirections.actionToTutorial("DordeVo", TutorialType.DordeVo),
                    false
                )
            }

            is LockedContinentEffect -> {
                val activity = fragment.requireActivity()
                val navController = NavigationHelper.findNavController(activity)
                val continent = effect.continent
                // The navigation action takes the price as a Float, so large prices round, e.g.
                // 16777217 becomes 16777216.
                val price = effect.price.toFloat()
                NavigationHelper.navigate(navController, ActionToLockedContinent(continent, price), false)
            }

            is MarketplaceSectionEffect -> {
                val activity = fragment.requireActivity()
                NavigationHelper.navigate(
                    NavigationHelper.findNavController(activity),
                    IEMapFragmentDirections.actionToMarketplace(effect.section),
                    false
                )
            }

            is CityFocusEffect -> {
                val activity = fragment.requireActivity()
                val navController = NavigationHelper.findNavController(activity)
                val cityKey = effect.city.key
                NavigationHelper.navigate(navController, ActionToCity(cityKey), false)
            }

            is CityDataEffect -> {
                val activity = fragment.requireActivity()
                val navController = NavigationHelper.findNavController(activity)
                val cityKey = effect.city.key
                val data = effect.data
                NavigationHelper.navigate(navController, ActionToCityDetails(cityKey, data), false)
            }

            is RentAllEffect -> {
                val activity = fragment.requireActivity()
                val navController = NavigationHelper.findNavController(activity)
                val severalLocked = effect.severalLocked
                val allowRentAll = effect.allowRentAll
                NavigationHelper.navigate(navController, ActionToRentAll(severalLocked, allowRentAll), false)
            }

            is CityHighlightEffect -> {
                val map = (fragment.viewBinding!! as IEMapBinding).mapView
                val city = effect.city
                // Null bounds mean the city has no rectangle on the map, and then no animation
                // plays.
                val bounds = map.getCityBounds(city)
                val key = city.key
                if (bounds != null) {
                    // The bounds are shifted down by the map view's top plus the container's top;
                    // e.g. a bounds top of 100 with mapView.top 40 and mapContainer.top 200 ends
                    // at 340.
                    val mapTop = (fragment.viewBinding!! as IEMapBinding).mapView.top.toFloat()
                    bounds.offset(0F, mapTop + (fragment.viewBinding!! as IEMapBinding).mapContainer.top)
                    val rect = Rect()
                    // roundOut gives the smallest integer Rect covering the float bounds, e.g.
                    // left 10.2 and right 20.1 become 10 and 21.
                    bounds.roundOut(rect)
                    // The source is registered under the city key so that play can find it by that
                    // same key.
                    animator.addSource(Pair(key, rect))
                    animator.play(MoneyType.Money, key)
                }
            }

            is CityNameEffect -> {
                // This one navigates by destination id with a Bundle; user_id and user_name arrive
                // null when the map is the current user's own.
                val activity = fragment.requireActivity()
                val navController = NavigationHelper.findNavController(activity)
                NavigationHelper.navigate(
                    navController,
                    R.id.navToREInsideFragment,
                    bundleOf(
                        "city_key" to effect.city.key,
                        "user_id" to effect.userId,
                        "user_name" to effect.userName
                    )
                )
            }

            DalriTecEffect -> {
                val activity = fragment.requireActivity()
                val navController = NavigationHelper.findNavController(activity)
                // Action-only directions carry no arguments to the dialog.
                NavigationHelper.navigate(navController, ActionOnlyNavDirections(R.id.navToDalriTecDialog), false)
            }
        }
    }
}
