/*
 * Reacts to values from the map view model's observed flows. Each instance holds an owner
 * MapViewModel and a branch number, and each run casts the received value to the type that branch
 * expects. Depending on the branch, it sends an event, emits a state or navigation object, or
 * changes counters on the owner. create copies owner and branch into a new instance that carries
 * the received value, and invoke runs that copy, so one instance can be handed to a collector as a
 * reusable two-argument handler, as loadContinents does. The file-level suppression allows
 * references that Kotlin visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevo.state

import ads.AmountUpdate
import app.selvovo.game.AppBalance
import app.selvovo.game.TutorialStatus
import app.selvovo.game.User
import app.coroutines.EmpireState
import app.domain.StateReducer
import app.event.ChangeAction
import app.event.StatePair
import app.challenge2.ChallengeProgress
import app.dordevo.mapping.AuthEvent
import app.dordevo.mapping.EmptyState
import app.dordevo.mapping.TextState
import app.marketplace.StateTransform
import app.time.NavigationAction
import app.trading.MapBoundMapper
import logging.LogHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import level.UserLevelInfo
import app.util.LogHolder as UtilLogHolder

// Coroutine body shared by the map view model's flow observers; switchId picks the branch.
class DordeVoLambda(
    private val owner: MapViewModel,
    completion: Continuation<Any?>?,
    private val switchId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * The received flow item. It is set only on copies made by create and read by invokeSuspend,
     * so it stays null on the instance that is handed to a collector.
     */
    private var value: Any? = null

    /**
     * Makes a new instance for each received value so emissions don't share the value field. owner
     * and switchId carry over unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val lambda = DordeVoLambda(owner, completion as Continuation<Any?>, switchId)
        lambda.value = value
        return lambda
    }

    /**
     * p1 is the emitted item and p2 the caller's continuation. The work runs on the fresh copy,
     * and the result is Unit because every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val lambda = create(p1, p2) as DordeVoLambda
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Branch ids 0 to 7 have their own case. A value of the wrong type for the chosen branch
        // throws ClassCastException at the cast.
        when (switchId) {
            0 -> {
                val m = value as TutorialStatus
                COROUTINE_SUSPENDED
                // getOrThrow rethrows a failure passed in as the result. invoke always passes
                // success, so this only matters when the coroutine is resumed with a failure.
                result.getOrThrow()
                // Only LAUNCH triggers the tutorial event; any other status does nothing.
                if (m == TutorialStatus.LAUNCH) {
                    owner.sendEvent(CalnoTixEvent.launchTutorial)
                }
                return Unit
            }
            1 -> {
                val m = value as Map<*, *>
                COROUTINE_SUSPENDED
                result.getOrThrow()
                // loadContinents attaches branch 1 to continentFlow, so each later continent map
                // is forwarded wrapped in MapBoundMapper.
                owner.emit(MapBoundMapper(m, 4))
                return Unit
            }
            2 -> {
                val m = value as User
                COROUTINE_SUSPENDED
                result.getOrThrow()
                owner.emit(StateTransform(m, 1))
                return Unit
            }
            3 -> {
                val m = value as AppBalance
                COROUTINE_SUSPENDED
                result.getOrThrow()
                val logger = LogHolder.logger
                val balance = m.balance
                val os = arrayOf<Any?>()
                logger.javaClass
                LogHolder.logger.g(*os)
                // Every balance value is emitted as AmountUpdate, whether or not the balance
                // differs from the previous one.
                owner.emit(AmountUpdate(m, 5))
                return Unit
            }
            4 -> {
                val m = value as ChangeAction
                COROUTINE_SUSPENDED
                result.getOrThrow()
                // Only the StatePair action steps the level back. For example, a levelIndex of 3
                // is stored as 2, and a StateIndexUpdater carrying 2 is emitted.
                if (m == StatePair) {
                    val l1 = owner.levelIndex
                    val i = l1 - 1
                    if (l1 != i) {
                        owner.levelIndex = i
                        owner.emit(StateIndexUpdater(i, owner, 1))
                    }
                }
                return Unit
            }
            5 -> {
                val m = value as ChallengeProgress
                COROUTINE_SUSPENDED
                result.getOrThrow()
                val logger = LogHolder.logger
                m.toString()
                val os = arrayOf<Any?>()
                logger.javaClass
                LogHolder.logger.g(*os)
                // A complete challenge advances the level, so a levelIndex of 2 becomes 3.
                // Incomplete progress changes nothing.
                if (m.isComplete()) {
                    val l1 = owner.levelIndex
                    val i = l1 + 1
                    if (l1 != i) {
                        owner.levelIndex = i
                        owner.emit(StateIndexUpdater(i, owner, 1))
                    }
                }
                return Unit
            }
            6 -> {
                val m = value as EmpireState
                COROUTINE_SUSPENDED
                result.getOrThrow()
                val count = m.count
                // A count equal to lastCount emits nothing. With lastCount 5, a new count of 5 is
                // ignored, while 6 is stored and emitted with third argument 0 rather than the 1
                // used by the level branches.
                if (owner.lastCount != count) {
                    owner.lastCount = count
                    owner.emit(StateIndexUpdater(count, owner, 0))
                }
                return Unit
            }
            7 -> {
                val m = value as AuthEvent
                COROUTINE_SUSPENDED
                result.getOrThrow()
                // TextState and EmptyState are checked independently; other AuthEvent kinds fall
                // through with no effect.
                if (m is TextState) {
                    MapViewModel.updateNeedNewContinent(owner)
                }
                if (m is EmptyState) {
                    owner.emit(NavigationAction(17))
                    // Stores null under "focused_city" in the saved state handle, after the
                    // navigation action has been emitted.
                    owner.savedStateHandle.set("focused_city", null)
                }
                return Unit
            }
            else -> {
                // Default branch for every switchId outside 0 to 7, including negative ids.
                val m = value as UserLevelInfo
                COROUTINE_SUSPENDED
                result.getOrThrow()
                owner.emit(StateReducer(m, 1))
                return Unit
            }
        }
    }
}
