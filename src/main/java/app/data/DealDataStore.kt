/*
 * Gives callers a DataStore of TradeStats in deal.pb through from(context), encoded by
 * DealSerializer.
 */
package app.data

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore as createDataStore

object DealDataStore {
    private val Context.dataStore by createDataStore(
        "deal.pb",
        DealSerializer,
        ReplaceFileCorruptionHandler { CorruptionHandler(4)(it) as TradeStats }
    )
    
    fun from(context: Context) = context.dataStore
}
