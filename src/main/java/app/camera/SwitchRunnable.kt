/*
 * Runs one deferred action on target, chosen by the integer type, so one Runnable class can be
 * posted for several unrelated jobs. Each branch casts target to the class it expects, so a type
 * paired with the wrong target fails with ClassCastException when run, not when built. Types 0 to
 * 7 are short UI, stream or cancellation steps. Every other value runs a multi-step status check
 * against a persisted record.
 */
package app.camera

import analytics.AnalyticsTracker
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import app.resources.StringRes
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallationsException
import paywall.ConfirmAction

class SwitchRunnable(
    val type: Int,
    val target: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as LoadTask).pending = null
                target.finish()
            }
            1 -> (target as ContentLoadingProgressBar).visibility = View.GONE
            2 -> (target as x0.b_2.d_2).cancel(true)
            3 -> {
                val activity = target as com.obrinex.ez.scanner.screens.iap.paywall_new_year.PaywallNewYearActivity
                // Stops when the activity is going away, so no analytics event is logged and no
                // dialog is shown on a dead window.
                if (activity.isFinishing || activity.isDestroyed) return
                val bundle = android.os.Bundle().apply {
                    putString("paywall_count", ((activity.application as com.obrinex.ez.scanner.PdfApplication).counter).toString())
                    // When the screen was opened from navigation, fromActivity is overwritten
                    // before it is logged, and the new value stays on the activity.
                    if (activity.fromScreenNav) {
                        activity.fromActivity = "Notification_Activity"
                    }
                    putString("from_screen", activity.fromActivity)
                }
                (AnalyticsTracker.instance.firebaseAnalytics as FirebaseAnalytics).a(bundle, "PaywallSCR_Subscribed")
                // The dialog gets a fresh ConfirmAction and a show call only when it is already
                // showing; a null adapter or a hidden dialog skips both.
                activity.adapter?.takeIf { it.isShowing }?.apply { confirmAction = ConfirmAction(activity, 0) }?.show()
            }
            4 -> l5.k_2.b(target as java.io.ByteArrayInputStream)
            5 -> {
                val activity = target as com.obrinex.ez.scanner.screens.camera.permission.CameraPermissionActivity
                activity.clickPermission = false
                activity.clickGoToSetting = false
            }
            6 -> (target as x0.b_2.a_2).a(null)
            7 -> {
                val activity = target as com.obrinex.ez.scanner.screens.filter.FilterActivity
                android.widget.Toast.makeText(activity.applicationContext, activity.getString(StringRes.pdf_create_fail), android.widget.Toast.LENGTH_SHORT).show()
            }
            else -> {
                val installationTask = target as ng.c_2
                // Read the stored installation while holding the cross-process lock
                val persistedInstallation: pg.a_2 = synchronized(ng.c_2.m) {
                    val app = installationTask.a
                    app.a()
                    // The lock may be null; the read still runs and nothing is released.
                    val lock = b6.b_2.e(app.a)
                    try {
                        installationTask.c.c()
                    } finally {
                        lock?.f()
                    }
                }
                val installationResponse: pg.a_2
                try {
                    val prefs = installationTask.d
                    // Error or unregistered records go through h, and records that pass the prefs
                    // check go through d. Anything else returns here with no further calls.
                    installationResponse = if (persistedInstallation.f() == pg.c_2.a_2.REGISTER_ERROR || persistedInstallation.f() == pg.c_2.a_2.UNREGISTERED) {
                        installationTask.h(persistedInstallation)
                    } else if (prefs.a(persistedInstallation)) {
                        installationTask.d(persistedInstallation)
                    } else {
                        return
                    }
                } catch (e2: FirebaseInstallationsException) {
                    // The failure is handed to i and the method returns, so e, l, k and j are not
                    // called.
                    installationTask.i(e2)
                    return
                }
                installationTask.e(installationResponse)
                installationTask.l(persistedInstallation, installationResponse)
                // e and l always run first with the response; k is an extra step only for a
                // REGISTERED result.
                if (installationResponse.f() == pg.c_2.a_2.REGISTERED) {
                    installationTask.k(installationResponse.b)
                }
                if (installationResponse.f() == pg.c_2.a_2.REGISTER_ERROR) {
                    installationTask.i(FirebaseInstallationsException())
                } else {
                    val status2 = installationResponse.c
                    // A response whose c field is NOT_GENERATED or ATTEMPT_MIGRATION is reported
                    // to i as an IOException and is not passed to j.
                    if (status2 == pg.c_2.a_2.NOT_GENERATED || status2 == pg.c_2.a_2.ATTEMPT_MIGRATION) {
                        installationTask.i(java.io.IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                    } else {
                        installationTask.j(installationResponse)
                    }
                }
            }
        }
    }
}
