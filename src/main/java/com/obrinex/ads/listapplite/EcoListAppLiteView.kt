/*
 * Shows a horizontal strip of app items with an info badge in its bottom-start corner. The item
 * layout, item height and side padding come from XML attributes read in init. onFinishInflate then
 * adds the RecyclerView and the badge, and onMeasure fixes the view's height from the item height.
 * setListAppLiteAd hands the apps and their listener to the adapter; tapping the badge opens the
 * info dialog, whose callback setInfoAdsCallback sets.
 */
package com.obrinex.ads.listapplite

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.InfoAdsCallback
import prefs.AdPrefs
import com.obrinex.ads.R
import app.ads3.DialogInfoAds
import com.obrinex.ads.listapplite.adapter.AppListAdapter
import app.ads.ListAppLiteAd
import com.obrinex.ads.util.dpToPx

class EcoListAppLiteView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Item height in pixels, 0 when the attribute is missing; used only by onMeasure.
     */
    private val itemHeight: Float
    private val listHorizontalPadding: Float
    private var recyclerView: RecyclerView? = null
    private var adapter: AppListAdapter? = null
    /**
     * Lazy, so the dialog is built on the first badge tap or setInfoAdsCallback call.
     */
    private val dialogInfoAds: DialogInfoAds by lazy {
        DialogInfoAds(
            context
        )
    }

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EcoListAppLiteView)
        val itemId: Int = typedArray.getResourceId(R.styleable.EcoListAppLiteView_itemLayout, 0)
        itemHeight = typedArray.getDimension(R.styleable.EcoListAppLiteView_itemHeight, 0F)
        listHorizontalPadding =
            typedArray.getDimension(R.styleable.EcoListAppLiteView_listHorizontalPadding, 0F)
        // Without itemLayout the adapter stays null, and setListAppLiteAd then leaves the list
        // with no adapter.
        if (itemId > 0) {
            adapter = AppListAdapter(itemId)
        }
        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()

        // Added before the badge, so the badge, as a later child, draws on top of the list.
        recyclerView = RecyclerView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            id = R.id.rvApp
            val paddings = listHorizontalPadding.toInt()
            setPadding(paddings, 0, paddings, 0)
            // Lets items scroll through the side padding instead of being cut at it.
            clipToPadding = false
        }.also(::addView)

        // Inflated with attachToRoot false, so its constraint layout params are set before
        // addView.
        LayoutInflater.from(context).inflate(R.layout.layout_list_app_lite, this, false)
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    // Anchor the info badge to the parent.
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }.also(::addView).apply {
                setOnClickListener {
                    dialogInfoAds.show()
                }
            }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The given height spec is ignored; for example, itemHeight 100 px plus 30 dp at density 2
        // (60 px) gives exactly 160 px.
        val heightSize = (itemHeight.toInt() + dpToPx(context, 30F))
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
        )
    }

    fun setInfoAdsCallback(ecoInfoAdsCallback: InfoAdsCallback) {
        dialogInfoAds.infoAdsCallback = ecoInfoAdsCallback
    }

    fun setListAppLiteAd(listAppLiteAd: ListAppLiteAd) {
        // Stores false under the ad's id, only when AdPrefs.prefs exists.
        AdPrefs.prefs?.let { it.edit().putBoolean(listAppLiteAd.adId, false).apply() }
        adapter?.listener = listAppLiteAd.listener
        // Posted so the adapter is set on the UI thread after the current message; recyclerView
        // exists only after onFinishInflate.
        post {
            recyclerView?.adapter = adapter?.apply {
                submitList(listAppLiteAd.apps)
            }
        }
    }
}
