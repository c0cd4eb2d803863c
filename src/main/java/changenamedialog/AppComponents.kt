package changenamedialog

/** The change-name dialog's one event (lost; an R8 name): the name is saved, and the dialog closes. */
object AppComponents
