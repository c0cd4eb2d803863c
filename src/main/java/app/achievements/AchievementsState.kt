/*
 * Immutable snapshot of the achievements screen: a loading flag plus list items, with a shortened
 * toString.
 */
package app.achievements

import app.items.AchievementListItem

data class AchievementsState(
    val loading: Boolean,
    val items: List<AchievementListItem>,
) {
    override fun toString(): String = "State(loading=$loading, items=$items)"
}
