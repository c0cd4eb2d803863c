package app.domain.usecase

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.auction.sync.AuctionRepository
import app.auction.sync.UserRepository
import app.mappers.toUserInfo
import auction.UserLotBetItem
import java.util.Date

/**
 * Lost: AppDataCoordinator's lot-bets use case (role 16, the auction's, which LotBetsViewModel takes as getLotBetsUseCase): the first
 * [count] bets of the lot [lotId] as the auction service lists them (market.Auction BetsList), each with its bidder's
 * profile; a bidder's held items are not served, so none is shown.
 */
suspend fun AppDataCoordinator.lotBets(lotId: Int, count: Int): List<UserLotBetItem> {
    val users = e as UserRepository
    return (c as AuctionRepository).auctionClient.getBetsList(lotId, count, null).itemsList.map { bet ->
        UserLotBetItem(bet.amount.toDoubleOrNull() ?: 0.0, Date(bet.createdAt), users.fetchUserData(bet.ownerId).toUserInfo(), arrayListOf<Any>())
    }
}
