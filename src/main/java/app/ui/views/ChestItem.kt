package app.ui.views

import app.selvovo.com.presentation.marketplace.models.Chest

/**
 * Carries a Chest wherever an Effect is expected.
 */
class ChestItem(
    val chest: Chest
): Effect
