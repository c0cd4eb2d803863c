package app.auction.sync

import android.content.Context
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.builtins.ListSerializer
import app.auth.flow.AuthRepository
import app.rpc2.ListClient
import app.state2.ItemState
import billing2.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AchievementsRepository(
    private val context: Context,
    private val logger: Logger2,
    private val authenticatorImpl: AuthRepository,
    private val achievementsMemorySource: ItemState,
    private val json: JsonCodec,
    private val achievementsClient: ListClient
) {
    /**
     * Built on first access, so the decoder is only created if something reads it.
     */
    private val diChoices by lazy {
        ListSerializer(
            ChoicesDto.serializer()
        )
    }

    // Loads only when the in-memory list is still empty.
    suspend fun loadAchievementsIfEmpty() = run {
        if (achievementsMemorySource.items.isNullOrEmpty()) {
            // The fetch runs on the IO dispatcher so the caller's thread is not blocked.
            withContext(Dispatchers.IO) { loadBonuses() }
        }
        // Returns the current list either way, so a failed or empty load still yields an empty
        // list.
        achievementsMemorySource.items ?: emptyList<Any>()
    }

    suspend fun loadAchievementsFor(languageCode: String?) = run {
        // A non-null language code takes precedence; only when it is null is the app's locale
        // used in its place.
        val code: String = languageCode ?: authenticatorImpl.getLocale()
        withContext(Dispatchers.IO) { fetchAchievements(code) }
    }

    // The server's achievement list, kept in the memory source for the next calls.
    private suspend fun loadBonuses() {
        achievementsMemorySource.items = achievementsClient.listNames().itemsList
    }

    // The achievements' texts in one language, from the bundled asset "achievements-CODE.json".
    private fun fetchAchievements(code: String): List<ChoicesDto> =
        context.assets.open("achievements-$code.json").bufferedReader().use { reader ->
            json.decodeFromString(diChoices, reader.readText())
        }

    companion object
}
