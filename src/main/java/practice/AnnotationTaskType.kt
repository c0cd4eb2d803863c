/*
 * Marks a practice task that concerns a chart annotation type.
 */
package practice

import app.indicators.ChartAnnotationType as ChartExtension

class AnnotationTaskType(val annotationType: ChartExtension) :  TaskType
