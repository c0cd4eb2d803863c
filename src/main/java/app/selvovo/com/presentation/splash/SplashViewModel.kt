package app.selvovo.com.presentation.splash

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SplashViewModel() : ViewModel() {

    /**
     * replay = 1 lets a collector arriving late still get the last destination.
     */
    private val mutableEvents = MutableSharedFlow<app.selvovo.com.presentation.navigation.MainFeedDestination>(
        replay = 1,
    )

}
