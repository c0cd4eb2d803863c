/*
 * Immutable holder for the profile's achievements list, empty by default.
 */
package app.domain

import app.selvovo.com.domain.models.achivements.Achievement

data class AchievementsState(val achievements: List<Achievement> = emptyList())
