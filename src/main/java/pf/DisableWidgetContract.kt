package pf

/*
 * Lost: the disable-widget dialog's event (Exit closes it), its state (it shows nothing that changes) and its actions
 * (close; unsubscribe the widget's push, then Exit).
 */
enum class ActionType { Exit }

class DisableWidgetState

enum class DisableWidgetAction { Close, UnsubscribeWidgetPush }

/**
 * Lost: the dialog's deps (R8 merged them into app.bridge.TypedDelegate, whose kind 3 holds the widget's
 * UpdateWidgetNotificationParamsUseCase): unsubscribing turns the widget's notification off.
 */
fun interface UnsubscribeWidgetPushUseCase {
    fun unsubscribeWidgetPush()
}
