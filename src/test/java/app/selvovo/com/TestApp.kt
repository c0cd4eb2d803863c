package app.selvovo.com

import app.di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app as the tests run it (robolectric.properties): at each test's end the app's coroutine scope is cancelled, so
 * that no job of one test runs on into the next (the start's guest login, without a game server, retries every 2 s
 * and signs a new guest in each time).
 */
class TestApp : App(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) =
        ((generatedComponent() as AppComponent).applicationScopeProvider.get() as CoroutineScope).cancel()
}
