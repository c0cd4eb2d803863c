package premium.offers

import app.selvovo.game.NotMergeTournament
import app.util.BuyResponse
import app.util.LogHolder

class SpecialOfferLoader(private val viewModel: SpecialOfferViewModel) {

    suspend fun loadDiscount() {
        runCatching { viewModel.getPreviousWeekTournamentUseCase.runTask() as NotMergeTournament? }
            .onSuccess { tournament ->
                if (tournament != null) {
                    viewModel.discountInfo = tournament
                }
                LogHolder.tree.g()
            }
            .onFailure {
                LogHolder.tree.G()
            }
    }

    suspend fun submitDiscount() {
        viewModel.discountInfo?.let {
            viewModel.transmitBalanceUseCase.submit(it.tournament.id)
        }
        viewModel.sendUserEventUseCase(BuyResponse.none)
        viewModel.events.send(ReBoughtEvents.Close)
    }
}
