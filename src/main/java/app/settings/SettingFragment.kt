/*
 * Builds the settings screen: a two-column grid of six support actions, a start-with-camera
 * switch, page size and scan filter pickers, a Google account card and, when isPurchased is false,
 * an app list ad. Saved values are read from Hawk into the activity-scoped SettingViewModel, whose
 * LiveData observers push them into the views, and the page size and process dialogs write back
 * through the same LiveData. onStart and onResume refresh the saved values and the account card
 * each time the screen returns. MoreAppsHelper stores its config in adConfig, which onDestroy
 * releases.
 */
package app.settings

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.SettingsClickListener
import app.base.BaseBindingFragment
import app.collections.AppLiteLoader
import app.dimens.SdpDimens
import app.session.SessionLoader
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.R
import app.binding.MainScreenBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.helper.ItemSpacingDecoration
import com.obrinex.ez.scanner.model.SupportItem
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import analytics.AnalyticsEvent
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import screens.main.MainMenuActionHandler
import com.orhanobut.hawk.Hawk
import filter.PageSizeDialog
import filter.ProcessDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SettingFragment : BaseBindingFragment<MainScreenBinding>(MainScreenBinding::inflate) {
    /**
     * lateinit: created in initViews before the observers are registered, since updateItems writes
     * to it.
     */
    lateinit var settingAdapter: SupportAdapter

    private var mManager: GridLayoutManager? = null
    @JvmField
    internal var activity: MainActivity? = null
    /**
     * Ids of the six SupportItems, matched in the adapter click lambda; the list order differs
     * from the id order, e.g. id 5 is second, so ids, not positions, identify an item.
     */
    @JvmField val firstId = 1
    @JvmField val secondId = 2
    @JvmField val thirdId = 3
    @JvmField val fourId = 4
    @JvmField val fiveId = 5
    @JvmField val sixId = 6
    /**
     * Both dialogs are built at the end of initViews, the same call that registers the click
     * listeners showing them with !!.
     */
    private var pageSizeDialog: PageSizeDialog? = null
    private var processDialog: ProcessDialog? = null

    /**
     * Set by MoreAppsHelper.showMoreApps; onDestroy destroys its repository if both are non-null.
     */
    var adConfig: SessionLoader? = null

    /**
     * Scoped to the host activity through Koin, so values outlive this fragment's view and are
     * shared with other fragments of that activity that request it.
     */
    val viewModel by activityViewModel<SettingViewModel>()


    override fun initArguments() {

    }

    override fun initViews() {
        Log.e("TAN", "initView: main 2 view model = $viewModel")
        // Throws ClassCastException if the host is any other activity.
        activity = requireActivity() as MainActivity
        val itemsList = listOf(
            SupportItem(
                firstId,
                R.drawable.ic_share_setting,
                activity!!.getString(R.string.share_app)
            ),
            SupportItem(
                fiveId,
                R.drawable.ic_permission_manager,
                activity!!.getString(R.string.permission_manager),
            ),
            SupportItem(
                secondId,
                R.drawable.ic_rate_app,
                activity!!.getString(R.string.rate_app)
            ),
            SupportItem(
                thirdId,
                R.drawable.ic_feedback,
                activity!!.getString(R.string.feedback),
            ),
            SupportItem(
                fourId,
                R.drawable.ic_policy,
                activity!!.getString(R.string.policy)
            ),
            SupportItem(
                sixId,
                R.drawable.ic_info,
                activity!!.getString(R.string.about_the_developer)
            )
        )
        // Set before the observers below are registered; LiveData hands the latest value to an
        // observer once its owner is started, so the list still reaches the adapter.
        viewModel.itemsData.value = itemsList
        viewModel.startWithCameraData.value = Hawk.get("StartWithCamera", false)
        viewModel.pageSizeData.value = Hawk.get("PageSize", activity!!.resources.getString(R.string.a4_210mm_297mm))
        // Maps the stored filter mode to its label, e.g. mode 2 gives gray_mode and any value
        // outside 0 to 7 gives original.
        viewModel.processData.value = when (HawkHelper.getFilterMode()) {
            0 -> activity!!.getString(R.string.original)
            1 -> activity!!.getString(R.string.black_and_white)
            2 -> activity!!.getString(R.string.gray_mode)
            3 -> activity!!.getString(R.string.magic_color)
            4 -> activity!!.getString(R.string.vivid)
            5 -> activity!!.getString(R.string.super_filter)
            6 -> activity!!.getString(R.string.handwriting)
            7 -> activity!!.getString(R.string.black_white_2)
            else -> activity!!.getString(R.string.original)
        }
        // Stores the label just chosen; processData was set on the previous statement, so toString
        // sees that label.
        HawkHelper.setProcess(viewModel.processData.value.toString())

        if (!isPurchased) {
            // Removes the container's first child before the app list loader is set up.
            binding.gridContainer.removeViewAt(0)
            val loaderActivity = activity!!
            val builder = AppLiteLoader.Builder(loaderActivity)
            builder.adId = "120"
            // Each contains check adds a field only if the builder does not already list it, so no
            // field appears twice.
            if (!builder.topFields.contains("icon")) {
                builder.topFields.add("icon")
            }
            if (!builder.topFields.contains("headline")) {
                builder.topFields.add("headline")
            }
            if (!builder.bottomFields.contains("totalDownloads")) {
                builder.bottomFields.add("totalDownloads")
            }
            if (!builder.bottomFields.contains("appSize")) {
                builder.bottomFields.add("appSize")
            }
            if (!builder.bottomFields.contains("appRating")) {
                builder.bottomFields.add("appRating")
            }
            builder.callback = AppListCallback(this)
            // The loader is filled from the builder by hand; adId starts empty and then takes the
            // builder's value.
            val loader = AppLiteLoader()
            loader.adId = ""
            loader.topFieldsText = ""
            loader.bottomFieldsText = ""
            loader.isFirstLoad = true
            loader.adId = builder.adId
            loader.callback = builder.callback
            loader.context = loaderActivity
            // Joins the requested fields into comma separated lists
            builder.topFields.forEachIndexed { index, field ->
                val fields = loader.topFieldsText
                var value = field
                // Every field but the last gets a trailing comma; if topFields holds just icon and
                // headline, topFieldsText ends as icon,headline.
                if (index < builder.topFields.size - 1) {
                    value = "$value,"
                }
                loader.topFieldsText = fields + value
            }
            builder.bottomFields.forEachIndexed { index, field ->
                val fields = loader.bottomFieldsText
                var value = field
                if (index < builder.bottomFields.size - 1) {
                    value = "$value,"
                }
                loader.bottomFieldsText = fields + value
            }
            // An empty adId reports the missing id on the main thread; otherwise the first load
            // flips isFirstLoad before starting loadApps on the IO dispatcher. builder.adId is set
            // non-empty above, so the load branch runs.
            if (loader.adId.length == 0) {
                CoroutineScope(Dispatchers.Main).launch {
                    loader.notifyMissingAdId()
                }
            } else if (loader.isFirstLoad) {
                loader.isFirstLoad = false
                CoroutineScope(Dispatchers.IO).launch {
                    loader.loadApps()
                }
            }
        } else {
            // Purchased users get no cross layout; the list gets bottom padding of 70sdp,
            // truncated from a float to whole pixels.
            binding.layoutCross.visibility = View.GONE
            binding.recyclerView.setPadding(
                0,
                0,
                0,
                resources.getDimension(SdpDimens._70sdp).toInt()
            )
        }

        Log.d(TAG, "init: ")
        // Two columns, matching the span count passed to ItemSpacingDecoration.
        mManager = GridLayoutManager(context, 2)
        // Starts with the current items or an empty list; the items observer replaces them later.
        settingAdapter = SupportAdapter(
            context,
            viewModel.items.value ?: emptyList()
        ) { id ->
            MainMenuActionHandler(this, 2).invoke(settingAdapter.items.first { it.id == id })
            when (id) {
                firstId -> {
                    getAppService().trackEvent("SettingSCR_ShareApp_Clicked")
                }

                secondId -> {
                    getAppService().trackEvent("SettingSCR_RateApp_Clicked")
                }

                thirdId -> {
                    getAppService().trackEvent("SettingSCR_SendFeedback_Clicked")
                }

                fourId -> {
                    getAppService().trackEvent("SettingSCR_Privacy_Clicked")
                }

                fiveId -> {
                    getAppService().trackEvent("SettingSCR_PermissionCick_Clicked")
                }

                sixId -> {
                    getAppService().trackEvent("SettingSCR_AboutTheDeveloper_Clicked")
                }
            }
        }

        // Observers
        with(viewModel) {
            // Each observer forwards its value to an update method that writes a single view or
            // the adapter.
            items.observe(viewLifecycleOwner) {
                updateItems(it)
            }

            startWithCamera.observe(viewLifecycleOwner) {
                updateCheckBox(it)
            }

            pageSize.observe(viewLifecycleOwner) {
                updatePageSize(it)
            }

            process.observe(viewLifecycleOwner) {
                updateFilter(it)
            }
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = mManager
            addItemDecoration(
                ItemSpacingDecoration(
                    2,
                    this@SettingFragment.resources.getDimensionPixelSize(SdpDimens._10sdp)
                )
            )
            adapter = settingAdapter
            isNestedScrollingEnabled = false
        }
        // Flips the switch and saves the new state under StartWithCamera, the key onStart reads
        // back; the view model value is left unchanged.
        binding.headerLayout.setOnClickListener {
            getAppService().trackEvent("SettingSCR_NotificationToggle_Clicked")
            with(binding.notificationSwitch) {
                isChecked = !isChecked
                Hawk.put("StartWithCamera", isChecked)
            }
        }
        binding.sectionFiveLayout.setOnClickListener {
            // Only acts when a Google account is signed in and HawkHelper.isLogin is true; it then
            // shows the same views as the signed-out branch of onResume.
            val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
            if (account != null && HawkHelper.isLogin()) {
                binding.footerText.visibility = View.VISIBLE
                binding.iconRight.visibility = View.GONE
                binding.sectionOneLayout.visibility = View.GONE
                binding.sectionTwoLayout.visibility = View.VISIBLE
                with(binding.captionText) {
                    text = "user@mail.example"
                }
                binding.bodyText.text = getString(R.string.sync_your_data)
                binding.avatarImage.setImageResource(R.drawable.ic_drive)
            }
        }

        binding.sectionThreeLayout.setOnClickListener {
            getAppService().trackEvent("SettingSCR_AdsBanner_Clicked")
            AppUtils.openPaywallFromMore(requireActivity(), false)
        }

        binding.iconLeft.setOnClickListener {
            getAppService().trackEvent("SettingSCR_Language_Clicked")
            SettingsClickListener(1, this).onClick(it) // the more-apps arrow opens the list, as See All does
        }

        binding.sectionFourLayout.setOnClickListener {
            getAppService().trackEvent("SettingSCR_PageSize_Clicked")
            // A chosen size reaches titleText through the dialog listener, pageSizeData and the
            // pageSize observer.
            pageSizeDialog!!.show()
        }

        binding.txtSeeAll.setOnClickListener {
            // GoPro is only logged for purchased users; the list opens in both cases.
            if (isPurchased) {
                getAppService().trackEvent("SettingSCR_GoPro_Clicked")
            }
            SettingsClickListener(1, this).onClick(it) // See All opens the more-apps list
        }

        binding.footerLayout.setOnClickListener {
            getAppService().trackEvent("SettingSCR_Process_Clicked")
            processDialog!!.show()
        }

        // Stores the label for the current filter mode again, with the same mapping as at the top
        // of initViews.
        when (HawkHelper.getFilterMode()) {
            0 -> HawkHelper.setProcess(activity!!.getString(R.string.original))
            1 -> HawkHelper.setProcess(activity!!.getString(R.string.black_and_white))
            2 -> HawkHelper.setProcess(activity!!.getString(R.string.gray_mode))
            3 -> HawkHelper.setProcess(activity!!.getString(R.string.magic_color))
            4 -> HawkHelper.setProcess(activity!!.getString(R.string.vivid))
            5 -> HawkHelper.setProcess(activity!!.getString(R.string.super_filter))
            6 -> HawkHelper.setProcess(activity!!.getString(R.string.handwriting))
            7 -> HawkHelper.setProcess(activity!!.getString(R.string.black_white_2))
            else -> HawkHelper.setProcess(activity!!.getString(R.string.original))
        }

        pageSizeDialog = PageSizeDialog(activity!!)
        pageSizeDialog!!.listener = { name ->
            viewModel.pageSizeData.value = name
        }

        processDialog = ProcessDialog(activity!!)
        // Saves the chosen name first, then updates processData so the process observer shows it
        // in subtitleText.
        processDialog!!.callback = { name ->
            HawkHelper.setProcess(name)
            viewModel.processData.value = name
        }
    }

    override fun onDestroy() {
        // Releases the ad config's repository before the fragment itself is destroyed; nothing
        // happens if showMoreApps never ran.
        adConfig?.repository?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        // Logs the show event on every resume, before super.onResume.
        getAppService().logEvent(AnalyticsEvent("SettingSCR_Show", Bundle()))
        super.onResume()
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(
            requireActivity()
        )
        // Both a cached Google account and HawkHelper.isLogin are required; otherwise the card
        // shows the drive icon and the sync prompt.
        if (lastSignedInAccount != null && HawkHelper.isLogin()) {
            binding.bodyText.text = lastSignedInAccount.displayName
            with(binding.captionText) {
                text = lastSignedInAccount.email
            }
            // Loads the account photo as a circle without disk caching, showing the drive icon
            // until it loads.
            Glide.with(requireActivity()).load(lastSignedInAccount.photoUrl).placeholder(R.drawable.ic_drive)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).circleCrop()).into(
                binding.avatarImage
            )
            binding.footerText.visibility = View.GONE
            binding.iconRight.visibility = View.VISIBLE
            binding.sectionOneLayout.visibility = View.VISIBLE
            binding.sectionTwoLayout.visibility = View.GONE
        } else {
            Glide.with(requireActivity()).load(R.drawable.ic_drive)
                .into(binding.avatarImage)
            with(binding.captionText) {
                text = "user@mail.example"
            }
            binding.bodyText.text = getString(R.string.sync_your_data)
            binding.footerText.visibility = View.VISIBLE
            binding.iconRight.visibility = View.GONE
            binding.sectionOneLayout.visibility = View.GONE
            binding.sectionTwoLayout.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-reads the saved values each time the fragment starts, so changes saved elsewhere,
        // such as the header toggle, show on return; context!! throws if the fragment is detached.
        binding.notificationSwitch.isChecked = Hawk.get("StartWithCamera", false)
        binding.subtitleText.text =
            Hawk.get("Process", context!!.resources.getString(R.string.original))
        binding.titleText.text =
            Hawk.get("PageSize", context!!.resources.getString(R.string.a4_210mm_297mm))
        Log.d(TAG, "updateFilter: " + HawkHelper.getFilterMode())
        when (HawkHelper.getFilterMode()) {
            0 -> HawkHelper.setProcess(getString(R.string.original))
            1 -> HawkHelper.setProcess(getString(R.string.black_and_white))
            2 -> HawkHelper.setProcess(getString(R.string.gray_mode))
            3 -> HawkHelper.setProcess(getString(R.string.magic_color))
            4 -> HawkHelper.setProcess(getString(R.string.vivid))
            5 -> HawkHelper.setProcess(getString(R.string.super_filter))
            6 -> HawkHelper.setProcess(getString(R.string.handwriting))
            7 -> HawkHelper.setProcess(getString(R.string.black_white_2))
            else -> HawkHelper.setProcess(getString(R.string.original))
        }
        // Reads Process again once setProcess has run for the current filter mode.
        binding.subtitleText.text = Hawk.get("Process", context!!.resources.getString(R.string.original))

    }

    /**
     * Called from the items observer, which initViews registers only after settingAdapter is
     * assigned.
     */
    private fun updateItems(list: List<SupportItem>) {
        settingAdapter.items = list
    }

    private fun updatePageSize(pageSize: String) {
        binding.titleText.text = pageSize
    }

    private fun updateCheckBox(isCheck: Boolean) {
        binding.notificationSwitch.isChecked = isCheck
    }

    private fun updateFilter(process: String) {
        binding.subtitleText.text = process
    }

    companion object {
        private const val TAG = "LAM"
    }
}
