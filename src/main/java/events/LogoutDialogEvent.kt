package events

import analytics.events.ScreenNameEvent

/** The logout dialog's screen view (registration_logout, in the registration group as the other registration_ screens). */
object LogoutDialogEvent : ScreenNameEvent("registration_logout", 16)
