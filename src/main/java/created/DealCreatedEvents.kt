package created

/**
 * Lost: the deal-created dialog's one-shot events. [DismissWithBehavior] closes it as its back press does; the view
 * model's other actions (app.session.ActionType) are of this type too, handed on to DealCreatedEventCollector.
 */
interface DealCreatedEvents {
    object DismissWithBehavior : DealCreatedEvents
}
