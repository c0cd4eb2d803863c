/*
 * Suspends in one long-running collection chosen by caseIndex. Indexes 0 to 6 each read a fixed
 * source from DashboardDependencies: feed, chest and trade updates, activity stores, or tournament
 * activation. Each source is wrapped in collectors that end in InAppMessageCollector,
 * ChallengeNotifyCollector, AsyncActionContinuation or ToggleLambda. Any other index collects the
 * server clock's combined state.
 */
package app.startup

import ads.AsyncActionContinuation
import app.auction.sync.MappingCollector
import app.cache.ConfiguredFlow
import app.functions.SliderStateLambda
import app.trading.FlowAdapter
import certificates.UiStateCollector
import services.MappedFlow

class DashboardCollectorLambda(
    private val caseIndex: Int,
    private val owner: DashboardDependencies,
) {
    suspend operator fun invoke() {
        // The caseIndex handed to InAppMessageCollector is not the outer index: outer 0 passes 0,
        // 4 passes 1, 6 passes 2 and 5 passes 3.
        when (caseIndex) {
            0 -> pv.v_2(
                owner.observeAuctionBetUseCase.repository.feedUpdates(),
                SliderStateLambda(3, 15, null),
            ).collect(
                InAppMessageCollector(
                    owner = owner,
                    caseIndex = 0,
                )
            )

            // Chest updates go through two nested UiStateCollectors, and only the outer one
            // receives dailyChallangesService.
            1 -> owner.dailyChallangesService.repository.chestUpdates()
                .collect(
                    UiStateCollector(
                        4,
                        UiStateCollector(
                            27,
                            qv.r_2.b,
                            ChallengeNotifyCollector(owner, null, 0),
                        ),
                        owner.dailyChallangesService,
                    )
                )

            2 -> owner.observeDordeVoFeedUseCase.tradeUpdates()
                .collect(
                    UiStateCollector(
                        27,
                        qv.r_2.b,
                        AsyncActionContinuation(owner, null, 4),
                    )
                )

            // Index 3 collects no flow here and only delegates to tournamentService.activate().
            3 -> owner.tournamentService.activate()
            4 -> pv.v_2(
                ConfiguredFlow(
                    2,
                    MappedFlow(
                        FlowAdapter(owner.generalChallengesService.repository.store.activities, 6),
                        9,
                    ),
                    owner.generalChallengesService,
                ),
                SliderStateLambda(3, 16, null),
            ).collect(
                InAppMessageCollector(
                    owner = owner,
                    caseIndex = 1,
                )
            )

            // Cases 5 and 6 have the same shape, two nested MappingCollectors around an
            // InAppMessageCollector, and differ only in their source, numeric arguments and inner
            // caseIndex.
            5 -> owner.observeUserLevelFeedUseCase.repository.store.activities
                .collect(MappingCollector(MappingCollector(InAppMessageCollector(owner, caseIndex = 3), 8), 7))

            6 -> owner.observeUserExpUseCase.repository.store.activities
                .collect(MappingCollector(MappingCollector(InAppMessageCollector(owner, caseIndex = 2), 6), 5))

            else -> {
                // The BooleanRef starts false, and the single ToggleLambda that holds it keeps it
                // across every emission of this one collection.
                val isFirst = kotlin.jvm.internal.Ref.BooleanRef()

                owner.chronosService
                    .combinedState()
                    .collect(
                        UiStateCollector(
                            27,
                            qv.r_2.b,
                            ToggleLambda(isFirst, owner, null),
                        )
                    )
            }
        }
    }
}
