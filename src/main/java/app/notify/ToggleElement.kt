/*
 * A data class carrying one Category, so instances compare by value.
 */
package app.notify

import app.messages2.Category

data class ToggleElement(val category: Category) : ActionType
