package app.tutorial

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.auction.sync.UserRepository
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.game.GlobalDomain
import app.selvovo.game.ReferralStats
import app.selvovo.game.TutorialStatus
import app.selvovo.game.UserInfo as UserInfo2
import app.event.DomainAmountAction
import app.mappers.toUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.Date

class TutorialManager(
    val userRepository: UserRepository,
    private val marketRepository: AppDataCoordinator
) {
    /** IsPremiumUser: the premium state that UserRepository keeps, now and on each change. */
    fun observe(): Flow<Boolean> = userRepository.tradeLimitsFlow()

    /** GetRefLink: the player's invite link (the share screen's). */
    suspend operator fun invoke(): String? = userRepository.getRefLink()

    /** CheckPremiumState: reads the stored user once, which clears a premium that has ended. */
    suspend fun check() { userRepository.createBackend().first() }

    /** SetScratchBonus: the scratch card's winnings wait in UserRepository's memory until the scratcher bonus credits them. */
    fun saveBalances(money: Int, coins: Int) {
        userRepository.memory.pendingMoney = money
        userRepository.memory.pendingCoins = coins
    }

    /**
     * Grant perks, set completed timestamp, then credit reward to user.
     * If the perk already exists the tutorial is still marked completed, but the error is rethrown.
     */
    suspend fun completeTutorial(type: TutorialType, reward: Int) {
        try {
            // An exhaustive when over TutorialType, so a new type will not compile until it is
            // given a perk.
            val perk = when (type) {
                TutorialType.Trading -> "TRADING"
                TutorialType.ProMode -> "PROMODE"
                TutorialType.DordeVo -> "INVEST_EMPIRE"
            }
            // The perk grant runs first. If it throws, the timestamp and status are written only
            // in the ALREADY_EXISTS branch below.
            userRepository.perksClient.completeTutorial(perk)
            userRepository.setTutorialTimestamp(type, Date().time)
            userRepository.setTutorialStatus(type, TutorialStatus.COMPLETED)
        } catch (e: Throwable) {
            // Matched on the exception's string form, so any class name or message containing
            // ALREADY_EXISTS qualifies. The error still propagates afterwards.
            if (e.toString().contains("ALREADY_EXISTS")) {
                userRepository.setTutorialTimestamp(type, Date().time)
                userRepository.setTutorialStatus(type, TutorialStatus.COMPLETED)
            }
            throw e
        }

        // Reached only when the try block completes, so a rethrown error never credits the reward.
        userRepository.hasPositiveCount(
            DomainAmountAction(
                domain = GlobalDomain(),
                amount = reward.toDouble()
            )
        )
    }

    /** Refresh referral stats, then add the referrer's id, display name and bonus state. */
    suspend fun loadTutorialState(userID: String): ReferralStats {
        val referralStats = withContext(Dispatchers.IO) {
            userRepository.getReferralStats()
        }
        val (referrerID, isActiveBonus) = withContext(Dispatchers.IO) {
            userRepository.getReferrerInfo()
        }
        // Runs on the caller's dispatcher, not IO.
        val referrerName =
            userRepository.fetchUserData(referrerID).getDisplayName()

        return referralStats.copy(
            referrerID = referrerID,
            referrerName = referrerName,
            isActiveBonus = isActiveBonus
        )
    }

    fun recordStatus(type: TutorialType, status: TutorialStatus) {
        val time = Date().time
        userRepository.apply {
            setTutorialTimestamp(type, time)
            setTutorialStatus(type, status)
        }
    }

    suspend fun sanitizeName(userID: String): UserInfo2 {
        val userName = userRepository.fetchUserData(userID).toUserInfo()
        val sanitizedName = userName.userName.replace(
            Regex("""[\p{C}\p{So}\uFE00-\uFE0F\x{E0100}-\x{E01EF}]+"""),
            ""
        )
        return userName.copy(userName = sanitizedName)
    }
}
