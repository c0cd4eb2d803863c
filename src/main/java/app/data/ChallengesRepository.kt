/*
 * Holds a Context and declares a private DataStore of GeneralInfo in challenges.pb, encoded by
 * ChallengesSerializer, whose corrupt file is replaced with CorruptionHandler(1)'s result.
 */
package app.data

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore as createDataStore

class ChallengesRepository(val context: Context) {

    private val Context.dataStore by createDataStore(
        "challenges.pb",
        ChallengesSerializer,
        ReplaceFileCorruptionHandler { CorruptionHandler(1)(it) as GeneralInfo }
    )
}
