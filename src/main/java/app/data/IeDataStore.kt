/*
 * Gives callers a DataStore of ThingState in ie.pb through from(context), encoded by IeSerializer.
 */
package app.data

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore as createDataStore

object IeDataStore {
    private val Context.dataStore by createDataStore(
        "ie.pb",
        IeSerializer,
        ReplaceFileCorruptionHandler { CorruptionHandler(5)(it) as ThingState }
    )
    
    fun from(context: Context) = context.dataStore
}
