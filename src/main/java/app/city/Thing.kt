package app.city

/**
 * A property's thing (REInside's overlay, CityViewModel's things by key): its key as the server
 * names it, its place in the overlay's 490 by 565 space and its picture. No file names the
 * constants, so none are listed; a city's things with other keys are left out of the screen.
 */
enum class Thing(val key: String, val x: Int, val y: Int, val imageUrl: String?)
