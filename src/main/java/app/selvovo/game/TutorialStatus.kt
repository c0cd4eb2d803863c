package app.selvovo.game

/**
 * Where a tutorial stands: LAUNCH shows it, PENDING waits for its delay, COMPLETED is done. The
 * preferences keep it by ordinal, and an unknown ordinal reads as LAUNCH.
 */
enum class TutorialStatus {
    LAUNCH,
    PENDING,
    COMPLETED,
}
