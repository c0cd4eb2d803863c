/*
 * Reads one snapshot of the stored ads-type map, keyed by type string, from the ads DataStore.
 */
package app.ads3

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AdsStorage(private val context: Context) {
    suspend fun readSnapshot(): Map<String, CountdownFormatter> {
        return context.adsDataStore.data.map { it.adsTypesMap }.first()
    }
}
