package app.home

/** The settings menu's community button with several social networks: their list is to be shown. */
object ShowPromoList : HomeEvent()
