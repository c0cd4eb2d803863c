package app.startup

import app.main.Screen

/*
 * Lost: the start's commands to the main screen, which AppStartup2 sends through the main
 * mediator (SettingsSource): open a screen, show home, sign in again, the player signed in, the
 * splash is done.
 */
class NavigateTo(val screen: Screen)
object ShowHomeScreen
object ReAuthRequired
object UserSignedIn
object SplashFinished
