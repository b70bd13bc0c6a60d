/*
 * Gathers PDF helpers: delayed main-thread actions, keyword and link spans, and sharing PDFs
 * through FileProvider while counting shares in Hawk. The stored list
 * HawkHelper.listPdfWaterMarkState is rewritten when a folder is renamed and replayed by
 * createWatermarkedPdfs, whose callbacks prune it. Every share path is built as
 * documentPath/name.pdf.
 */
package com.obrinex.ez.scanner.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.core.content.FileProvider
import app.base.BaseBindingActivity
import app.pdf.ScanPdfExporter
import app.recycler.decor.PolicyLinkSpan
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.helper.HawkHelper
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList

object PdfUtilsKt {
    /**
     * Waits on the IO dispatcher, then runs action on the main thread; the scopes are created per
     * call and no Job is returned.
     */
    fun delayMain(time: Long, action: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(time)
            CoroutineScope(Dispatchers.Main).launch {
                action()
            }
        }
    }


    /**
     * Colors only the first case-sensitive occurrence of keyword; for "Invoice 2" and "voice" the
     * span covers indices 2 to 7. An empty title or keyword, or no match, returns the text
     * uncolored.
     */
    fun highlightText(title: String, keyword: String): SpannableString {
        val spannable = SpannableString(title)
        if (title.isNotEmpty() && keyword.isNotEmpty()) {
            val start: Int = title.indexOf(keyword)
            if (start >= 0) {
                val end = start + keyword.length
                try {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#206FE6")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        return spannable
    }

    fun applySpan(
        spannableString: SpannableString, text: String, textTerm: String, isPPBLUE: Boolean
    ) {
        // Positions come from text but are applied to spannableString, so both must hold the same
        // characters and text must contain textTerm.
        val start: Int = text.indexOf(textTerm)
        val end = start + textTerm.length
        val span = PolicyLinkSpan()
        span.privacyPolicy = isPPBLUE
        spannableString.setSpan(span, start, end, 0)
    }


    /**
     * Repoints every state whose imageDir equals oldFolder's "/private/" subfolder, trailing slash
     * included: renaming /docs/A to /docs/B gives imageDir /docs/B/private/ and output
     * /docs/B/B.pdf.
     */
    fun renamePdfInHawk(oldFolder: File, newFolder: File) {
        try {
            // With no stored list the method returns here, before logging.
            val pdfWaterMarkStates = HawkHelper.listPdfWaterMarkState ?: return

            val mutablePdfWaterMarkStates = ArrayList(pdfWaterMarkStates)
            for (i in mutablePdfWaterMarkStates.indices) {
                if (mutablePdfWaterMarkStates[i].imageDir == oldFolder.path + "/private/") {
                    mutablePdfWaterMarkStates[i].imageDir = newFolder.path + "/private/"
                    mutablePdfWaterMarkStates[i].outPutPath =
                        newFolder.path + "/" + newFolder.name + ".pdf"
                }
            }
            HawkHelper.listPdfWaterMarkState = mutablePdfWaterMarkStates
        } catch (e: Exception) {
        }

        Log.e("TAN", "reNamePdfWhenDeleteOrRename: after" + HawkHelper.listPdfWaterMarkState)
    }


    /**
     * Starts one export per stored state using its image folder, page size, output path and
     * quality, with noWatermark set. All callbacks share indexList and listNew, and the index i
     * lets each remove its entry once every export succeeds.
     */
    fun createWatermarkedPdfs() {
        val pdfWaterMarkStates = HawkHelper.listPdfWaterMarkState
        pdfWaterMarkStates?.let { list ->
            val listNew = ArrayList(list)
            val indexList = ArrayList<Int>()
            for (i in listNew.indices){
                try {
                    val task = ScanPdfExporter.PdfExportTask()
                    task.exporter.apply {
                        inputDir = listNew[i].imageDir
                        noWatermark = true
                        pageSize = listNew[i].pageSize
                        outputPath = listNew[i].outPutPath
                        scale = listNew[i].quality
                        callback = PdfCreateCallback(indexList,listNew,i)
                    }
                    task.export()
                }catch (e: Exception){
                    // An exception from one task is printed and the loop goes on with the next
                    // state.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Shares one document's PDF through a chooser and grants read access to its content URI; the
     * new-task flag lets a non-activity context start it. The count rises once the chooser is
     * started, whether or not a target is picked.
     */
    fun sharePdf(context: Context, document: Document) {
        Log.d("LAM", "sharePDF: ")
        val textToSend = document.documentPath + "/" + document.name + ".pdf"
        val uri = FileProvider.getUriForFile(
            context, "com.obrinex.ezscanner.scannertoscanpdf.provider", File(textToSend)
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.sharingto))
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(
            Intent.createChooser(
                shareIntent, context.getString(R.string.select_one)
            )
        )
        val countShare = HawkHelper.countShare + 1
        Log.d("LAM", "setCountShare: $countShare")
        Hawk.put("CountShare", countShare)
    }

    fun sharePdfs(context: BaseBindingActivity<*>, documents: ArrayList<Document>) {
        val uris = ArrayList<Uri?>()

        // Documents whose PDF is missing are skipped; if none exist, the chooser still opens with
        // an empty stream list.
        for (document in documents) {
            val textToSend = document.documentPath + "/" + document.name + ".pdf"
            val file = File(textToSend)
            if (file.exists()) {
                val uri = FileProvider.getUriForFile(
                    context, "com.obrinex.ezscanner.scannertoscanpdf.provider", file
                )
                uris.add(uri)
            }
        }

        val sharingIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        sharingIntent.type = "application/pdf"

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.sharingto))
        sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        // Assigning flags replaces any earlier ones; no new-task flag is needed because the
        // context is an activity.
        sharingIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        context.startActivity(
            Intent.createChooser(
                sharingIntent, context.getString(R.string.select_one)
            )
        )
        val countShare = HawkHelper.countShare + 1
        Log.d("LAM", "setCountShare: $countShare")
        Hawk.put("CountShare", countShare)
    }


}
