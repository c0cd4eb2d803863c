package app.domain

/** Lost: the profile's invest-empire button's event (MarketViewModel's investment action); the screen opens the map on it. */
class CategorySelectedEvent : CalnoTixEvent
