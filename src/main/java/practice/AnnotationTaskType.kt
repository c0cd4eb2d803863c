package practice

import app.indicators.ChartExtension

/**
 * TaskType variant that carries a ChartExtension as annotationType.
 */
class AnnotationTaskType(val annotationType: ChartExtension) :  TaskType
