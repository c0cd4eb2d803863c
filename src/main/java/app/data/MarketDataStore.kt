/*
 * Gives callers a DataStore of MarketItemsResponse in market.pb, encoded by MarketSerializer; here
 * the extension property is public as well as from(context).
 */
package app.data

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore as createDataStore

object MarketDataStore {
    val Context.dataStore by createDataStore(
        "market.pb",
        MarketSerializer,
        ReplaceFileCorruptionHandler { CorruptionHandler(6)(it) as MarketItemsResponse }
    )
    
    fun from(context: Context) = context.dataStore
}
