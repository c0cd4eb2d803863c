package app.locale

import android.content.Context
import app.auction.sync.AppEnvironment
import app.auth.flow.RemoteConfigRepository
import app.data.InfoMessagesSource
import app.grpc.auth.NetworkStateMonitor
import app.premium.RemoteLanguage
import app.prefs.AppSettingsStore
import app.state2.UpdateChannelHolder
import app.work.store.ObserveDealsPriceUseCase
import appusecases.GetLocaleCodeUseCase
import appusecases.SaveLocaleCodeUseCase
import billing2.Logger2
import i18n.Localization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LanguageResolverTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "fr")
    fun theChosenLanguageWinsOverTheDeviceLanguage() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val app = AppEnvironment(
            Logger2(), scope, context, UpdateChannelHolder(), AppSettingsStore(context),
            NetworkStateMonitor(context, scope), InfoMessagesSource(context),
            RemoteConfigRepository(Logger2(), Json, ObserveDealsPriceUseCase(0)), ObserveDealsPriceUseCase(26)
        )
        val loaded = mutableListOf<String>()
        val resolver = LanguageResolver(object : Localization {
            override suspend fun loadLocale(language: String) { loaded += language }
        }, app)

        resolver.resolveLanguage()
        assertEquals("", GetLocaleCodeUseCase(app)())
        SaveLocaleCodeUseCase(app)(RemoteLanguage("de", "Deutsch"))
        resolver.resolveLanguage()

        assertEquals(listOf("fr", "de"), loaded)
    }
}
