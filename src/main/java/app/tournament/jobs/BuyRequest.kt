package app.tournament.jobs

/** Opens a profile entry from the start route ("profile" tab): its type, id and level number. */
class BuyRequest(val type: String, val id: String?, val levelNumber: Int?) : Route()
