package s6

import app.work.store.EventInsertAdapter
import app.ads.appopen.FlowSource

/**
 * Created by DaoFactory for type 7; holds one insert adapter.
 */
class MarketItemDao constructor(
    val db: FlowSource,
) {

    val adapter = EventInsertAdapter(15)

    companion object
}
