/*
 * Offers nothing beyond the database and one insert adapter.
 */
package s6

import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase

class TournamentWinnerDao constructor(
    val db: RoomDatabase,
) {

    val adapter = EventInsertAdapter(11)

    companion object
}
