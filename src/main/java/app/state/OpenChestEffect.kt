/*
 * TournamentWonEffectCollector uses the chest in this effect to navigate to the chest screen.
 */
package app.state

import app.selvovo.com.presentation.marketplace.models.Chest

class OpenChestEffect(val chest: Chest) : TournamentWonEffect
