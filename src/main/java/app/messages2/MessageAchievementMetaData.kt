/*
 * Serializable value holding an achievement message's code and its reward.
 */
package app.messages2

import java.io.Serializable

data class MessageAchievementMetaData(
    val messageCode: String,
    val reward: Double,
) : Serializable
