/*
 * Holds a serializable time window given by a start date and an end date.
 */
package auction

import java.io.Serializable
import java.util.Date

data class Active(val activeFrom: Date, val activeTo: Date) : Serializable
