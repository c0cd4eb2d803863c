/*
 * Invoking routes the amount by the integer flag: zero adds it under a Tolerant fact key to the
 * account repository, and any other value sends it with the deal id to the auction repository.
 */
package app.channel

import auction.bet.SellDealViewModel
import app.facts.FactKey
import app.rules.Tolerant

class SyncCoroutine
    (private val effect: Any, private val amount: Double, private val amount1: Int) {

    suspend operator fun invoke() {
        // The effect must be the type its branch casts to, or the cast throws.
        when (amount1) {
            0 -> {
                (effect as CityStateStore).deps.accountRepository.addDomainAmount(
                    FactKey(Tolerant(), amount)
                )
            }

            else -> (effect as SellDealViewModel).dependencies.auctionRepository(
                (effect as SellDealViewModel).dealId,
                amount
            )
        }
    }
}
