package app.city

import app.selvovo.com.R

/**
 * A city's state on the map. iconRes is the pin a marker draws, statusIconRes the sign drawn over
 * it; 0 draws nothing.
 */
enum class CityStatus(val iconRes: Int, val statusIconRes: Int) {
    Lock(R.drawable.marker_lock, 0),
    Unavailable(0, 0),
    RentPreparing(R.drawable.marker_pin, R.drawable.marker_status_timer),
    TakeRent(R.drawable.marker_rent, 0),
    NeedRenovation(R.drawable.marker_renovation, 0),
    Renovating(R.drawable.marker_pin, R.drawable.marker_status_gear)
}
