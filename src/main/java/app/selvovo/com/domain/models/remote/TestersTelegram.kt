/*
 * Unlike InfoMessage, it holds literal texts rather than keys, uses a Float display frequency and
 * has an optional second button name.
 */
package app.selvovo.com.domain.models.remote

import java.io.Serializable
import java.time.LocalDate

data class TestersTelegram(
    val title: String,
    val description: String,
    val buttonName: String,
    val buttonLink: String,
    val additionalButtonName: String?,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val displayFrequency: Float,
    val isTest: Boolean,
    val versions: List<*>
) : Serializable
