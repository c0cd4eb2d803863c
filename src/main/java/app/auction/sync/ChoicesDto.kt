package app.auction.sync

import kotlinx.serialization.Serializable

/** One achievement's texts in a bundled achievements-CODE.json asset (AchievementsRepository.fetchAchievements). */
@Serializable
data class ChoicesDto(val id: String, val title: String, val description: String)
