package storage

/** The graph's analytics storage is the analytics events' repository (the events' DAO and owner id). */
typealias AnalyticsStorage = app.analytics5.AnalyticsRepository
