package api

/** The graph's API client singleton (AppComponent's `apiClient`), which RemoteSource wraps. */
class ApiClient
