package app.domain.usecase

import app.auction.sync.AppEnvironment
import app.auction.sync.CurrencyRepository
import app.auction.sync.LeaderboardRepository
import app.auction.sync.UserRepository
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.android.material.datepicker.d_2
import h2.MarketItemsByIdsHelper
import io.grpc.internal.o_2

/**
 * Lost: R8's merge of the user use cases that this version's view-model bundles take as
 * TaskDispatcher (LobbyDependencies' getUserUseCase and checkAppVersionUseCase, AppStartup's and
 * DashboardViewModel's getUserUseCase). Each constructor is one role, with the repositories the
 * view-model graph (FeatureComponent) builds it over; no caller in the build calls a member yet.
 */
class TaskDispatcher {

    // The repositories of the role, in the order they are handed in.
    private val repositories: List<Any>

    constructor(userRepository: UserRepository, localMarketRepository: o_2) {
        repositories = listOf(userRepository, localMarketRepository)
    }

    constructor(appRepository: AppEnvironment, tradeRepository: CurrencyRepository, buildConfigProvider: ObserveDealsPriceUseCase) {
        repositories = listOf(appRepository, tradeRepository, buildConfigProvider)
    }

    constructor(adsRepository: d_2, logger: Logger2) {
        repositories = listOf(adsRepository, logger)
    }

    constructor(ratingRepository: LeaderboardRepository, marketItemsByIdsHelper: MarketItemsByIdsHelper) {
        repositories = listOf(ratingRepository, marketItemsByIdsHelper)
    }
}
