/*
 * Immutable record of a message: text lookup keys, a start and end date window, display frequency,
 * skip hours, link, test flag, untyped versions and an optional image.
 */
package app.selvovo.com.domain.models.remote

import java.io.Serializable
import java.time.LocalDate

data class InfoMessage(
    val id: String,
    val titleKey: String,
    val descriptionKey: String,
    val buttonKey: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val displayFrequency: Int,
    val skipMessageHour: Double,
    val link: String,
    val isTest: Boolean,
    val versions: List<*>,
    val image: String?,
) : Serializable
