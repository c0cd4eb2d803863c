// Stand-in for the analytics SDK's command owner that CommandTimer names (lost with its client, see
// app/marketplace/chest/AnalyticsClient); the timer keeps it and calls nothing on it.
package command

class Commands
