package app.selvovo.game

/** Maintenance under way: [timeLeft] seconds until it ends. */
data class Countdown(val timeLeft: Long) : MaintenanceStatus()
