package app.drive.sync

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object DriveSyncHolder {
    var driveSyncManager: DriveSyncManager? = null
    /**
     * One worker thread, so submitted tasks run one at a time in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /** Documents not yet synced, shown on the sync screen. */
    @JvmField
    var count = 0
}
