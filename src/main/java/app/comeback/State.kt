/*
 * Holds the comeback screen's reward amount, remaining time and loading flag.
 */
package app.comeback

data class State(val reward: Double?, val timeLeft: Long?, val isLoading: Boolean)
