/*
 * Runs one of two jobs, picked by which public constructor built the task. The four-argument
 * constructor sets mode 0, which pays the registration bonus. The two-argument constructor sets
 * mode 1, which builds the referral stats. Both read their amount from tradeRepository.getParams()
 * and do their work through userRepository.
 */
package app.deals2

import app.auction.sync.UserRepository as AccountRepository
import app.auction.sync.CurrencyRepository as DealRepository
import app.selvovo.game.GlobalDomain
import app.selvovo.game.ReferralStats
import app.selvovo.game.TradeType
import app.event.DomainAmountAction
import billing2.Logger2
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DealSyncTask private constructor(
    private val mode: Int,
    private val userRepository: AccountRepository,
    private val tradeRepository: DealRepository
) {
    constructor(tradeRepository: DealRepository, userRepository: AccountRepository) :
        this(1, userRepository, tradeRepository)

    constructor(
        userRepository: AccountRepository,
        taskRepository: LocalStoreRepository,
        tradeRepository: DealRepository,
        logger: Logger2
    ) : this(0, userRepository, tradeRepository)

    // Mode 0 grants the registration reward, any other mode loads the referral details
    suspend fun execute(): Any = when (mode) {
        0 -> runSuspend()
        else -> runDealSync()
    }

    /**
     * hasPositiveCount is reached only after submitOrder returns without throwing, so the two
     * calls always run in that order with the same margin.
     */
    suspend fun runSuspend() {
        val margin = tradeRepository.getParams().registrationMoneyBonus

        // Retries every 500 ms until the order goes through
        while (true) {
            try {
                userRepository.submitOrder(
                    GlobalDomain(),
                    margin,
                    TradeType.BONUS_REGISTRATION
                )
                break
            } catch (e: Throwable) {
                delay(500L)
            }
        }

        userRepository.hasPositiveCount(DomainAmountAction(
            GlobalDomain(),
            margin
        ))
    }

    /**
     * The two lookups run on Dispatchers.IO, one after the other. The referrer pair's first value
     * is the referrer ID and its second is the active-bonus flag.
     */
    private suspend fun runDealSync(): ReferralStats {
        val money = tradeRepository.getParams().referralRewardSize
        val userState = withContext(Dispatchers.IO) {
            userRepository.getReferralStats()
        }

        val referralInfo = withContext(Dispatchers.IO) {
            userRepository.getReferrerInfo()
        }

        // A blank referrer ID skips fetchUserData and leaves the name empty. A null user from
        // fetchUserData also ends as an empty string through orEmpty.
        val referrerName = if (referralInfo.first.isNotBlank()) {
            userRepository.fetchUserData(referralInfo.first)?.getDisplayName().orEmpty()
        } else ""

        // Every other field of the loaded stats is kept. money comes from the params'
        // referralRewardSize, not from the stats.
        return userState.copy(
            referrerID = referralInfo.first,
            referrerName = referrerName,
            isActiveBonus = referralInfo.second,
            money = money
        )
    }
}
