/*
 * Gives callers a DataStore of ParticipationInfo in tournament.pb, encoded by
 * TournamentDataSerializer; the extension property is public as well as from(context).
 */
package app.data

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore as createDataStore

object TournamentDataStore {
    val Context.dataStore by createDataStore(
        "tournament.pb",
        TournamentDataSerializer,
        ReplaceFileCorruptionHandler { CorruptionHandler(7)(it) as ParticipationInfo }
    )
    
    fun from(context: Context) = context.dataStore
}
