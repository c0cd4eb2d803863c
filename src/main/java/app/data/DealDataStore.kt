package app.data

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.rewards.AppUtils.createDataStore

object DealDataStore {
    /**
     * Private; from() is the only access, and parse failures replace deal.pb.
     */
    private val Context.dataStore by createDataStore(
        "deal.pb",
        DealSerializer,
        ReplaceFileCorruptionHandler(CorruptionHandler(4))
    )
    
    fun from(context: Context) = context.dataStore
}
