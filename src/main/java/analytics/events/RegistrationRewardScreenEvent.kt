package analytics.events

/** Lost: the registration reward dialog's screen event, as the other dialogs' (variant 17). */
object RegistrationRewardScreenEvent : ScreenNameEvent("registration_reward", 17)
