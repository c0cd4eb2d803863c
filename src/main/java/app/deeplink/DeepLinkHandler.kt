package app.deeplink

import app.selvovo.com.presentation.main.Hilt_MainActivity

/**
 * MainActivity's deep-link handler as the activity component builds it (its provider 5). The
 * matching of links to screens is lost with the matcher list (see README, deep links); nothing in
 * this version calls a member, so it holds only its activity.
 */
class DeepLinkHandler(val activity: Hilt_MainActivity)
