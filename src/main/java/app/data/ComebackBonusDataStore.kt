/*
 * Gives callers a DataStore of ComebackBalance in comeback_bonus.pb through from(context), encoded
 * by ComebackBonusSerializer.
 */
package app.data

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore as createDataStore

object ComebackBonusDataStore {
    private val Context.dataStore by createDataStore(
        "comeback_bonus.pb",
        ComebackBonusSerializer,
        ReplaceFileCorruptionHandler { CorruptionHandler(3)(it) as ComebackBalance }
    )
    
    fun from(context: Context) = context.dataStore
}
