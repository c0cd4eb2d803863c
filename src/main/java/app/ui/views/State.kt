package app.ui.views

/** A one-off event of the comeback wheel's view model (IndexState, NoneState, ...), which WheelStateCollector handles. */
interface State
