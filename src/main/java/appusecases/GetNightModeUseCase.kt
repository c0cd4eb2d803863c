package appusecases

import android.content.Context
import app.data.AppDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The night mode the player chose, as app.pb keeps it: 2 night, 1 day, 0 not chosen yet.
 */
class GetNightModeUseCase(private val context: Context) {
    operator fun invoke(): Flow<Int> = AppDataStore.from(context).data.map { it.nightMode }
}
