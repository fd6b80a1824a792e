package unnamed

/** A loading task a dialog runs; cancelled when the dialog closes. */
typealias LoadingJob = kotlinx.coroutines.Job
