/*
 * An event carrying the full prize list, sent when the reveal loop ends or a tap finds no prizes
 * left.
 */
package app.chest

import app.selvovo.com.presentation.marketplace.models.Chest

class PrizesLoadedAction(
    val prizes: List<Chest.Prize>
) : ChestAction2
