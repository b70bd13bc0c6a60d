/*
 * Feeds a RecyclerView that lists folders first, then documents grouped under date headers, and
 * can narrow the documents by name. Folders take adapter positions 0 to folders.size-1. Each later
 * position is shifted back by folders.size into displayItems, which groupByDate rebuilds from
 * documents as each date header followed by that date's documents. getItemViewType picks the
 * folder (2), document (1), date header (3) or ad (4) layout, and onBindViewHolder fills each
 * holder using the same shifted index. The filter refills documents from the allDocuments
 * snapshot, regroups them and redraws the whole list.
 */
package screens.main

import com.obrinex.ez.scanner.screens.main.MainActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obrinex.ez.scanner.R
import app.ads4.BannerAdListener
import app.ads4.BannerAdManager
import app.base.BaseBindingActivity
import app.binding.ShimmerLoadingBinding
import app.binding.ItemFileBinding
import app.binding.TextItemBinding
import app.binding.ItemViews
import app.documentlist.FolderClickListener
import app.documentlist.FolderRefreshListener
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.DateGroup
import com.obrinex.ez.scanner.model.EventItem
import com.obrinex.ez.scanner.model.ListItem
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import com.obrinex.ez.scanner.utils.PageStorage
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DocumentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, Filterable {
    val context: Activity
    /**
     * Source list for grouping. In the document constructor this is the caller's own list object,
     * so a filter pass clears and refills that caller-visible list too.
     */
    var documents: MutableList<Document?> = ArrayList<Document?>()
    var folders: MutableList<Folder?> = ArrayList<Folder?>()
    /**
     * Flat display order built by groupByDate: DateGroup headers and EventItem rows, addressed by
     * adapter position minus folders.size.
     */
    var displayItems: ArrayList<ListItem?> = ArrayList<ListItem?>()
    /**
     * When true, document rows show a check icon in place of the share and options icons, and
     * folder rows get the unselected background. Only onBindViewHolder reads it, so a change shows
     * only after the rows are bound again.
     */
    @JvmField
    var selectionMode = false

    var onDocumentClick: ((Document, Int, Int) -> Unit)? = null
    var onSelectionChanged: ((Int, Int) -> Unit)? = null
    var onDocumentLongClick: ((Document, Int, Int) -> Unit)? = null
    var onDocumentMenuClick: ((Document, Int, Int) -> Unit)? = null
    var adManager: BannerAdManager? = null
    /**
     * One shared dummy entry; getItemViewType recognises it by identity when choosing the ad
     * layout.
     */
    val placeholderDocument: Document = Document()

    var onFolderLongClick: FolderRefreshListener? = null
    var onFolderClick: FolderClickListener? = null

    /**
     * insertPlaceholder runs before grouping, so any entry it inserts is grouped too. allDocuments
     * is copied after that step and becomes the base that every filter pass starts from.
     */
    constructor(context: BaseBindingActivity<*>, documentList: MutableList<Document?>, boolean: Boolean) {
        this.context = context
        documents = documentList
        insertPlaceholder()
        groupByDate()
        selectionMode = boolean
        allDocuments = ArrayList<Document?>(documentList)
    }

    /**
     * Folder-only mode: groupByDate never runs, so displayItems stays empty and only folders are
     * counted. allDocuments stays null here, so filtering needs the other constructor.
     */
    constructor(activity: MainActivity, folderList: MutableList<Folder?>) {
        this.context = activity
        documents = ArrayList<Document?>()
        insertPlaceholder()
        folders = folderList
    }


    /**
     * Folders and display rows share one position space; 2 folders and 5 display items give 7
     * positions.
     */
    override fun getItemCount(): Int {
        return displayItems.size + folders.size
    }

    /**
     * Nothing happens when bannerMain is 1 or there are no documents. When hasAds is 1, the
     * placeholder copies the first document's times so it groups under the first date, and it goes
     * in at index 1, right after that document; contains stops it being added twice.
     */
    fun insertPlaceholder() {
        if (HawkHelper.bannerMain != 1 && !documents.isEmpty()) {
            PageStorage.preference.getBoolean("IS_PURCHASE", false)
            // Ads stay disabled whatever the stored purchase flag says
            val hasAds = 0
            if (hasAds == 1) {
                placeholderDocument.createTime = documents.get(0)!!.createTime
                placeholderDocument.updateTime = documents.get(0)!!.updateTime
                if (!documents.contains(placeholderDocument)) {
                    documents.add(1, placeholderDocument)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position < folders.size) {
            return 2 // folder
        }

        // Example: with 2 folders, position 2 maps to displayItems[0], the first date header.
        val documentPosition = position - folders.size

        // Check if documentPosition is valid
        if (documentPosition < 0 || documentPosition >= displayItems.size) {
            return 1 // document
        }

        val item = displayItems.get(documentPosition)
        if (item is EventItem) {
            // Identity check, so only the shared placeholder instance, not an equal copy, can
            // become an ad row.
            if (item.documentInfo === placeholderDocument) {
                PageStorage.preference.getBoolean("IS_PURCHASE", false)
                // Ads stay disabled whatever the stored purchase flag says
                val hasAds = 0
                if (hasAds == 1 && HawkHelper.bannerMain != 1) {
                    return 4
                }
            }
        }
        // Otherwise the item reports its own type, which onCreateViewHolder must know or it
        // throws.
        return item!!.getType()
    }


    /**
     * Each view type maps to one layout and holder; any type outside 1 to 4 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            1 -> {
                val binding = ItemFileBinding.inflate(inflater, parent)
                return DocumentViewHolder(binding)
            }

            2 -> {
                val binding = ItemViews.inflate(inflater, parent, false)
                return FolderViewHolder(binding)
            }

            3 -> {
                val binding = TextItemBinding.inflate(inflater, parent, false)
                return DateViewHolder(binding)
            }

            4 -> {
                val binding = ShimmerLoadingBinding.inflate(inflater, parent, false)
                return AdViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Branches are chosen by the holder's stored type and recompute the displayItems index from
     * position the same way getItemViewType does.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val documentHolder = holder as DocumentViewHolder

                // eventItem.index is the running count given by groupByDate, and that count, not
                // the display position, picks the entry in documents.
                val documentPosition = position - folders.size
                val eventItem = displayItems.get(documentPosition) as EventItem
                val imgPosition = eventItem.index

                documentHolder.documentIndex = imgPosition
                documentHolder.currentDocument = documents.get(imgPosition)

                val documentContext = context

                // DiskCacheStrategy.NONE means the thumbnail at thumbPath is not served from
                // Glide's disk cache, so a file rewritten at the same path is read again.
                val requestOptions = Glide.with(documentContext.getApplicationContext())
                    .load(documentHolder.currentDocument!!.thumbPath)
                    .placeholder(R.drawable.bg_loading_item)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()

                val binding = documentHolder.binding
                val img_doc = binding.imgIcon
                val imgOption = binding.imgOptionsFile
                val imgShare = binding.imgShare
                val txtPage = binding.txtPage
                val imgSelect = binding.imgSelect
                requestOptions.into(img_doc)
                binding.txtNameFile.setText(documentHolder.currentDocument!!.name)


                // One page reads as "1" plus the singular string, three as "3" plus the plural.
                // Zero or less clears the text.
                txtPage.setText("")
                if (documentHolder.currentDocument!!.pageNumber > 0) {
                    if (documentHolder.currentDocument!!.pageNumber > 1) {
                        txtPage.setText(documentHolder.currentDocument!!.pageNumber.toString() + " " + documentContext.getString(
                            R.string.pages))
                    } else {
                        txtPage.setText(documentHolder.currentDocument!!.pageNumber.toString() + " " + documentContext.getString(
                            R.string.page))
                    }
                }

                val binding2 = documentHolder.binding
                // Uses the same short format that groupByDate uses for its header keys.
                binding2.txtDate.setText(
                    DocumentFileUtils.formatDateShort(
                        documentHolder.currentDocument!!.createTime
                    )
                )

                if (selectionMode) {
                    imgShare.setVisibility(View.GONE)
                    imgOption.setVisibility(View.GONE)
                    imgSelect.setVisibility(View.VISIBLE)
                    // isSynced decides between the filled and the empty check icon.
                    if (documentHolder.currentDocument!!.isSynced) {
                        imgSelect.setImageResource(R.drawable.ic_choose)
                    } else {
                        imgSelect.setImageResource(R.drawable.ic_choose_none)
                    }
                } else {
                    imgSelect.setVisibility(View.GONE)
                    imgShare.setVisibility(View.VISIBLE)
                    imgOption.setVisibility(View.VISIBLE)
                }
            }
            2 -> {
                val folderHolder = holder as FolderViewHolder
                // Folders occupy the first positions, so the raw position indexes folders
                // directly.
                val folder = folders.get(position)
                val ctx = context

                val binding = folderHolder.binding
                val rightText = binding.rightText
                val leftText = binding.leftText

                rightText.setText(folder!!.name)
                val itemCount = folder.itemCount
                // A count of 0 or less shows the empty string instead of a file count.
                if (itemCount > 0) {
                    leftText.setText(itemCount.toString() + " " + ctx.getString(R.string.files))
                } else {
                    leftText.setText(ctx.getString(R.string.empty))
                }

                val rightす = binding.rightLayout
                rightす.setBackgroundResource(if (selectionMode) R.drawable.bg_item_unselect else R.drawable.bg_item_round)
            }
            3 -> {
                val dateHolder = holder as DateViewHolder
                val dateItemPosition = position - folders.size
                val item = displayItems.get(dateItemPosition)

                val dateContext = context

                val binding = dateHolder.binding
                val txtTime = binding.text

                // date holds the formatDateShort key built in groupByDate.
                val dateStr = (item as DateGroup).date
                Log.e("DOC_LOG", "onBind:date =  " + item.date)

                // The header key is parsed in DocumentFileUtils.formatDateShort's pattern (month/day/year
                // in the US locale, day/month/year elsewhere), then shown with the full month name.
                // If parsing fails, `date` stays null.
                val sdf = SimpleDateFormat(DocumentFileUtils.shortDatePattern())
                var date: Date? = null
                try {
                    date = sdf.parse(dateStr)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Headers show a two-digit day, the full month name and a four-digit year in the
                // default locale.
                val formatDateTime = SimpleDateFormat("dd MMMM, yyyy")
                val res = formatDateTime.format(date)

                txtTime.setVisibility(View.VISIBLE) // a recycled header hidden in a shorter list shows again
                // With three or fewer display rows, for example one header and two documents, the
                // header is hidden.
                if (displayItems.size <= 3) {
                    txtTime.setVisibility(View.GONE)
                }

                // Today's date is written as the key is (formatDateShort), so an equal key
                // shows the "today" string.
                if (DocumentFileUtils.formatDateShort(System.currentTimeMillis()) == (item as DateGroup).date
                ) {
                    txtTime.setText(dateContext.getString(R.string.today))
                } else {
                    txtTime.setText(res)
                }
            }

            4 -> {
                val adHolder = holder as AdViewHolder
                Log.d("MAIN_LOG", "onBind: ADS " + HawkHelper.bannerMain)
                // A new BannerAdManager is made on every bind of an ad row and replaces the
                // adManager field, so the field refers to the most recently bound ad.
                adManager = BannerAdManager(
                    context,
                    "ca-app-pub-0000000000000000/0000000000",
                    adHolder.binding.layoutContainer
                )
                // With bannerMain 2 the banner is sized at width 350 with a maximum height of 500,
                // in dp; any other value uses the manager's own loadBanner.
                if (HawkHelper.bannerMain == 2) {
                    val manager = adManager
                    if (manager != null) {
                        // Inline adaptive banner built in place
                        val inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(350, 500)
                        manager.adView = AdView(manager.activity)
                        manager.adView.setAdUnitId(manager.adUnitId)
                        manager.adView.setAdSize(inlineAdaptiveBannerAdSize)
                        val request = AdRequest.Builder().build()
                        manager.adView.loadAd(request)
                        manager.adView.setAdListener(BannerAdListener(manager))
                    }
                } else {
                    adManager?.loadBanner()
                }

                // AdLoadListener gets this adapter and the ad holder.
                adManager?.callback = AdLoadListener(this, adHolder)
            }
        }
    }

    /**
     * The fully qualified name picks this package's FolderClickListener over the imported
     * app.documentlist one, because an explicit import would otherwise win. Both listeners are set
     * once per holder.
     */
    inner class FolderViewHolder(val binding: ItemViews) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.root.setOnClickListener(screens.main.FolderClickListener(this@DocumentListAdapter, this))
            binding.root.setOnLongClickListener(FolderLongClickListener(this@DocumentListAdapter, this))
        }
    }

    /**
     * Listeners are created once per holder and receive the holder itself. onBindViewHolder
     * rewrites documentIndex and currentDocument on each bind, so those fields follow whichever
     * row is shown.
     */
    inner class DocumentViewHolder(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        var documentIndex: Int = 0
        var currentDocument: Document? = null

        init {
            binding.imgShare.setOnClickListener(FileViewClickListener(this, this@DocumentListAdapter))
            binding.imgOptionsFile.setOnClickListener(OptionClickListener(this, this@DocumentListAdapter))
            binding.root.setOnClickListener(ItemClickListener(this, this@DocumentListAdapter))
            binding.root.setOnLongClickListener(ItemLongClickListener(this, this@DocumentListAdapter))
        }
    }

    inner class DateViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    inner class AdViewHolder(val binding: ShimmerLoadingBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Documents are bucketed by formatDateShort(createTime) in a LinkedHashMap, so dates appear in
     * order of first occurrence and each date keeps its documents' list order. Example: A and B on
     * one day and C on the next give [header1, A(index 0, group 1), B(1, 1), header2, C(2, 2)]. A
     * null document or createTime throws.
     */
    fun groupByDate() {
        displayItems = ArrayList<ListItem?>()
        val list = documents

        val grouped = LinkedHashMap<String?, ArrayList<Document?>?>()
        for (doc in list) {
            val date = DocumentFileUtils.formatDateShort(doc!!.createTime?.toLong()!!)
            if (grouped.containsKey(date)) {
                val group = grouped.get(date)
                group?.add(doc)
            } else {
                val newGroup = ArrayList<Document?>()
                newGroup.add(doc)
                grouped.put(date, newGroup)
            }
        }

        /**
         * index counts documents across all groups in display order; countDateGroup is the 1-based
         * number of the current header.
         */
        var countDateGroup = 0
        var index = 0

        for (date in grouped.keys) {
            // Thêm header date
            val dateGroup = DateGroup()
            dateGroup.date = date
            displayItems.add(dateGroup)
            countDateGroup++

            // Thêm tất cả documents trong nhóm đó
            val docs: ArrayList<Document?>? = grouped.get(date)
            for (doc in docs!!) {
                val eventItem = EventItem()
                eventItem.documentInfo = doc
                eventItem.index = index++
                eventItem.totalDateGroup = countDateGroup
                displayItems.add(eventItem)
            }
        }
    }

    /**
     * Filtering always starts from this snapshot, so a narrow query never loses documents for the
     * next one.
     */
    var allDocuments: ArrayList<Document?>? = null

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matches are case-insensitive substrings of the name in the default locale; an empty
             * constraint returns every document.
             */
            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
                val filteredList = ArrayList<Document?>()

                if (constraint.isEmpty()) {
                    filteredList.addAll(allDocuments!!)
                } else {
                    val filterPattern =
                        constraint.toString().lowercase(Locale.getDefault())

                    for (doc in allDocuments!!) {
                        if (doc!!.name.lowercase(Locale.getDefault())
                                .contains(filterPattern)
                        ) {
                            filteredList.add(doc)
                        }
                    }
                }

                val results = Filter.FilterResults()
                results.values = filteredList
                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                constraint: CharSequence,
                results: Filter.FilterResults
            ) {
                // documents is refilled in place and regrouped before the full redraw, so indices
                // and headers match the filtered list.
                documents.clear()
                documents.addAll(results.values as List<Document?>)
                groupByDate()
                notifyDataSetChanged()
            }
        }
    }
}
