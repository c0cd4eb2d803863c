package deals

import app.auction.sync.CurrencyRepository
import app.ledger.Identifier
import app.ledger.TypefaceCreator
import app.grpc.tracing.traceAndRetryGRPC

/** Rolls a closed deal back on the game server (its Rollback call), as the closed-deal dialog's rollback asks. */
class CancelDealUseCase(private val repository: CurrencyRepository) {
    suspend operator fun invoke(id: String) {
        val request = Identifier.newBuilder().apply { setId(id) }.build() as Identifier
        traceAndRetryGRPC(TypefaceCreator.getRollbackMethod()) { repository.client.stub.rollback(request) }
    }
}
