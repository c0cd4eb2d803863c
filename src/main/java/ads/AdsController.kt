package ads

/** The service component's ads controller (ServiceComponent's `adsController`). */
class AdsController
