/*
 * Gives callers a DataStore of AppSettings kept in app.pb and encoded by AppSerializer, reached
 * through from(context).
 */
package app.data

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore as createDataStore

object AppDataStore {
    /**
     * On a CorruptionException the file is replaced with CorruptionHandler(0)'s result, cast to
     * AppSettings.
     */
    private val Context.dataStore by createDataStore(
        "app.pb",
        AppSerializer,
        ReplaceFileCorruptionHandler { CorruptionHandler(0)(it) as AppSettings }
    )
    
    fun from(context: Context) = context.dataStore
}
