package app.challenges

import app.selvovo.com.presentation.marketplace.models.Chest.Prize as DailyChallengeItem

/**
 * A taken chest: its tier's index and its prizes.
 */
class ListAction(
    val index: Int,
    val items: List<DailyChallengeItem>,
) : ChartAction
