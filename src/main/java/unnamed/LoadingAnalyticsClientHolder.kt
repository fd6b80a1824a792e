package unnamed

/**
 * The client a view model's state holder makes its requests through (see createStateHolder).
 */
class LoadingAnalyticsClientHolder : AnalyticsClient()
