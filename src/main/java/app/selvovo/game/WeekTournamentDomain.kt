/*
 * Builds a Domain whose slug is WEEK-TOURNAMENT: followed by the id, the form
 * DomainFactory.fromSlug parses back.
 */
package app.selvovo.game

import app.selvovo.com.domain.models.Domain

class WeekTournamentDomain (tournamentID: String
): Domain("WEEK-TOURNAMENT:$tournamentID")
