// Stand-in for the analytics SDK's lost singleton that MessageCatalog's first lazy value hands out
// (lost with its client, see app/marketplace/chest/AnalyticsClient); nothing reads anything of it.
package analytics5

object AdEvent
