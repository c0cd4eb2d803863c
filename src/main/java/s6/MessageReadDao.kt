package s6

import app.work.store.EventInsertAdapter
import app.ads.appopen.FlowSource

/**
 * Created by DaoFactory for type 1; holds one insert adapter.
 */
class MessageReadDao constructor(
    val db: FlowSource
) {

    val adapter = EventInsertAdapter(14)

    companion object
}
