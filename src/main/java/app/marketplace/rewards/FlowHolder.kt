package app.marketplace.rewards

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The marketplace's event bus, one for the app: screens that change the player's money emit here
 * (a chest's claimed [MoneyTotal]) for the screens that show it.
 */
class FlowHolder {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
