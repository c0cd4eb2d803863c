package app.dordevo.dialog

/** What the opened-continent dialog hands ContinentViewModel's onAction. */
interface ContinentAction

enum class ContinentActions : ContinentAction { DetailsClick, SecondChanceClick, ContinentClick, CloseClick, OpenClick }
