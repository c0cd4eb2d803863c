/*
 * Records a money change and then runs a remote request under a one-minute timeout. One random
 * request id per call ties the first change to the follow-up action applied with that same id. The
 * constructor's variant picks the branch in invoke, and the branch casts source and extra to the
 * types it needs. Variants 0 and 1 subtract the amount before the request. Any other variant adds
 * it first and subtracts it again only after a successful request.
 */
package app.selvovo.jobs

import app.selvovo.com.domain.models.MoneyType
import app.selvovo.game.GlobalDomain
import app.geo.LevelCounter
import app.selvovo.coroutines.SuspendTaskLambda
import app.billing.MultiSuspendLambda
import app.event.DomainAmountAction
import app.event.KeyAction
import app.event.KeyPressAction
import app.event.MoneyChangeAction
import app.wallet2.CoinsWalletService
import auth.AuthRepository
import flow.CoroutineLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

/**
 * Applies a money change under a fresh request id and runs the matching request with a
 * one-minute timeout; [variant] selects which request is made.
 */
class MoneyTransferJob(
    private val source: Any,
    private val amount: Double,
    private val moneyType: MoneyType,
    private val extra: Any?,
    private val variant: Int
) {

    /**
     * Maps to variant 1 with the counter as source and the repository as extra, which is the order
     * the variant-1 branch of invoke casts them in.
     */
    constructor(authRepository: AuthRepository, amount: Double, moneyType: MoneyType, counter: LevelCounter) :
        this(counter, amount, moneyType, authRepository, 1)

    /**
     * A mismatch between variant and argument types fails with ClassCastException at the cast, and
     * every variant other than 0 or 1 falls through to the coins branch.
     */
    operator suspend fun invoke(scope: CoroutineScope): Unit = when (variant) {
        0 -> runAuthTransfer(source as AuthRepository, extra as String)
        1 -> runLevelTransfer(extra as AuthRepository, source as LevelCounter)
        else -> runCoinsTransfer(source as CoinsWalletService, extra as String)
    }

    private suspend fun runAuthTransfer(authRepository: AuthRepository, label: String) {
        val accountRepository = authRepository.accountRepository
        // A new id per call keeps the follow-up KeyAction or KeyPressAction paired with this
        // change and no other.
        val requestId = UUID.randomUUID().toString()
        accountRepository.applyChange(
            MoneyChangeAction(requestId, -amount, moneyType, GlobalDomain()))
        // The timeout and any exception thrown by the request end up in outcome instead of
        // propagating.
        val outcome = runCatching {
            withTimeout(1.minutes) { CoroutineLambda(authRepository, label, null, 24).invoke(this) }
        }
        // On failure the error is logged and KeyAction is applied under the same id, and the early
        // return skips KeyPressAction.
        if (outcome.isFailure) {
            authRepository.errorHandler.logError(null, outcome.exceptionOrNull()!!)
            accountRepository.applyChange(KeyAction(requestId))
            return
        }
        // KeyPressAction is applied only for ordinals 0 and 1; any other ordinal throws only after
        // the request has already succeeded.
        when (moneyType.ordinal) {
            0, 1 -> accountRepository.applyChange(KeyPressAction(requestId))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun runLevelTransfer(authRepository: AuthRepository, counter: LevelCounter) {
        val accountRepository = authRepository.accountRepository
        val requestId = UUID.randomUUID().toString()
        val type = moneyType
        accountRepository.applyChange(MoneyChangeAction(requestId, -amount, type, GlobalDomain()))
        val outcome = runCatching {
            withTimeout(1.minutes) {
                SuspendTaskLambda(authRepository, counter, type, null, 10).invoke(this)
            }
        }
        if (outcome.isFailure) {
            authRepository.errorHandler.logError(null, outcome.exceptionOrNull()!!)
            accountRepository.applyChange(KeyAction(requestId))
            return
        }
        when (type.ordinal) {
            0, 1 -> accountRepository.applyChange(KeyPressAction(requestId))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun runCoinsTransfer(walletService: CoinsWalletService, label: String) {
        val userRepository = walletService.userRepository
        val requestId = UUID.randomUUID().toString()
        // This branch applies +amount here, for example +5.0, and the success branch below applies
        // -5.0 through whichever ordinal matches.
        userRepository.applyChange(MoneyChangeAction(requestId, amount, moneyType, GlobalDomain()))
        val outcome = runCatching {
            withTimeout(1.minutes) { MultiSuspendLambda(walletService, label, null, 11).invoke(this) }
        }
        // On failure the exception is only reported, and no negating change is applied.
        if (outcome.isSuccess) {
            when (moneyType.ordinal) {
                0 -> userRepository.applyChange(DomainAmountAction(GlobalDomain(), -amount))
                1 -> walletService.coinsService.changeBalance(-amount)
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            walletService.logger.report(outcome.exceptionOrNull()!!)
        }
        // Sent whether the request succeeded or not.
        userRepository.applyChange(KeyAction(requestId))
    }
}
