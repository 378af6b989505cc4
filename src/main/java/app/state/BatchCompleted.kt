package app.state

/**
 * Emitted by loadPageBatch after the last item of a batch.
 */
object BatchCompleted
