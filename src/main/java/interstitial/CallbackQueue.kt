package interstitial

import app.ads.appopen2.CallbackAdapter
import app.auth.FirebaseAuthHelper

/**
 * The app-open show in progress: who hears a failed show ([failureListener], the controller's
 * failure role of FirebaseAuthHelper), the caller's continuation and whether the ad went on screen.
 */
class CallbackQueue {
    var failureListener: FirebaseAuthHelper? = null
    internal var callback: CallbackAdapter? = null
    var shown: Boolean = false
}
