package s6

import app.work.store.EventInsertAdapter
import app.ads.appopen.FlowSource

/**
 * Created by DaoFactory for type 9; holds one insert adapter.
 */
class TournamentWinnerDao constructor(
    val db: FlowSource,
) {

    val adapter = EventInsertAdapter(11)

    companion object
}
