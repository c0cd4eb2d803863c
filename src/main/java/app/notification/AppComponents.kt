package app.notification

/** Lost: the base of this package's value boxes (ValueWrapperA to J, DoubleValueWrapper), each built over one value. */
abstract class AppComponents(data: Any?)
