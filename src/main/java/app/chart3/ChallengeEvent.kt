package app.chart3

/**
 * An action on the daily challenge replace dialog.
 */
interface ChallengeEvent
