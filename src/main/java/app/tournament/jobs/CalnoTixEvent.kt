package app.tournament.jobs

/**
 * The home screen's bottom navigation sections.
 */
enum class CalnoTixEvent {
    LOBBY,
    TRADING,
    TOURNAMENT,
    EMPIRE,
    PROFILE,
}
