package app.analytics2

/**
 * Screen view of the privacy policy page.
 */
object PrivacyScreenEvent : ScreenViewEvent(12, "privacy_policy", null, false)
