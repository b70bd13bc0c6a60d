/*
 * Runs each submitted task at once on the calling thread, before execute returns.
 */
package executors

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(runnable: Runnable) = runnable.run()
}
