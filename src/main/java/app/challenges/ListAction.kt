package app.challenges

import app.challenge.Item as DailyChallengeItem

/**
 * Pairs an index with the daily challenge items list.
 */
class ListAction(
    val index: Int,
    val items: List<DailyChallengeItem>,
) : ChartAction
