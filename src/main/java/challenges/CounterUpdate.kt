package challenges

// Sets the combined total to the given offset plus the view model's other counter.
class CounterUpdate(
    private val offset: Int,
    private val viewModel: MarketplaceViewModel,
    private val kind: Int
) : (HostChallengesState) -> HostChallengesState {
    override fun invoke(state: HostChallengesState): HostChallengesState {
        return when (kind) {
            // Kind 0 adds challengeCount and any other kind adds coinCount, so offset 3 with
            // coinCount 2 gives 5.
            0 -> state.copy(completedChallengesCount = offset + viewModel.challengeCount)
            else -> state.copy(completedChallengesCount = offset + viewModel.coinCount)
        }
    }
}
