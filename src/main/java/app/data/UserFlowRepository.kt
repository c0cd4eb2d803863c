package app.data

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserFlowRepository(val context: Context) {

    /**
     * A getter, so every read builds fresh mapped flows: the stored session's user info, or null
     * while that is still the empty default message.
     */
    val userFlow: Flow<UserProfile2?>
        get() = UserDataStore.from(context).data
            .map { it.userInfo }
            .map { if (UserProfile2.getDefaultInstance() == it) null else it }
}
