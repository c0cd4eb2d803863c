/*
 * Collects the flow with a TutorialStateCollector for the given fragment and stage, suspending
 * until the flow completes or is cancelled.
 */
package app.functions2

import app.selvovo.com.presentation.dordevo.tutorial.IETutorialFragment

import kotlinx.coroutines.flow.Flow

internal suspend fun collectTutorialState(collector: Flow<Any?>, fragment: IETutorialFragment, stage: Int) {
    collector.collect(TutorialStateCollector(fragment, stage))
}
