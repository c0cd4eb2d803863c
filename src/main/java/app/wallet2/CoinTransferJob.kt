/*
 * Runs one coins-for-money exchange through a wallet service. It first dispatches two
 * balance-change actions that share one random transaction id. It then runs a server call limited
 * to one minute. On success it records the coin amount and lowers the coins service balance by
 * money, and on failure it logs the error. In both cases it ends by dispatching a key action with
 * the same id.
 */
package app.wallet2

import app.billing.MultiSuspendLambda
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.game.GlobalDomain
import app.event.DomainAmountAction
import app.event.KeyAction
import app.event.MoneyChangeAction
import kotlinx.coroutines.withTimeout
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

class CoinTransferJob(
    private val walletManager: CoinsWalletService,
    private val coins: Double,
    private val money: Double,
    private val offerId: String,
) {

    private val transactionId = UUID.randomUUID().toString()

    suspend fun run() {
        with(walletManager.userRepository) {
            dispatch(MoneyChangeAction(transactionId, coins, MoneyType.Money, GlobalDomain()))
            dispatch(MoneyChangeAction(transactionId, -money, MoneyType.Coins, GlobalDomain()))
            val result = runCatching {
                // A timeout or any other throw ends up in result instead of escaping run.
                withTimeout(1.minutes, MultiSuspendLambda(walletManager, offerId, null, 10))
            }
            if (result.isSuccess) {
                dispatch(DomainAmountAction(GlobalDomain(), coins))
                // For example, coins 50 and money 10 record a domain amount of 50 and lower the
                // balance by 10.
                walletManager.coinsService.updateBalance(-money)
            }
            val logCauseException = result.exceptionOrNull()
            if (logCauseException != null) {
                walletManager.logger.logError(logCauseException)
            }
            dispatch(KeyAction(transactionId))
        }
    }
}
