/*
 * Shows an OCR result in a two-tab pager: an image page (ImageDetailFragment) and a text page
 * (TextDetailFragment), with swiping disabled. LiveData from TextRecognitionViewModel routes the
 * OCR text and translations into the text page, and the selected position decides between plain
 * text and a language result. Copy and share take their text from the edit field on tab 1, or from
 * recognizedText on tab 0. Extract needs read-storage permission, then opens ExtractDialog, whose
 * result launches ResultActivity. The launchers used in initObservers and by the click handlers
 * are registered in readArguments.
 */
package com.obrinex.ez.scanner.screens.text_recognition

import app.resources.initScreenshotObserver
import adapter.OcrPagerAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingActivity
import com.obrinex.ez.scanner.R
import app.binding.ExtractBinding
import com.obrinex.ez.scanner.utils.AppConstants
import com.obrinex.ez.scanner.utils.PageStorage
import com.obrinex.ez.scanner.utils.PermissionContextUtils
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dialog.ExtractDialog
import app.dialog.PermissionDialog
import app.extension.registerForResult
import app.extension.setOnSingleClickListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import ocr.TextRecognitionScreen
import app.ui.ocr.TextRecognitionViewModel
import app.torbenor.ImageDetailFragment
import app.torbenor.TextDetailFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import storage.StorageViewModel

class TextRecognitionActivity : BaseBindingActivity<ExtractBinding>(TextRecognitionInflater) {

    companion object {
        /**
         * In the observers, position 0 and position 3 both select the plain-text path rather than
         * the translation path.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds exactly two fragments, image then text, and their order sets the tab indexes 0 and 1.
     */
    val pageFragments: ArrayList<Fragment> = ArrayList()

    /**
     * Resolved lazily through Koin with this activity passed as a parameter.
     */
    private val extractDialog: ExtractDialog by inject { parametersOf(this) }

    private val storageViewModel: StorageViewModel by inject()

    private val permissionDialog: PermissionDialog by inject { parametersOf(this) }

    private val ocrViewModel: TextRecognitionViewModel by viewModel()

    lateinit var intentLauncher: ActivityResultLauncher<Intent>
    lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    var firstFragment: ImageDetailFragment? = null
    var secondFragment: TextDetailFragment? = null
    /**
     * Read from "DATA_PATH", and set to an empty string when the extra is absent.
     */
    @JvmField
    var dataPath: String = ""
    /**
     * Read from "POS_OCR_OPTION", and 1 when the extra is absent.
     */
    var posOcrOption: Int = 1

    /**
     * Created on first use, when initObservers assigns its fragments.
     */
    val pagerAdapter: OcrPagerAdapter by lazy {
        OcrPagerAdapter(this)
    }

    init {
        // The stored flag is read here, its value is not used
        PageStorage.preference.getBoolean("isre", false)
    }


    override fun initViews() {

    }

    /**
     * A non-null bundle reuses fragments already attached to supportFragmentManager, so after
     * recreation the fields point at the restored pages; the launchers are registered in both
     * cases.
     */
    override fun readArguments(bundle: Bundle?) {
        bundle?.let {
            val fragmentsInPager = supportFragmentManager.fragments

            fragmentsInPager.forEach {
                if (it is ImageDetailFragment) {
                    firstFragment = it
                }
                if (it is TextDetailFragment) {
                    secondFragment = it
                }
            }
        }
        // A granted permission opens the extract dialog, and a denial does nothing.
        storagePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            if (it) extractDialog.show()


        }
        // On RESULT_OK with data, the RESULT_PATH string is passed to ResultActivity under
        // URI_PATH_IMAGE_EXTRACT; a missing path opens nothing.
        intentLauncher = registerForResult {
            if (it.resultCode == RESULT_OK && it.data != null) {
                val resultUri = it.data!!.extras?.getString(AppConstants.RESULT_PATH)
                resultUri?.let {
                    val uri = resultUri.toUri()
                    val intent = Intent(this, ResultActivity::class.java).apply {
                        putExtra(AppConstants.URI_PATH_IMAGE_EXTRACT, uri.toString())
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Logs the screen event, reads the intent extras and wires the dialogs, the pager and the
     * observers.
     */
    override fun initObservers() {
        analytics().logEvent("OCRScr_Show")
        TextRecognitionScreen.onShown(this)

        dataPath = intent.getStringExtra("DATA_PATH") ?: ""
        posOcrOption = intent.getIntExtra("POS_OCR_OPTION", 1)

        // The dialog builds the intent, and intentLauncher delivers its result to the callback
        // registered in readArguments.
        extractDialog.apply {
            onExtract = { extractIntent ->
                intentLauncher.launch(extractIntent)
            }
            onCancel = {}
        }
        storageViewModel.apply {
            // Returns true when permission is already granted. Otherwise it requests the
            // permission and returns false, and a later grant opens the extract dialog through
            // storagePermissionLauncher.
            requestReadPermissionCallback = {
                val permission = ContextCompat.checkSelfPermission(
                    this@TextRecognitionActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    true
                } else {
                    storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    false
                }
            }
            // Only checks the permission and never requests it.
            grantedReadPermissionCallback = {
                val permission = ContextCompat.checkSelfPermission(
                    this@TextRecognitionActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                )
                permission == PackageManager.PERMISSION_GRANTED
            }
            showPermissionDialogCallback = {
                permissionDialog.show()
            }

        }
        permissionDialog.apply {
            // Allowing runs the same permission request as the Extract button.
            onAllow = {
                storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)

            }
            onCancel = {
                permissionDialog.dismiss()
            }
        }
        getString(R.string.pdf_scanner_would_like_to_access_your_storage).also {
            permissionDialog.binding.fourthOption.post {
                permissionDialog.binding.fourthOption.text = it

            }
        }
        getString(R.string.content_convert_image_and_save).also {
            permissionDialog.binding.secondOption.text = it
        }
        getString(R.string.allow).also {
            permissionDialog.binding.firstOption.text = it
        }

        // Both fragments are still null unless readArguments found restored ones.
        if (firstFragment == null) {
            firstFragment = ImageDetailFragment()
        }
        if (secondFragment == null) {
            secondFragment = TextDetailFragment()
        }
        with(binding) {
            pageFragments.apply {
                // The image page goes at tab 0, labelled original, and the text page at tab 1,
                // labelled ez_ocr.
                add(firstFragment!!)
                add(secondFragment!!)
            }
            pagerAdapter.fragments = pageFragments

            viewPager.apply {
                adapter = pagerAdapter
                // With swiping off, the pages change only through the tabs.
                isUserInputEnabled = false
                // Both pages are built up front, so the text page's save (ExtractDialog) works from either tab.
                offscreenPageLimit = 1

            }

            TabLayoutMediator(
                tabLayout, viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = if (position == 0) {
                    getString(R.string.original)
                } else {
                    getString(R.string.ez_ocr)
                }

            }.attach()
        }

        ocrViewModel.apply {
            sharedTranslatedTextSource.observe(this@TextRecognitionActivity) {
                secondFragment?.getTranslatedText(it)
            }
            // Selecting position 0 or 3 does nothing here; any other position sends the current
            // OCR result to the text page for translation.
            sharedSelectedPositionIdValue.observe(this@TextRecognitionActivity) { position ->
                if (position == DEFAULT_INDEX || position == 3) {
                } else {
                    secondFragment?.getTranslatedText(ocrViewModel.sharedOcrResultValue.value.toString())
                }
            }
            // The selected position picks the handler: 0 or 3 calls getText, while any other
            // value, including no selection yet, calls getResultLanguage.
            sharedOcrResultValue.observe(this@TextRecognitionActivity) { result ->
                val selectedPosition = ocrViewModel.sharedSelectedPositionIdValue.value
                if (selectedPosition == DEFAULT_INDEX || selectedPosition == 3) {
                    secondFragment?.getText(result.toString())

                } else {
                    secondFragment?.getResultLanguage(result.toString())

                }
            }
        }

        with(binding) {
            imgBack.setOnSingleClickListener { finish() }
            layoutExtract.setOnSingleClickListener {
                val permission = ContextCompat.checkSelfPermission(
                    this@TextRecognitionActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    extractDialog.show()
                } else {
                    storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)

                }

            }
            // Selected portions are cleared on the image page every time, and on the text page
            // unless position 3 is selected. The text copied is the edit field's on tab 1, or
            // recognizedText otherwise, and the success toast follows either way.
            layoutCopy.setOnSingleClickListener {
                if (ocrViewModel.sharedSelectedPositionIdValue.value != 3) {
                    secondFragment?.deleteSelectedPortions()

                }
                firstFragment?.deleteSelectedPortions()

                PermissionContextUtils.copyText(this@TextRecognitionActivity, text = if (viewPager.currentItem == 1) {
                    secondFragment?.binding?.editText?.text?.toString()
                } else {
                    secondFragment?.recognizedText
                })
                Toast.makeText(
                    this@TextRecognitionActivity,
                    getString(R.string.save_clipboard_success),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            // Uses the same clearing and text choice as copy, but shares the text with isExportPdf
            // set to false.
            layoutRetract.setOnSingleClickListener {
                if (ocrViewModel.sharedSelectedPositionIdValue.value != 3) {
                    secondFragment?.deleteSelectedPortions()

                }
                firstFragment?.deleteSelectedPortions()
                PermissionContextUtils.shareText(this@TextRecognitionActivity, isExportPdf = false, text = if (viewPager.currentItem == 1) {
                    secondFragment?.binding?.editText?.text?.toString()

                } else {
                    secondFragment?.recognizedText

                })
            }

            // Each selected tab index is forwarded to the view model.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    ocrViewModel.updatePosition(position)
                }
            })
        }
        // Back always closes the screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }

        }
        onBackPressedDispatcher.addCallback(callback)

        // The bottom controls are hidden while the soft keyboard is open, so it does not cover
        // them.
        KeyboardVisibilityEvent.setEventListener(this, KeyboardVisibilityEventListener { isOpen ->
            binding.layoutControlBottom.visibility = if (isOpen) View.GONE else View.VISIBLE
        })

        val colorPrimary = R.color.color_FFFFFF
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // On API 23 and above the color is read with the themed overload, and below that with the
        // older single-argument call.
        window.statusBarColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(colorPrimary, null) else resources.getColor(colorPrimary)

    }

    override fun onResume() {
        super.onResume()
        // The screenshot observer is registered in onResume and unregistered in onPause.
        initScreenshotObserver(this)

    }

    override fun onPause() {
        super.onPause()
        // If no observer was set, nothing is unregistered.
        screenshotObserver?.let {
            contentResolver.unregisterContentObserver(it)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Set again on every focus change; the new listener replaces the previous one and returns
        // the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { _, insets ->
            insets
        }
    }

    override fun initCallbacks() {
    }

    override fun setupListeners() {
    }


}
