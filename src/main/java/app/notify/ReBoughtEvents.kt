package app.notify

/** The notification settings' event: the widget's notifications are on, so its settings open. */
object ReBoughtEvents
