package app.data

import android.content.Context
import kotlinx.coroutines.flow.first

class InfoMessagesSource(val context: Context) {
    /**
     * Reads a single snapshot: first() takes the current value and stops collecting.
     */
    suspend fun getInfoMessages(): Map<*, *> {
        return AppDataStore.from(context).data.first().getInfoMessagesMap()
    }
}
