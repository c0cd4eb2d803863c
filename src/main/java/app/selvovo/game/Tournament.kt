/*
 * Describes one tournament by id, participation flag, active window, Domain and number, and is
 * Serializable for Java serialization.
 */
package app.selvovo.game

import app.selvovo.com.domain.models.Domain
import java.io.Serializable
import java.util.Date

data class Tournament (
    val id: String,
    val participating: Boolean,
    val activeFrom: Date,
    val activeTo: Date,
    val domain: Domain,
    val number: Long
): Serializable {
    override fun toString(): String {
        // Prints participating under the label isParticipate, so log text differs from the
        // property name.
        return "Tournament(id=$id, isParticipate=$participating, activeFrom=$activeFrom, activeTo=$activeTo, domain=$domain, number=$number)"
    }
}
