package app.deals2

import app.ads3.FeedFlow
import app.trading.FlowAdapter
import datasource.FeedsDataSource
import repository.AuthRepository

// Another version's FeedsFlowProvider members (over its FlowAdapter/FeedFlow chain and a
// FeedsDataSource this version's feed repository does not hold), moved here unchanged; kept out.
class FeedsFlowProviderOtherVersion(
    private val feedsRepository: AuthRepository,
) {
    // The int arguments pick the operator variant applied to the feed.
    fun feedUpdates(): app.trading.FlowAdapter {
        // This cast throws ClassCastException if the repository's data source is not a
        // FeedsDataSource. tradeUpdates relies on the same cast.
        val feeds = (feedsRepository.dataSource as FeedsDataSource).feeds
        return FlowAdapter(FeedFlow(feeds, 1), 4)
    }

    fun tradeUpdates(): app.trading.FlowAdapter {
        val feeds = (feedsRepository.dataSource as FeedsDataSource).feeds
        return FlowAdapter(FeedFlow(feeds, 7), 10)
    }
}
