package app.auction.sync

import app.di.AppComponent
import app.prefs.AppSettingsStore
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.FileNotFoundException

/** The achievements' texts come from the bundled asset of the app's language. */
@RunWith(RobolectricTestRunner::class)
class AchievementsRepositoryTest {
    @Test
    fun withoutALanguageCodeTheAssetOfTheAppsLocaleIsOpened() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppSettingsStore(app).prefs.edit().putString("key_locale", "de").commit()
        val repository = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).achievementsRepository()

        // This build bundles no achievements asset, so the open fails on the name it was given.
        val failure = runCatching { repository.loadAchievementsFor(null) }.exceptionOrNull()
        assertTrue(failure.toString(), failure is FileNotFoundException && "achievements-de.json" in failure.message!!)
    }
}
