/*
 * Deducts amount as a money change under a fresh transaction id, runs ServerConnectionMonitor for
 * the item and timestamp within one minute, then applies a KeyAction carrying the same id on
 * either outcome.
 */
package app.selvovo.jobs

import app.selvovo.com.domain.models.MoneyType
import app.trading.ServerConnectionMonitor
import app.selvovo.game.GlobalDomain
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeout
import billing2.Logger2
import app.event.DomainAmountAction
import app.event.KeyAction
import app.event.MoneyChangeAction
import mi.AuthRepository
import app.auction.sync.UserRepository

class CreateTransactionJob(private val session: AuthRepository, private val amount: Double, private val itemId: String, private val timestamp: Long
) {
	suspend fun run() {
		val userRepository = session.userRepository as UserRepository
		val transactionId = UUID.randomUUID().toString()
		userRepository.applyAction(
				MoneyChangeAction(
						transactionId,
						-amount,
						MoneyType.Money,
						GlobalDomain()
				)
		)
		val result = runCatching {
			withTimeout(1.toDuration(DurationUnit.MINUTES), ServerConnectionMonitor(session, itemId, timestamp))
		}
		// DomainAmountAction follows only when the monitor finishes in time without throwing;
		// timeouts and errors go to the warning log instead.
		if (result.isSuccess) {
			userRepository.applyAction(
					DomainAmountAction(
							GlobalDomain(),
							-amount
					)
			)
		}
		result.exceptionOrNull()?.let {
			(session.errorLogger as Logger2).logWarning(it)
		}
		userRepository.applyAction(KeyAction(transactionId))
	}
}
