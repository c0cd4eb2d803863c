package s6

import app.work.store.EventInsertAdapter
import app.ads.appopen.FlowSource

/**
 * Created by DaoFactory for type 8; IeLevelBatchWriter writes through db.
 */
class IeLevelDao constructor(
    val db: FlowSource,
) {

    val adapter = EventInsertAdapter(16)

    companion object
}
