package app.splash

/** What the splash is asked to do: go on past the notification permission step. */
enum class SplashAction { Continue }
