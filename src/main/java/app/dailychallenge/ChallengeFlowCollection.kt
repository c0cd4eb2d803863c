/*
 * Collects a flow with a ChallengesCollector, which applies each value to the fragment according
 * to type.
 */
package app.dailychallenge

import kotlinx.coroutines.flow.Flow as Flow2

suspend fun dailyChallengeFlowCollection(
    flow: Flow2<Any>,
    fragment: DailyChallengesPageFragment,
    type: Int
) {
    flow.collect(ChallengesCollector(fragment, type))
}
