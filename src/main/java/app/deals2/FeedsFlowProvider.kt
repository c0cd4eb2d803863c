package app.deals2

import auth.AuthRepository
import javax.inject.Inject

// R8 merged several "observe feed" use cases here, told apart by [variant]; the graph builds the
// feed repository's one. Its other version's members are in FeedsFlowProviderOtherVersion.kt (out).
class FeedsFlowProvider @Inject constructor(
    val feedsRepository: AuthRepository,
    val variant: Int,
) {
    /** The lost observe call of the auction's feeds (its bets, the time left, the connection): nothing sends them. */
    operator fun invoke(): kotlinx.coroutines.flow.Flow<Nothing> = kotlinx.coroutines.flow.emptyFlow()
}
