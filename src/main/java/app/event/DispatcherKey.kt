package app.event

/**
 * The app event that a sign-in sends before it loads the user (AppInitializer): the in-app
 * messages' collector (app.ads.MessageCollector) refreshes the messages on it.
 */
object DispatcherKey : ChangeAction()
