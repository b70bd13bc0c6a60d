/*
 * Runs the Google Drive sync settings screen. It signs the user in with the drive.file scope,
 * stores the auto-sync and network choices in Hawk, and switches between a signed-in layout and an
 * empty layout depending on whether a Google account is present. EventBus drives the sync state: a
 * sticky CountSyncEvent sets the shared DriveSyncHolder.count and shows the loading banner, and a
 * sticky UpdateUiSyncSync opens uploadDialog. Confirming that dialog starts DriveSyncService with
 * the activity's three file lists, and each progress update lowers the count until the screen
 * records the sync time and closes. setupListeners branches on googleAccount, which initObservers
 * reads, and uploadDialog only exists after setupListeners has run.
 */
package com.obrinex.ez.scanner.screens.sync

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.base.BaseBindingActivity
import com.obrinex.ez.scanner.R
import app.binding.SyncSettingsBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.CountSyncEvent
import com.obrinex.ez.scanner.model.GoogleDriveFileHolder
import com.obrinex.ez.scanner.model.UpdateUiSyncSync
import com.obrinex.ez.scanner.utils.AppConstants
import com.obrinex.ez.scanner.utils.AppUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.orhanobut.hawk.Hawk
import app.dialog.AskDialogInflater
import app.dialog.DeleteConfirmDialog
import app.dialog.InfoDialog
import app.dialog.InfoInflater
import app.documentlist.DeferredAction
import app.drive.sync.DriveSyncHolder
import app.drive.sync.DriveSyncManager
import app.animation.ScaleButtonEffect
import app.extension.startDeleteSync
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.sync.updateProfile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * A single onClick serves the six views registered in initCallbacks and dispatches on the view id.
 */
class SyncActivity : BaseBindingActivity<SyncSettingsBinding>(SyncActivityInflater),
    View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null means no account was found when the screen opened, which selects the empty layout and
     * the automatic sign-in prompt; it is read again after a sync finishes.
     */
    var googleAccount: GoogleSignInAccount? = null
    /**
     * Filled from the "ACTION" intent extra in initObservers, and null when the extra is absent.
     */
    @JvmField
    var action: String? = null

    /**
     * Built in setupListeners; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var uploadDialog: InfoDialog

    // Google
    @JvmField
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Registered in setupListeners and launched from the automatic prompt and from the
     * syncNumberText and dateText taps; all of these share one result callback.
     */
    lateinit var signInLauncher: ActivityResultLauncher<Intent>
    /**
     * Registering with EventBus here delivers any pending sticky CountSyncEvent or
     * UpdateUiSyncSync straight away, and onDestroy undoes the registration; the lists are emptied
     * so each screen instance starts a sync with no leftover entries.
     */
    override fun initObservers() {
        EventBus.getDefault().register(this)
        pendingFiles.clear()
        uploadedFiles.clear()
        failedFiles.clear()
        logoutDialog = DeleteConfirmDialog(this, AskDialogInflater).apply {
            // Confirming logout resets the pending count to zero and signs the Google account out
            // (DeferredAction kind 1); the screen closes once the sign-out completes.
            onOkAction = {
                dismiss()
                DriveSyncHolder.count = 0
                DeferredAction(1, this@SyncActivity).invoke()
            }
            onCancelAction = { dismiss() }
            setOkText(getString(R.string.log_out))
            binding.txtCancel.text = getString(R.string.cancel)
            setMessage(getString(R.string.log_out) + "?")
            setCancelText(getString(R.string.content_log_out))

        }

        // Read before setupListeners, which uses it to choose between the signed-in and signed-out
        // layouts.
        googleAccount = GoogleSignIn.getLastSignedInAccount(this)
        action = intent.getStringExtra("ACTION")



    }

    /**
     * Every listed view funnels into onClick; the two text buttons get the same 0.95 scale for
     * both their pressed and released values.
     */
    override fun initCallbacks() {
        // The auto-sync choice is stored under "AutoSync", which the profile and canAutoSync read.
        binding.autoSyncSwitch.setOnCheckedChangeListener { _, isChecked ->
            Hawk.put("AutoSync", isChecked)

        }
        binding.backImage.setOnClickListener(this)
        binding.lottieCloud.setOnClickListener(this)
        binding.wifiText.setOnClickListener(this)
        binding.wifiDataText.setOnClickListener(this)
        binding.syncNumberText.setOnClickListener(this)
        binding.dateText.setOnClickListener(this)
        ScaleButtonEffect.attach(binding.syncNumberText).apply {
            pressedScaleX = 0.95f
            pressedScaleY = 0.95f
            releasedScaleX = 0.95f
            releasedScaleY = 0.95f
        }
        ScaleButtonEffect.attach(binding.dateText).apply {
            pressedScaleX = 0.95f
            pressedScaleY = 0.95f
            releasedScaleX = 0.95f
            releasedScaleY = 0.95f
        }

    }

    override fun setupListeners() {
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // has to run during creation.
        signInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val task: Task<GoogleSignInAccount> =
                        GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    task.addOnSuccessListener { account ->
                        account.email?.let {
                            HawkHelper.setEmail(account.email!!)
                        }
                        account.displayName?.let {
                            HawkHelper.setName(account.displayName!!)
                        }
                        // After a successful sign-in the profile is refreshed, the layouts switch
                        // to the same signed-in state as the googleAccount branch below, and the
                        // account is passed to SyncStateHandler with the value 4.
                        updateProfile(this@SyncActivity)
                        setLoadingVisible(true)
                        binding.layoutContent.visibility = View.VISIBLE
                        binding.layoutLastSysn.visibility = View.VISIBLE
                        binding.lottieCloud.visibility = View.VISIBLE
                        binding.layoutEmpty.visibility = View.GONE
                        binding.tvTitleSysn.visibility = View.GONE
                        EventBus.getDefault().removeStickyEvent(
                            DriveSyncHolder.count
                        )
                        app.screens.actions.SyncStateHandler(4, this@SyncActivity).invoke(account)
                    }.addOnFailureListener { error ->
                            Log.e(
                                "",
                                "Sam ongFailure: " + error.message
                            )
                            // The failure path only logs and shows the error message; no layout
                            // changes.
                            Toast.makeText(this@SyncActivity, error.message, Toast.LENGTH_SHORT)
                                .show()

                        }
                }
            }
        Log.d("ALEX", "buildGoogleSignIn: DRIVE_FILE")

        // Requests the drive.file scope together with the email address; the client is built on
        // the application context.
        val signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(applicationContext, signInOptions)

        // Signed in: the content is shown and the profile is refreshed, but no sign-in is
        // prompted.
        if (googleAccount != null) {
            binding.layoutContent.visibility = View.VISIBLE
            binding.layoutLastSysn.visibility = View.VISIBLE
            binding.lottieCloud.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
            binding.tvTitleSysn.visibility = View.GONE
            updateProfile(this@SyncActivity)
        } else {
            binding.layoutContent.visibility = View.GONE
            binding.layoutLastSysn.visibility = View.GONE
            binding.lottieCloud.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.tvTitleSysn.visibility = View.VISIBLE
            // Offline: only a toast appears and no sign-in is offered; the user can still sign in
            // later through syncNumberText or dateText.
            if (!AppUtils.isNetworkAvailable(this)) {
                Toast.makeText(
                    this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                ).show()
            } else {
                // The sign-in picker opens 250 ms after setup; googleSignInClient was assigned
                // just above, so the let block runs.
                Handler().postDelayed({

                    googleSignInClient?.let {
                        val signInIntent = it.signInIntent
                        signInLauncher.launch(signInIntent)

                    }
                }, 250)

            }
        }
        // Confirming the dialog starts the upload 200 ms later.
        uploadDialog = InfoDialog(this, InfoInflater).apply {
            onOkAction = {
                Handler().postDelayed({
                    uploadDocumentsToDrive()
                }, 200)
            }
        }
    }

    /**
     * Starts a Drive sync with the shared lists. Each progress update lowers DriveSyncHolder.count; at zero
     * the last-sync time is stored and the screen closes.
     */
    private fun uploadDocumentsToDrive() {
        // A new service is built for every upload and receives the activity's own pending,
        // uploaded and failed lists.
        val driveSyncService = DriveSyncService(application, pendingFiles, uploadedFiles, failedFiles)
        driveSyncService.startSync()

        Toast.makeText(this@SyncActivity, getString(R.string.folder_syncing), Toast.LENGTH_SHORT)
            .show()
        driveSyncService.setSyncListener(object : SyncListener {
            override fun onSyncUpdate(
                current: Int, total: Int, fileName: String?
            ) {

                // Each update lowers the shared count by one; for example, a count of 3 reaches 0
                // on the third update, which closes the screen.
                DriveSyncHolder.count -= 1

                EventBus.getDefault().removeStickyEvent(
                    DriveSyncHolder.count
                )
                // The check is <= rather than ==, so a count that was already 0 still finishes on
                // the first update, where it drops to -1.
                if (DriveSyncHolder.count <= 0) {
                    setLoadingVisible(false)
                    binding.tvNumberSysn.visibility = View.GONE
                    googleAccount = GoogleSignIn.getLastSignedInAccount(applicationContext)
                    // The last-sync time, formatted with FORMAT_DATE_DETAIL, is stored only if an
                    // account is still signed in.
                    googleAccount?.let {
                        val outputFormat = SimpleDateFormat(
                            AppConstants.FORMAT_DATE_DETAIL, AppConstants.LOCALE_FORMAT
                        )
                        HawkHelper.setLastSync(outputFormat.format(Calendar.getInstance().time))
                    }
                    updateProfile(this@SyncActivity)

                    finish()
                }
                Log.d("jdoe", "onSyncUpdate: ${DriveSyncHolder.count}")
            }

            override fun onSyncError(message: String?) {
                // The toast is posted to the UI thread so the error can be reported from any
                // thread.
                runOnUiThread {
                    Toast.makeText(this@SyncActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun initViews() {
    }

    override fun readArguments(bundle: Bundle?) {
    }

    /**
     * Created in initObservers and shown only from the syncNumberText tap.
     */
    var logoutDialog: DeleteConfirmDialog? = null

    /**
     * Emptied in initObservers and handed to each DriveSyncService that uploadDocumentsToDrive
     * builds.
     */
    val pendingFiles = ArrayList<GoogleDriveFileHolder>()
    val uploadedFiles = ArrayList<File>()
    val failedFiles = ArrayList<GoogleDriveFileHolder>()
    override fun onClick(view: View) {
        when (view.id) {
            binding.backImage.id -> {
                onBackPressed()
            }


            // The cloud animation starts startDeleteSync only when a network is available.
            binding.lottieCloud.id -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    startDeleteSync(this@SyncActivity)
                } else {
                    Toast.makeText(
                        this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                    ).show()
                }


            }

            // wifiText and wifiDataText act as a pair: tapping one checks it, unchecks the other
            // and stores SYNC_WIFI_AND_DATA as false, while wifiDataText stores true.
            binding.wifiText.id -> {
                binding.wifiText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_circle, 0, 0, 0
                )
                binding.wifiDataText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_uncheck_circle, 0, 0, 0
                )
                Hawk.put("SYNC_WIFI_AND_DATA", false)
            }

            binding.wifiDataText.id -> {
                binding.wifiDataText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_circle, 0, 0, 0
                )
                binding.wifiText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_uncheck_circle, 0, 0, 0
                )
                Hawk.put("SYNC_WIFI_AND_DATA", true)
            }

            // Signed in means both a Google account and HawkHelper.isLogin(). In that case the
            // logout dialog opens only when DriveSyncManager.isSyncing is false, so a tap during a
            // sync does nothing; otherwise the tap starts sign-in.
            binding.syncNumberText.id -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    if (GoogleSignIn.getLastSignedInAccount(this) != null && HawkHelper.isLogin()) {
                        if (!DriveSyncManager.isSyncing) {
                            logoutDialog?.show()
                        }
                        //Đăng xuất

                    }
                    //Đăng nhập
                    else {
                        googleSignInClient?.let {
                            signInLauncher.launch(it.signInIntent)

                        }
                    }

                } else {
                    Toast.makeText(
                        this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                    ).show()
                }


            }

            // Once signed in, this tap does nothing; otherwise it starts the same sign-in as
            // syncNumberText.
            binding.dateText.id -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    if (GoogleSignIn.getLastSignedInAccount(this) != null && HawkHelper.isLogin()) {


                    }
                    //Đăng nhập
                    else {
                        googleSignInClient?.let {
                            signInLauncher.launch(it.signInIntent)

                        }
                    }
                } else {
                    Toast.makeText(
                        this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * beginDelayedTransition has to come before the visibility change so the change slides from
     * the top over 300 ms; the animation targets only the loading layout inside layoutContent.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        val transition: Transition = Slide(Gravity.TOP)
        transition.duration = 300

        transition.addTarget(R.id.layout_loadding_sync)
        TransitionManager.beginDelayedTransition(binding.layoutContent, transition)
        binding.layoutLoaddingSync.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Pairs with the register call in initObservers, so EventBus no longer holds a reference to
     * the finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()
            .unregister(this)

    }

    /**
     * The sticky event is removed on receipt so it is not delivered again at the next
     * registration; the upload dialog is then shown on the UI thread.
     */
    @Subscribe(sticky = true)
    fun onUpdateUi(event: UpdateUiSyncSync) {
        Log.d("ALEX", "onUpdateUi:Sysc ")
        EventBus.getDefault().removeStickyEvent(event)
        runOnUiThread(Runnable {
            uploadDialog.show()

        })

    }

    /**
     * The event's countNotSync becomes the shared count. A value of 5 shows the banner with "5",
     * while 0 or less hides both; the event is removed afterwards so it is not replayed.
     */
    @Subscribe(sticky = true)
    fun onUpdateUi(event: CountSyncEvent) {
        DriveSyncHolder.count = event.countNotSync
        if (DriveSyncHolder.count > 0) {
            setLoadingVisible(true)
            binding.tvNumberSysn.visibility = View.VISIBLE
            binding.tvNumberSysn.text = DriveSyncHolder.count.toString()
        } else {
            binding.tvNumberSysn.visibility = View.GONE
            setLoadingVisible(false)
        }
        EventBus.getDefault()
            .removeStickyEvent(event)
    }
}
