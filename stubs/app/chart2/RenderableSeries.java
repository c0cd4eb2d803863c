package app.chart2;

/**
 * Stand-in for the IxveVio charting engine's base of a drawn series (lost with the engine, which
 * no registry serves). The project's indicator series name it as the type of what they draw; no
 * member of it is called yet, and it draws nothing.
 */
public abstract class RenderableSeries {
}
