/*
 * Screen action carrying the chest to show after a box day is taken.
 */
package app.bonus.daily

import app.selvovo.com.presentation.marketplace.models.Chest

internal class ChestAction(val chest: Chest) : Action
