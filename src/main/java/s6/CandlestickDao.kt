package s6

import app.work.store.EventInsertAdapter
import app.ads.appopen.FlowSource

/**
 * Created by DaoFactory for type 0. Reads go through CandlestickSelectQuery.
 */
class CandlestickDao constructor(
    val db: FlowSource,
) {

    val adapter = EventInsertAdapter(12)

    companion object
}
