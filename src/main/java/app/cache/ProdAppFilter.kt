package app.cache

import app.selvovo.game.Environment as ItemStats
import app.selvovo.game.PromoBanner
import app.dispatch.AppGateway
import app.work.store.ObserveDealsPriceUseCase as ConfigProvider

/**
 * Returns the promo entries meant for production, i.e. those whose
 * environment is Prod or Any.
 */
class ProdAppFilter(
    val remoteConfigRepository: AppGateway,
    variant: Int,
) {

    /**
     * configProvider is ignored; this always delegates with variant 0.
     */
    constructor(remoteConfigRepository: AppGateway, configProvider: ConfigProvider) : this(remoteConfigRepository, 0)

    /**
     * Returns a new list on each call, keeping config order; entries for any other environment are
     * dropped.
     */
    fun getProdApps(): ArrayList<PromoBanner> = remoteConfigRepository.createLoadingStatus().value.socialNetworks
        .filterTo(ArrayList()) { promo ->
            (promo.env == ItemStats.Prod || promo.env == ItemStats.Any)
        }

}
