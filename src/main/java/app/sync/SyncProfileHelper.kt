/*
 * Fills the sync settings screen of a SyncActivity from the last signed-in Google account and
 * stored Hawk settings. updateProfile is the entry point: with an account it builds the Drive
 * service, stores the login flag, and shows the avatar, email, name, last sync time, auto-sync
 * switch and network choice, then either the syncing state or the idle button; without one it
 * clears the stored flags and shows a placeholder profile. The three button helpers all restyle
 * the same syncNumberText view, so whichever runs last sets its look.
 */
@file:JvmName("SyncProfileHelper")

package app.sync

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.sync.SyncActivity
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.orhanobut.hawk.Hawk
import app.drive.sync.DriveSyncManager
import app.binding.SyncSettingsBinding
import java.util.concurrent.Executors

/**
 * Grey log-out look used while a sync runs; it tints the view's current background drawable
 * directly instead of setting a tint list.
 */
fun setLogOutDisabled(activity: SyncActivity) {
    val binding = activity.getBinding() as SyncSettingsBinding
    binding.syncNumberText.text = activity.getString(R.string.log_out)
    binding.syncNumberText.background.setTint(activity.resources.getColor(R.color.color_D9D9D9))
    binding.syncNumberText.setTextColor(activity.resources.getColor(R.color.color_868686))
}

/**
 * HawkHelper.isLogin picks between the red log-out style and the blue log-in button.
 */
fun setLogOutOrLogIn(activity: SyncActivity) {
    if (HawkHelper.isLogin()){
        val binding = activity.getBinding() as SyncSettingsBinding
        binding.syncNumberText.text = activity.getString(R.string.log_out)
        binding.syncNumberText.setTextColor(activity.resources.getColor(R.color.color_FF1C1C))
        binding.syncNumberText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorFFE3E3))
    }else{
       setLogInButton(activity)
    }
}

fun setLogInButton(activity: SyncActivity) {
    val binding = activity.getBinding() as SyncSettingsBinding
    binding.syncNumberText.text = activity.getString(R.string.log_in)
    binding.syncNumberText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorBlue))
}

fun updateProfile(activity: SyncActivity) {
    val binding = activity.getBinding() as SyncSettingsBinding
    // The account is kept on the activity; a null result means no one is signed in and the else
    // branch below runs.
    activity.googleAccount = GoogleSignIn.getLastSignedInAccount(activity)
    if (activity.googleAccount != null) {
        DriveSyncManager.createDriveService(activity.applicationContext, activity.googleAccount!!)
        Executors.newSingleThreadExecutor()
        Hawk.put("KEY_LOGIN", true)
        HawkHelper.setSync(false)
        // With DiskCacheStrategy.NONE the avatar is not written to the disk cache; ic_drive shows
        // until the photo loads.
        Glide.with(activity.applicationContext).load(activity.googleAccount!!.photoUrl)
            .placeholder(R.drawable.ic_drive)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).circleCrop())
            .into(binding.avatarImage)


        binding.titleText.text = activity.googleAccount!!.email
        binding.lastSyncText.text = activity.googleAccount!!.displayName
        // A time of 0 or less, as before any sync, hides the last-sync row.
        val lastTime = HawkHelper.getLastSyncTime()
        if (lastTime > 0) {
            binding.layoutLastSysn.visibility = View.VISIBLE
            binding.gmailNameText.setText(DocumentFileUtils.formatDateTime(activity, lastTime))
        } else {
            binding.layoutLastSysn.visibility = View.GONE
        }
        Log.d("DEV", "updateProfile:isAutoSync " + Hawk.get<Boolean>("AutoSync", true))
        // Auto-sync reads as on when the key has never been stored.
        binding.autoSyncSwitch.isChecked = Hawk.get<Boolean>("AutoSync", true)
        // false puts the check on wifiText; true, or no stored value, puts it on wifiDataText.
        val isWifiAndData = Hawk.get<Boolean>("SYNC_WIFI_AND_DATA", true)
        if (!isWifiAndData) {
            binding.wifiText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0)
            binding.wifiDataText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_circle, 0, 0, 0)
        } else {
            binding.wifiDataText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0)
            binding.wifiText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_circle, 0, 0, 0)
        }
        // While syncing, the loading layout and cloud animation show, and the label depends on
        // whether auto sync may run.
        if (DriveSyncManager.isSyncing) {
            binding.gmailNameText.setText(
                DocumentFileUtils.formatDateTime(
                    activity,
                    HawkHelper.getLastSyncTime()
                )
            )
            binding.layoutLoaddingSync.visibility = View.VISIBLE
            binding.lottieCloud.playAnimation()

            if (HawkHelper.canAutoSync(activity)) {
                binding.syncingText.text = activity.getString(R.string.auto_synchronizing_)
            } else {
                binding.syncingText.text = activity.getString(R.string.synchronizing_)
            }

            // Log-out is shown greyed while the sync is in progress.
            setLogOutDisabled(activity)
        } else {
            setLogOutOrLogIn(activity)
            // The animation is stopped and reset to its first frame so the next sync starts it
            // from the beginning.
            binding.lottieCloud.cancelAnimation()
            binding.lottieCloud.setProgress(0f)
            binding.layoutLoaddingSync.visibility = View.GONE
        }

    } else {
        // No signed-in account: the login and first-time-sync flags are stored as false.
        Hawk.put("KEY_LOGIN", false)
        Hawk.put("FIRST_TIME_SYNC", false)
        HawkHelper.setSync(false)
        Log.d("DEV", "updateProfile:NULL ")
        Glide.with(activity.applicationContext).load(R.drawable.ic_drive).into(binding.avatarImage)
        binding.titleText.text = "user@mail.example"
        binding.lastSyncText.text = "Drive Account"
        binding.tvNumberSysn.visibility = View.GONE
        setLogInButton(activity)
    }


}
