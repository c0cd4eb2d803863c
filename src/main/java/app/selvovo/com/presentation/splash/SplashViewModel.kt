/*
 * Holds a private flow of navigation directions that replays the latest one to each new collector.
 */
package app.selvovo.com.presentation.splash

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SplashViewModel() : ViewModel() {

    private val mutableEvents = MutableSharedFlow<androidx.navigation.NavDirections>(
        replay = 1,
    )

}
