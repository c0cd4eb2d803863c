package zenvoro

/** The open-continent dialog's state: the view model holds none and never changes it. */
class AppComponents

/** What the dialog asks its view model. */
interface AppData

/** The dialog's two answers: close it, or open a continent. */
enum class ChartStoreState : AppData { Close, Open }

/** What the view model tells the dialog. */
interface ReBoughtEvents

/** Close pops the dialog; Open pops it and goes on to the wheel that picks the continent. */
enum class ActionType : ReBoughtEvents { Close, Open }
