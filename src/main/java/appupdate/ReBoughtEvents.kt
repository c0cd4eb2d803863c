package appupdate

/** Lost: the update dialog's update events (UpdateChoice's three), which UpdateStateCollector's kind 0 handles. */
abstract class ReBoughtEvents
