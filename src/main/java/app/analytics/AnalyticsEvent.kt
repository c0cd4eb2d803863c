package app.analytics

/** The screens AnalyticsTracker tracks, under the name the tutorial and click-routing screens give them. */
typealias AnalyticsEvent = RatingEvent
