package practice

/**
 * Where a practice task stands: an extension task goes OpenMenu, Add, Done; a drawing task
 * OpenMenu, Add, Active, Done.
 */
enum class TaskStep {
    OpenMenu,
    Add,
    Active,
    Done,
}
