package app.selvovo.deals

/**
 * A change of the deals list's filter, one of the closed-deal dialog's DealsEvents; [Suggest] opens the lobby,
 * [Other] the referrer suggestion.
 */
abstract class FilterEvent : DealsEvent() {
    object Suggest : FilterEvent()
    object Other : FilterEvent()
}
