/*
 * Collects progressFlow into a SplashStateCollector only while the fragment's view is at least
 * STARTED, starting collection again each time it returns there.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.splash.SplashFragment
import kotlinx.coroutines.flow.Flow

suspend fun startSplashCollection(
    fragment: SplashFragment,
    progressFlow: Flow<Any?>,
    splashFragment: SplashFragment,
    kind: Int
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        progressFlow.collect(SplashStateCollector(splashFragment, kind))
    }
}
