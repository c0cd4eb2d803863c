package lifecycle

import kotlinx.coroutines.flow.MutableStateFlow

/** What ServerClock reads of the application: whether the app is in the foreground (App's `foregroundState`). */
interface AppLifecycleOwner {
    val foregroundState: MutableStateFlow<Boolean>
}
