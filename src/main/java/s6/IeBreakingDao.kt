package s6

import app.work.store.EventInsertAdapter
import app.ads.appopen.FlowSource

/**
 * Created by DaoFactory for type 5; holds one insert adapter.
 */
class IeBreakingDao constructor(
    val db: FlowSource,
) {

    val adapter = EventInsertAdapter(13)

    companion object
}
