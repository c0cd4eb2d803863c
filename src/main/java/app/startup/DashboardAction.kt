package app.startup

/**
 * An action sent to the dashboard's view model; its state emitter and action function tell the
 * actions apart by their type (ActivatePostAd, ResetAction, ActionStep, EventAction, ...).
 */
interface DashboardAction
