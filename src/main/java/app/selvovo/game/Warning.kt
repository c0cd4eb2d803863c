/*
 * A MaintenanceStatus variant carrying the warning's start and end times and two remaining-time
 * counts.
 */
package app.selvovo.game

import java.time.LocalDateTime

data class Warning(
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val timeLeft: Long,
    val notifyTimeLeft: Long,
) : MaintenanceStatus()
