package dependencies

import app.tutorial.TutorialManager
import reporting.ErrorReporter
import tournament.experience.ExpRewardHandler

/**
 * The tutorial-completed view model's dependencies (tutorial2.FetchRewardCoroutine's bodies read
 * them): the tutorial's completion and reward, its experience, and the error log.
 */
class TutorialDeps(
    val first: TutorialManager,
    val second: ExpRewardHandler,
    val third: ErrorReporter,
)
