package app.locale2

import app.selvovo.com.domain.models.Domain

/**
 * TournamentCollector branch 1 handles these one-off events; DefaultHandler (Java) is the third.
 */
interface TournamentEvent {
    class DomainSelected(val domain: Domain) : TournamentEvent
    data object OpenCloseTrade : TournamentEvent
}
