package app.deeplink

import app.selvovo.com.presentation.main.Hilt_MainActivity

/**
 * MainActivity's deep-link handler as the activity component builds it (its provider 5). The
 * matching of links to screens is lost with the matcher list. The share screen, whose
 * `ActionResolver` it is, starts its intents from its context, the activity.
 */
class DeepLinkHandler(val activity: Hilt_MainActivity) {
    val context: android.content.Context get() = activity
}
