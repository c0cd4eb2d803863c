/*
 * Scans every city of every continent and picks the empire item for the bottom navigation. It then
 * stores that item in LobbyViewModel.defaultState and puts it into the view model's tab state.
 */
package app.tournament.jobs

import app.selvovo.com.presentation.dordevo.models.CityData
import app.city.CityStatus
import app.city.ContinentData
import java.util.Objects
import kotlinx.coroutines.flow.update

class BottomNavStatusUpdater(private val viewModel: LobbyViewModel) {

    suspend fun update(map: Map<*, ContinentData>) {
        var needsRemodeling = false
        var canCollectRent = false
        map.entries.forEach { entry ->
            val cities: Map<*, CityData> = entry.value.cities
            cities.entries.forEach { cityEntry ->
                if (cityEntry.value.status === CityStatus.TakeRent) canCollectRent = true
                if (cityEntry.value.status === CityStatus.NeedRenovation) needsRemodeling = true
            }
        }
        // Renovation outranks rent. For example, one TakeRent city and one NeedRenovation city
        // anywhere give the red item, and green appears only when no city needs renovation.
        val empireNavItem: EmpireNavItem =
            if (needsRemodeling) EmpireRedNavItem.INSTANCE
            else if (canCollectRent) EmpireGreenNavItem.INSTANCE
            else EmpireDefaultNavItem.INSTANCE

        Objects.toString(empireNavItem)
        logging.LogHolder.logger.g(arrayOf<Any?>())

        LobbyViewModel.defaultState = empireNavItem

        // swap the empire entry of the bottom navigation for the new one
        val stateFlow = viewModel.tabState
        // update is a compare-and-set loop on the StateFlow, so this lambda may run more than once
        // under contention and should stay free of side effects.
        stateFlow.update { state ->
            val bottomNav = state.bottomNav.map { if (it is EmpireNavItem) empireNavItem else it }
            state.copy(bottomNav = bottomNav)
        }
    }

}
