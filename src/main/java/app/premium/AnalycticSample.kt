/*
 * Holds a sample id, a LocalDate start and end, two flags and an untyped click list.
 */
package app.premium

import java.time.LocalDate

data class AnalycticSample(
    val id: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val isTest: Boolean,
    val screens: Boolean,
    val uiClicks: List<*>,
)
