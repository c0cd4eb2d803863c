package notenoughmoney

/** A one-off effect that the not-enough-money dialog's view model sends to it. */
interface DialogEffect
