/*
 * Action carrying the chest the collector sends to the chest destination.
 */
package app.dailychallenge

import app.selvovo.com.presentation.marketplace.models.Chest

class ChestOpenedAction(val chest: Chest) : ChallengeAction
