package practice

/**
 * What a pro chart practice task asks for: an extension or a drawing.
 */
interface TaskType
