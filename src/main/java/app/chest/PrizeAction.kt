/*
 * An event carrying one prize, sent each time revealNextPrize advances the index.
 */
package app.chest

import app.selvovo.com.presentation.marketplace.models.Chest

class PrizeAction(
    val prize: Chest.Prize
) : ChestAction2
