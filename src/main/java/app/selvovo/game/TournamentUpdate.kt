package app.selvovo.game

import app.selvovo.com.domain.models.Domain

/**
 * The live feed's tournament participation update (Feed.tournamentParticipant): the tournament's
 * domain, which the decompiled feed parser of another version (DataSyncJob.parseTournament)
 * resolves from the event's "<domain>:<id>" key.
 */
class TournamentUpdate(val domain: Domain)
