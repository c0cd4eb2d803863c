package app.data

import android.content.Context
import app.trading.FlowAdapter

class UserFlowRepository(val context: Context) {

    /**
     * A getter, so every read builds fresh FlowAdapter and IndexedFlow wrappers.
     */
    val userFlow: FlowAdapter
        get() = FlowAdapter(
            IndexedFlow(
                UserDataStore.from(context).data,
                11
            ),
            17
        )
}
