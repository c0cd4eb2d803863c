/*
 * Holds one snapshot of the maintenance dialog: loading and warning flags, optional window dates,
 * and timeLeft, which the collector reads as seconds.
 */
package maintenance

import java.time.LocalDateTime

data class MaintenanceState(val isLoading: Boolean, val isCompleted: Boolean, val isWarning: Boolean, val startDate: LocalDateTime?, val endDate: LocalDateTime?, val timeLeft: Long) {
  override fun toString(): String =
    "State(isLoading=$isLoading, isCompleted=$isCompleted, isWarning=$isWarning, startDate=$startDate, endDate=$endDate, timeLeft=$timeLeft)"
}
