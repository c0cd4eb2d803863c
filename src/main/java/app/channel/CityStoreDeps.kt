package app.channel

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.core.RouterHolder
import app.rpc2.ShopClient
import ui.ErrorHandler

/**
 * What CityStateStore works with (its lost collaborators bundle): [router] the continents' RouterHolder
 * (kind 22, fetchCityStatuses), [errorHandler] the app's, [convertor] the world's objects client (the
 * take-all-rent call), [coordinator] AppDataCoordinator's reward recorder (B), [details] the cities' RouterHolder
 * (kind 21, getCityDetails).
 */
class CityStoreDeps(
    @JvmField val router: RouterHolder,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val convertor: ShopClient,
    @JvmField val coordinator: AppDataCoordinator,
    @JvmField val details: RouterHolder
)

/** Takes the rent of every city that has rent to take ([count] of them) in one call; the rent taken. */
suspend fun ShopClient.convertAmount(count: Int): Double = takeRentTotal()
