package tournament

/**
 * One-shot events of the host tournament screen, rendered by HostEventCollector outside mode 0.
 */
interface HostEvent
