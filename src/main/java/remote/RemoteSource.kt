package remote

import api.ApiClient

/** A remote source over the shared API client (FeatureComponent's sign-in request pair). */
class RemoteSource(val apiClient: ApiClient)
