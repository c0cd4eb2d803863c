/*
 * Runs LanguageResolver against TradingServer's app environment, using a Localization that records
 * each language it is asked to load, on a French device. With no saved choice, the first resolve
 * loads the device language. After SaveLocaleCodeUseCase stores German, the second resolve loads
 * that instead.
 */
package app.locale

import app.auction.sync.TradingServer
import android.content.Context
import app.premium.RemoteLanguage
import appusecases.GetLocaleCodeUseCase
import appusecases.SaveLocaleCodeUseCase
import i18n.Localization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
        // Unconfined runs launched work on the calling thread until it first suspends, so the
        // environment needs no looper.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val app = TradingServer.appEnvironment(scope)
        val loaded = mutableListOf<String>()
        val resolver = LanguageResolver(object : Localization {
            override suspend fun loadLocale(language: String) { loaded += language }
        }, app)

        resolver.resolveLanguage()
        // Resolving from the device language saves nothing.
        assertEquals("", GetLocaleCodeUseCase(app)())
        SaveLocaleCodeUseCase(app)(RemoteLanguage("de", "Deutsch"))
        resolver.resolveLanguage()

        assertEquals(listOf("fr", "de"), loaded)
    }
}
