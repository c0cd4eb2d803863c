package app.selvovo.com.domain.models

import app.selvovo.game.DomainFactory
import app.selvovo.game.WeekTournamentDomain
import java.io.Serializable

abstract class Domain(
    val name: String,
) : Serializable {
    /**
     * WeekTournamentDomain and its subclasses report "week"; every other domain is "global".
     */
    fun getScope(): String {
        return if (this is WeekTournamentDomain) {
            "week"
        } else {
            "global"
        }
    }

    companion object {
        /** The domain a deal's domain name names (lost; the trader deal copy screen's): DomainFactory's. */
        fun fromKey(key: String): Domain? = DomainFactory.fromSlug(key)
    }
}
