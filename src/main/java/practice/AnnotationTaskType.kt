package practice

import app.selvovo.com.data.entity.chart.ChartExtension

/**
 * TaskType variant that carries a ChartExtension as annotationType.
 */
class AnnotationTaskType(val annotationType: ChartExtension) :  TaskType
