package localization

import app.analytics2.Initializer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocalizationManagerTest {

    @Test
    fun looksUpLoadedStringsThenTheKeysDefaultTextThenDash() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context) // as androidx.startup does at process start
        val localization = LocalizationManager(context, Json)

        // Nothing loaded yet: the key's own default text, and "-" for an unknown key.
        assertEquals("Amount", localization.getStringByKey(StringKeys.amount))
        assertEquals("-", localization.getString("no_such_key"))

        // A language without assets falls back to the English file and locale.
        localization.loadLocale("zz")
        assertEquals("Amount 5", localization.getStringByKey(StringKeys.amount, 5))
        assertEquals("-", localization.getString("no_such_key"))
        assertEquals(Locale("en", "en"), localization.locale)
        assertEquals("X", localization.getString(null))
    }
}
