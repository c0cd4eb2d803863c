package auth

/**
 * The sign-up screen's actions: the loading markers (LoadingAction, LoadingEvent) and the
 * navigation choices its buttons dispatch (NavigationEvent).
 */
abstract class SignUpAction
