/*
 * Gives callers a DataStore of AccountSession in user.pb through from(context), encoded by
 * UserSerializer.
 */
package app.data

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore as createDataStore

object UserDataStore {
    val Context.dataStore by createDataStore(
        "user.pb",
        UserSerializer,
        ReplaceFileCorruptionHandler { CorruptionHandler(8)(it) as AccountSession }
    )
    
    fun from(context: Context) = context.dataStore
}
