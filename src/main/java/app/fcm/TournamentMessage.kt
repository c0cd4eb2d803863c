/*
 * Background-only message that reads a weekly tournament result. It takes profit, place and
 * balance from String payload values, and each defaults to zero when absent or unparsable.
 */
package app.fcm

import app.selvovo.com.domain.models.TournamentType
import app.selvovo.game.WeekTournamentDomain

class TournamentMessage(map: Map<String, Any>) :
    NotificationMode() {

    val profit: Double
    val place: Int
    val balance: Double
    val tournament: WeekTournamentDomain

    init {
        // The type is fixed to WEEK, so the when below always builds a WeekTournamentDomain from
        // the payload id.
        val type = TournamentType.WEEK
        this.profit = (map["profit"] as? String)?.toDoubleOrNull() ?: 0.0
        this.place = (map["place"] as? String)?.toIntOrNull() ?: 0
        this.balance = (map["balance"] as? String)?.toDoubleOrNull() ?: 0.0

        val id = map["id"] as? String ?: ""
        this.tournament = when (type) {
            TournamentType.WEEK -> WeekTournamentDomain(id)
        }
    }

    override fun getPriority(): MessagePriority {
        return MessagePriority.ONLY_BACKGROUND
    }

}
