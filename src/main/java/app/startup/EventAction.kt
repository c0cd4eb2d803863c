package app.startup

import app.ads.AdsEffect

/**
 * Wraps an AdsEffect so it can travel as a DashboardAction.
 */
data class EventAction(
    val event: AdsEffect,
) : DashboardAction
