package app.home

/** A one-off event that the home view model sends to its screen. */
abstract class HomeEvent
