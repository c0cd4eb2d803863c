package app.selvovo.com.presentation.deals.created

import kotlinx.coroutines.flow.MutableSharedFlow

/** Lost: whether a created-deal popup is up (the dialog clears it as it closes). */
object Cache {
    var isDealRaised = false
}

/** Lost: events for the promode's full-screen host; FinishActivity asks it to finish after a promode deal's popup. */
object ExternalEvent {
    object FullscreenAd {
        val FinishActivity = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }
}
