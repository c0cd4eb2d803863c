package app.notify

/** The notification settings' widget button: enable the widget's notifications, or open its settings when on. */
enum class LoadAction : ActionType { LOAD }
