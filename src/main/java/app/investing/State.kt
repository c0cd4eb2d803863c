/*
 * Immutable aggregate of user, statistic, rating and DordeVoState sub-states.
 */
package app.investing

data class State(val userState: UserState, val statisticState: StatisticState, val ratingState: RatingState,
                 val dordeVoState: DordeVoState)
