package analytics.events

// The pro chart practice's Firebase screens that the other practicum events' files leave out (lost under these
// names; ProChartPracticeViewModel sends them as a task starts and succeeds), type 12 as their siblings.
object PracticumTutorialArrowTaskEvent : ScreenNameEvent("practicum_tutorial_arrow_task", 12)
object PracticumTutorialBLineTaskEvent : ScreenNameEvent("practicum_tutorial_b_line_task", 12)
object PracticumTutorialBLineSuccessEvent : ScreenNameEvent("practicum_tutorial_b_line_success", 12)
object PracticumTutorialLineEditorTaskEvent : ScreenNameEvent("practicum_tutorial_line_editor_task", 12)
object PracticumTutorialMacdTaskEvent : ScreenNameEvent("practicum_tutorial_macd_task", 12)
object PracticumTutorialMacdSuccessEvent : ScreenNameEvent("practicum_tutorial_macd_success", 12)
