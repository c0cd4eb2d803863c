package s6

import app.work.store.EventInsertAdapter
import app.ads.appopen.FlowSource

/**
 * DaoFactory falls back to this for any unmatched type.
 */
class DealCancelDao constructor(
    val db: FlowSource,
) {

    val adapter = EventInsertAdapter(17)

    companion object
}
