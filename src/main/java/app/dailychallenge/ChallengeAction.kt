package app.dailychallenge

/**
 * Actions that the daily challenges view model sends to its screen.
 */
interface ChallengeAction
