/*
 * Holds the maintenance start, end and notify times, plus skipMessageHour and an isTest marker.
 */
package app.selvovo.game

import java.time.LocalDateTime

data class Maintenance(
    val startNotifyDate: LocalDateTime,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val skipMessageHour: Double,
    val isTest: Boolean,
)
