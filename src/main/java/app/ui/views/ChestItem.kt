package app.ui.views

import app.selvovo.com.presentation.marketplace.models.Chest

/**
 * Carries a Chest as one of the comeback wheel's events (State).
 */
class ChestItem(
    val chest: Chest
): State
