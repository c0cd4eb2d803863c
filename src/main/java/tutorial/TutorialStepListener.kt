package tutorial

/**
 * What a trading-tutorial page's buttons tell the tutorial: next (the primary button) goes on to the
 * following page, cancel (the secondary button) closes the tutorial.
 */
class TutorialStepListener(private val next: () -> Unit, private val cancel: () -> Unit) {
    fun onNext() = next()
    fun onCancel() = cancel()
    fun onPrimaryClick() = next()
    fun onSecondaryClick() = cancel()
}
