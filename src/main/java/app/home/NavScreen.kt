package app.home

/**
 * A destination of the settings screen's menu (Screen.DESTINATION_01 to DESTINATION_16).
 */
abstract class NavScreen : HomeEvent()
