/*
 * One cached pool is created on first use and then shared; it adds threads as work needs them and
 * reuses idle ones.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The app's pool for background work. */
object ThreadPools {
    private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getExecutor(): ExecutorService = pool
}
