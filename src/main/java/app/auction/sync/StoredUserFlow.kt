package app.auction.sync

import app.data.UserProfile2
import app.selvovo.game.Premium
import app.selvovo.game.UserInfo
import java.time.LocalDateTime
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * The stored user's info as UserRepository.createBackend gives it: the R8-merged ConfiguredFlow's
 * role 14 (out, see README) over the user storage's flow, with UiStateCollector's case 23 as its
 * mapping. A stored premium that has ended clears the premium state; the user is still emitted
 * with it.
 */
class StoredUserFlow(
    private val upstream: Flow<UserProfile2?>,
    private val repository: UserRepository,
) : Flow<UserInfo> {
    override suspend fun collect(collector: FlowCollector<UserInfo>) {
        upstream.filterNotNull().collect { stored ->
            val user = UserInfo(
                stored.id,
                stored.displayName,
                stored.email,
                stored.photoUrl,
                stored.referralCode,
                stored.country,
                Date(stored.createdAt),
                stored.timeZone,
                lastTimeOnline = LocalDateTime.now(),
                number = stored.number,
                isTelegramTester = stored.isTelegramTester,
                premium = if (stored.premiumExpiredTimeMills == 0L) null else Premium(Date(stored.premiumExpiredTimeMills)),
            )
            val expired = user.premium?.expiredTime?.before(Date()) == true
            repository.logger.logDebug("CheckUSerPrem", expired.toString())
            if (expired) repository.setPremiumState(false)
            collector.emit(user)
        }
    }
}
