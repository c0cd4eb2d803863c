package app.premium

import java.time.LocalDate

/**
 * The AppMetrica sample from remote config: between startDate and endDate (both included) the
 * reporter sends screen views when screens is on, and events whose screen is in uiClicks.
 */
data class AnalyticsSample(
    val id: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val isTest: Boolean,
    val screens: Boolean,
    val uiClicks: List<String>,
)
