/*
 * Collects upstream through a TransformCollector that pairs the downstream collector with the
 * transform.
 */
package app.flow3

class TransformFlow(
    private val upstream: EventFlow,
    private val transform: suspend (Any?) -> Unit
) : EventFlow {
    override suspend fun collect(collector: FlowCollector): Nothing {
        upstream.collect(TransformCollector(collector, transform))
    }
}
