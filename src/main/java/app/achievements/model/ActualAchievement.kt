/*
 * Immutable record of one achievement: its id, title, message code, optional reward, experience
 * and optional icon.
 */
package app.achievements.model

data class ActualAchievement(
            val id: Long,
            val title: String,
            val messageCode: String,
            val reward: Int?,
            val exp: Long,
            val icon: String?,
        )
