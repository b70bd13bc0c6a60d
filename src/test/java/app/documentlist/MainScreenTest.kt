package app.documentlist

import android.view.View
import android.widget.TextView
import app.data.DocumentManager
import app.data.FolderManager
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.model.ProductSaleMain
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val documents: DocumentManager = GlobalContext.get().get()
    private val folders: FolderManager = GlobalContext.get().get()
    private val old = Document(name = "Old scan", createTime = 1_000L, updateTime = 1_000L)
    private val new = Document(name = "New scan", createTime = 2_000_000_000L, updateTime = 2_000_000_000L)
    private val work = Folder("Work")

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun start(): MainActivity {
        // NavigationControl stores the sale banner's config from remote config before the main screen.
        Hawk.put("ProductDialogSale5", ProductSaleMain("sale", 3))
        io {
            documents.createDocument(old)
            documents.createDocument(new)
            folders.folderDao.insertFolder(work)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { (activity.mainFragment!!.listAdapter?.itemCount ?: 0) >= 3 }
        return activity
    }

    private fun rowTexts(activity: MainActivity): List<String> {
        val list = activity.mainFragment!!.binding.rcvFile
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).flatMap { i ->
            val row = list.getChildAt(i)
            listOf(com.obrinex.ez.scanner.R.id.txt_text, com.obrinex.ez.scanner.R.id.txt_name_file)
                .mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }
        }
    }

    @Test
    fun listShowsFoldersThenDocumentsNewestFirst() {
        val activity = start()
        assertEquals(listOf("Work", "New scan", "Old scan"), rowTexts(activity))
    }
}
