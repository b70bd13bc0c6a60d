package prompt

import android.app.Activity
import app.analytics.AnalyticsLogger

/** The camera screen's logger for its permission dialog (kind 1). */
class ShowDialogAction(val activity: Activity, val kind: Int) : AnalyticsLogger
