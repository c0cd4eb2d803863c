/*
 * Loads last week's tournament into the view model and, once a purchase completes, submits its id,
 * records the purchase event and sends the default-offer event.
 */
package premium.offers

import app.selvovo.game.NotMergeTournament
import logging.LogHolder
import premium.UserEventInfo

class SpecialOfferLoader(private val viewModel: SpecialOfferViewModel) {

    suspend fun loadDiscount() {
        // A null result leaves discountInfo untouched; a thrown exception or a mismatched type
        // goes to onFailure.
        runCatching { viewModel.getPreviousWeekTournamentUseCase() as NotMergeTournament? }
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
        // If no tournament was stored, no id is submitted, but the event and the signal below
        // still run.
        viewModel.discountInfo?.let {
            viewModel.transmitBalanceUseCase.submit(it.tournament.id)
        }
        viewModel.sendUserEventUseCase.userRepository.hasPositiveCount(UserEventInfo.SpecialOfferPurchase)
        // The events channel is rendezvous, so this suspends until a collector takes the event.
        viewModel.events.send(PremiumOfferDefault.defaultOffer)
    }
}
