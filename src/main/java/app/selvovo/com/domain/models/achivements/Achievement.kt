/*
 * Serializable achievement record with reward, experience points, icon and completion flag.
 */
package app.selvovo.com.domain.models.achivements

import java.io.Serializable

data class Achievement(
    val id: String,
    val title: String,
    val description: String,
    val reward: Int,
    val exp: Long,
    val icon: String,
    val isCompleted: Boolean
) : Serializable
