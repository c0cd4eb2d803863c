/*
 * Pairs a description key with a task type; new tasks start at OpenMenu.
 */
package practice

import localization.StringKeys

data class PracticeTask(
    val desc: StringKeys,
    val type: TaskType,
    val step: TaskStep = TaskStep.OpenMenu,
)
