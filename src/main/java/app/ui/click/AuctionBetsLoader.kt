/*
 * Runs one of three suspend jobs for a LotBetsViewModel, chosen by kind: collecting price-change
 * events, reading cached bets from the local database, or reloading those bets into state. Reading
 * turns each stored row into a UserLotBetItem by decoding its JSON columns.
 */
package app.ui.click

import app.selvovo.chart.EventCollector
import app.selvovo.com.data.entity.JsonMarketItem
import app.selvovo.com.data.entity.JsonUserInfo
import app.selvovo.game.Premium
import app.selvovo.game.UserInfo as UserInfo2
import app.ledger.DispatchRunner
import auction.UserLotBetItem
import certificates.DealByIdQuery
import app.debug.LotBetEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date

class AuctionBetsLoader(private val viewModel: LotBetsViewModel, val kind: Int) {

   /**
    * Kind 0 collects events, kind 1 returns the bet list, and any other kind reloads into state.
    */
   suspend fun execute() =
        when (kind) {
            0 -> collectEvents()
            1 -> loadBets()
            else -> reloadBets()
        }

    private suspend fun collectEvents() {
        // The empty catch block ends collection quietly on an upstream error instead of rethrowing
        // it.
        viewModel.observeAuctionChangePriceUseCase()
            .catch { }
            .collect(EventCollector(viewModel, 21))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadBets(): List<UserLotBetItem> {
        val dataSource = viewModel.cachedLotBetsUseCase.dataSource
        val json = dataSource.json
        val dao = dataSource.lotBetsDao
        val id = viewModel.lotId.toString()
        // The query takes the lot id as a string, and its result is cast unchecked to a list of
        // LotBetEntity.
        val entities = DispatchRunner.runQuery(dao.db, true, false, DealByIdQuery(id, 23)) as List<LotBetEntity>
        return entities.map { entity ->
            val info = json.decodeFromString<JsonUserInfo>(entity.user)
            // createdAt is read as epoch milliseconds and lastOnlineAt as epoch seconds in UTC, so
            // a lastOnlineAt of 60 gives 1970-01-01T00:01; a null premiumUntil leaves premium
            // null.
            val user = UserInfo2(
                info.id,
                info.name,
                info.avatar,
                info.country,
                info.language,
                info.email,
                Date(info.createdAt),
                info.status,
                info.isOnline,
                LocalDateTime.ofEpochSecond(info.lastOnlineAt, 0, ZoneOffset.UTC),
                info.level,
                info.isVerified,
                info.premiumUntil?.let { Premium(Date(it.toLong())) },
                info.isBlocked
            )
            UserLotBetItem(
                sum = entity.bet,
                betDate = Date(entity.betCreatedAt),
                user = user,
                userLotHoldItems = json.decodeFromString<List<JsonMarketItem>>(entity.userLotHoldItems)
                    .map(JsonMarketItem::toMarketItem)
            )
        }
    }

    private suspend fun reloadBets() {
        viewModel.run {
            // The list is loaded on the IO dispatcher; on failure the state is left as it was, and
            // reload(true) runs either way.
            runCatching { withContext(Dispatchers.IO) { loadBets() } }
                .onSuccess { betItems -> state.update { it.copy(loading = false, list = betItems) } }
                .also { reload(true) }
        }
    }
}
