package app.widgetsettings

/** Asks for the home-screen widget's notifications (the notification settings' widget row). */
fun interface UpdateWidgetNotificationParamsUseCase {
    operator fun invoke()
}
