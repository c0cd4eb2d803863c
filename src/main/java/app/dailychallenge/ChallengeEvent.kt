package app.dailychallenge

/**
 * Events that DailyChallengesViewModel.dispatch takes from the daily challenges list.
 */
interface ChallengeEvent
