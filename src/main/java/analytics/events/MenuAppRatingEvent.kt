/*
 * Screen event menu_app_rating, with variant 17 like the menu screens.
 */
package analytics.events

object MenuAppRatingEvent : ScreenNameEvent("menu_app_rating", 17)
