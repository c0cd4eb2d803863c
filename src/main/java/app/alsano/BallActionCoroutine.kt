/*
 * Runs one of five suspending reward, claim, task and purchase actions picked by variant. Each
 * branch first casts first, second and receiver to the types it expects. Wrong types therefore
 * fail with a ClassCastException before any work starts. Every branch except branch 3 wraps its
 * work in runCatching and sends failures to a logger or error handler. Branch 3 lets exceptions
 * reach the caller.
 */
package app.alsano

import app.analytics2.AnalyticsReporter
import app.analytics2.MultipliedFirstReward
import app.analytics2.MultipliedSecondReward
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.services.TaskService
import claims.ClaimManager
import errors.ErrorMessage
import app.event.KeyAction
import app.event.MoneyChangeAction
import app.selvovo.game.GlobalDomain
import game.Task
import app.selvovo.game.TradeType
import kotlinx.coroutines.withTimeout
import mapping.rewardAmount
import mapping.rewardCurrency
import revenue.Kind
import rewards.VelvoViaPurchaser
import rewards.RewardDialog
import store.AppStore
import java.util.Date
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

/** Coroutine body for the ball actions. */
suspend fun ballAction(
    variant: Int,
    first: Any?,
    second: Any?,
    amount: Double,
    receiver: Any? = null
) {
    when (variant) {
        0 -> {
            // Variant 0 applies a multiplied lucky-ball reward, and the reward type's ordinal
            // picks the target: 0 credits Money, 2 credits Coins and 1 adds revenue.
            val rewardType = first as VelvoViaRewardType
            val viewModel = second as VelvoViaViewModel
            runCatching {
                // Any other ordinal throws, and runCatching turns that into the failure path
                // below.
                when (rewardType.ordinal) {
                    0 -> viewModel.deps.balanceDispatcher
                        .accrueBonus(MoneyType.Money, amount, GlobalDomain(), TradeType.LUCKY_BALL_X2)

                    // Revenue takes a Long, so amount is truncated; for example, 2.7 becomes 2.
                    1 -> viewModel.deps.revenueDispatcher
                        .addRevenue(
                            amount.toLong(),
                            Kind.LUCKY_BALL_X2,
                        )

                    2 -> viewModel.deps.balanceDispatcher
                        .accrueBonus(MoneyType.Coins, amount, GlobalDomain(), TradeType.LUCKY_BALL_X2)

                    else -> throw IllegalArgumentException("Unsupported type")
                }
                // Makes every branch yield Unit, so the result type does not depend on which call
                // ran.
                Unit
            }.onSuccess {
                // Only steps 1 and 2 are reported, but any step is still copied to
                // lastMultiplierStep.
                when (viewModel.multiplierStep) {
                    1 -> AnalyticsReporter.report(MultipliedFirstReward)
                    2 -> AnalyticsReporter.report(MultipliedSecondReward)
                }
                viewModel.lastMultiplierStep = viewModel.multiplierStep
                viewModel.sendEvent(RewardDialog(amount, 2))
                // Progress is hidden on both success and failure.
                viewModel.setState(HideProgress)
            }.onFailure {
                viewModel.deps.errorLogger.log(null, it)
                viewModel.sendEvent(ErrorMessage(14))
                viewModel.setState(HideProgress)
            }
        }

        1 -> {
            // Variant 1 settles one claim request, then starts the next pending request, so the
            // queue is worked through one request at a time.
            val manager = first as ClaimManager
            val requestId = second as String
            runCatching {
                manager.deps.rewardRepository.claim(requestId, amount)
            }.onSuccess {
                // A failed claim is logged.
                manager.applyReward(rewardAmount(it), rewardCurrency(it))
            }.onFailure {
                logging.LogHolder.logger.k()
            }
            // The flag is cleared whatever the outcome of the claim, and before the next request
            // is issued.
            manager.isProcessing.set(false)
            // Continue with the next queued request, if any.
            val next = manager.pending.removeFirstOrNull()
            if (next != null) {
                manager.request(next.amount, next.id)
            }
        }

        2 -> {
            // Variant 2 takes its TradeType as first and its Domain as second, the reverse of
            // variant 3. It stores a task with id 0 and the current time in milliseconds.
            val service = receiver as TaskService
            val taskType = first as TradeType
            val domain = second as Domain
            runCatching {
                val useCase = service.arrangeTaskUseCase
                useCase.repository.add(Task(0, domain.key, taskType, amount, Date().time, ""))
            }.onFailure {
                logging.LogHolder.logger.k()
            }
        }

        3 -> {
            val store = receiver as AppStore
            val domain = first as Domain
            val taskType = second as TradeType
            // The read finishes before the insert.
            store.taskDao.getTasks(domain.key).first()
            store.taskDao.insertTask(amount, taskType.toString(), domain.key)
        }

        else -> {
            // Any variant other than 0 to 3, including negative ones, runs a coin purchase.
            val purchaser = first as VelvoViaPurchaser
            val productId = second as String
            val store = purchaser.store
            val id = UUID.randomUUID().toString()
            // Coins are taken off first; the change is released once the purchase settles.
            store.dispatch(MoneyChangeAction(id, -amount, MoneyType.Coins, GlobalDomain()))
            runCatching {
                // A purchase still running after one minute is cancelled by the timeout and
                // handled as a failure.
                withTimeout(1.minutes) {
                    purchaser.purchase(productId)
                }
            }.onSuccess {
                purchaser.balance.change(-amount)
            }.onFailure {
                purchaser.errorHandler.handle(it)
            }
            // Dispatched after either outcome, with the same id as the MoneyChangeAction above.
            store.dispatch(KeyAction(id))
        }
    }
}
