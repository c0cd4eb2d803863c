package practice

import app.indicators.ChartAnnotationType

/**
 * TaskType variant that carries a ChartExtension as annotationType.
 */
class AnnotationTaskType(val annotationType: ChartAnnotationType) :  TaskType
