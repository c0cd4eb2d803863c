package events

import app.challenge.RewardType
import app.event.ChangeAction
import models.BonusType
import models.OperationId

/** A reward of [amount] was paid for request [operationId] (on the user repository's event channel). */
class RewardTakenEvent(val operationId: OperationId, val amount: Long) : ChangeAction()

/** The reward request [operationId] of [type] and [amount] failed. */
class RewardFailedEvent(val operationId: OperationId, val type: BonusType, val amount: Long) : ChangeAction()

/** Chest [chestId] was opened ([isCurrent]: the current one), paying a reward of [type]. */
class ChestOpenedEvent(val chestId: Int, val isCurrent: Boolean, val type: RewardType) : ChangeAction()
