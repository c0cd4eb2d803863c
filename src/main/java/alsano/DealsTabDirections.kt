package alsano

import app.di.Directions

/**
 * The lucky-ball screen's direction to the subscriptions (premium) screen.
 */
object DealsTabDirections {
    fun toSubscriptions() = Directions.actionShowPremium()
}
