package app.marketplace.chest

/** The confirm-purchase view model's actions (lost): First takes the item's purchase step, Last asks for the purchase's end. */
interface Action {
    interface UI : Action {
        enum class Action { First, Last }
    }
}
