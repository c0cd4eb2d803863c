package app.domain

import android.os.CountDownTimer
import app.auction.sync.LeaderboardRepository
import app.auth.FirebaseAuthHelper
import app.domain.user.GetCurrentUserInfoUseCase
import app.lazylayout.AuctionRepositoryHolder
import app.selvovo.game.User
import app.tutorial.TutorialManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.channel.CityStateStore
import app.city.CityStatus

/*
 * The profile view model's lost jobs: MarketViewModel's init launches them by these names, their bodies are
 * not in the tree. Each reads one use case of the bag and sets its part of the state; a failure is logged and
 * leaves that part as it was.
 */

private inline fun MarketViewModel.logged(block: () -> Unit) {
    try { block() } catch (e: CancellationException) { throw e } catch (e: Exception) { dependencies.errorHandler.logError(null, e) }
}

/** The signed-in player (name, photo, days with us) and each change of them, through ProfileStateCollector's user case. */
internal suspend fun MarketViewModel.testWithdrawal() = logged {
    (dependencies.getUserUseCase as GetCurrentUserInfoUseCase).observe().collect { ProfileStateCollector(this, 0).emit(User(it, emptyList())) }
}

/** Premium, as the premium flow gives it. */
internal suspend fun MarketViewModel.retrieveSlider() = logged {
    dependencies.isPremiumUseCase.observe().collect(ProfileStateCollector(this, 1))
}

/** Unread messages: this version's messages use case gives no unread flag, so nothing sets it. */
internal suspend fun MarketViewModel.save() = Unit

/** The balance, profit and open deals of the calculation service. */
internal suspend fun MarketViewModel.history() = logged {
    dependencies.calculationService.stats.collect(ProfileStateCollector(this, 3))
}

/** The registration bonus (money and coins) that the trade params offer a guest who registers. */
internal suspend fun MarketViewModel.refreshConfig() = logged {
    val params = dependencies.getTradeParamsUseCase.loadConfig()
    updateState { it.copy(userState = it.userState.copy(registrationBonus = params.registrationMoneyBonus, registrationBonusCoins = params.registrationCoinsBonus)) }
}

/** The invest empire's summary: the city store's cities loaded, which [tradeUpdates] turns into the summary. */
internal suspend fun MarketViewModel.withdrawCrypto() = logged {
    (dependencies.observeDordeVoFeedUseCase as CityStateStore).syncCities()
}

/** The auction's lot: the time left until it ends, counted down each second. */
internal suspend fun MarketViewModel.loadCrypto() = logged {
    val lot = (dependencies.getLotItemUseCase as AuctionRepositoryHolder).auctionRepository.fetchSession()
    timer?.cancel()
    timer = object : CountDownTimer(lot.activeTo.time - System.currentTimeMillis(), 1000) {
        override fun onTick(millisUntilFinished: Long) = updateState { it.copy(auctionTimeLeft = millisUntilFinished) }
        override fun onFinish() = updateState { it.copy(auctionTimeLeft = 0L) }
    }.start()
}

/** The featured apps: this version's ad slot (AdSlotFragment) loads its own, and the state keeps none. */
internal suspend fun MarketViewModel.loadApps() = Unit

/** The refresh: the player's rating row (place, better-than share, deals and win rate); [testWithdrawal] follows the player. */
internal suspend fun MarketViewModel.reload() = logged {
    val userId = FirebaseAuthHelper.currentUserId() ?: return@logged
    val row = (dependencies.getRatingPositionUseCase as LeaderboardRepository).fetchUserDetails(userId) ?: return@logged
    updateState { s ->
        s.copy(
            userState = s.userState.copy(position = row.position, positionPercent = row.score.toDoubleOrNull()?.toInt()),
            statisticState = s.statisticState.let { StatisticState(row.winRatio.toFloat(), row.deals, it.maxRate, it.avg, it.maxWon, it.maxLost, it.tournamentTotal, it.tournamentWeeklyWin, it.tournamentMonthlyWin) },
        )
    }
}

/**
 * The invest empire's summary from the city store's cities: owned = every city past Lock/Unavailable, its rent the
 * owned cities' rent summed; repairing = Renovating, needing repair = NeedRenovation.
 */
internal fun CityStateStore.tradeUpdates(): Flow<DordeVoState> = cities.map { m ->
    val all = m.values.flatMap { it.cities.values }
    val owned = all.filter { it.status != CityStatus.Lock && it.status != CityStatus.Unavailable }
    DordeVoState(owned.sumOf { it.rent }, all.size, owned.size, all.count { it.status == CityStatus.Renovating }, all.count { it.status == CityStatus.NeedRenovation })
}
