/*
 * Tests NewFolderDialog with a real FolderManager, writing under ComponentFactory.pdfPath. It
 * covers the suggested name in mode 1, the characters the name field drops, and what the button
 * does with an empty name, a name that starts with a space, a new name and a name that is already
 * taken. The folder is created asynchronously, so waitFor runs the main looper until the callback
 * arrives.
 */
package app.dialog

import androidx.appcompat.app.AppCompatActivity
import app.data.FolderManager
import com.obrinex.ez.scanner.database.AppDatabase
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.utils.ComponentFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FolderNameRulesTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val folders = FolderManager(AppDatabase.getDatabase(activity, false).pageDao())
    private val dialog = NewFolderDialog(activity, folders)

    @Test
    fun suggestsTheFirstFreeNewFolderName() {
        // With "New Folder" and "New Folder(1)" both taken, the first free suggestion is "New
        // Folder(2)".
        File(ComponentFactory.pdfPath, "New Folder").mkdirs()
        File(ComponentFactory.pdfPath, "New Folder(1)").mkdirs()
        dialog.mode = 1
        dialog.show()
        assertEquals("New Folder(2)", dialog.binding.valueInput.text.toString())
    }

    @Test
    fun nameDropsTheCharactersAFolderMayNotHold() {
        dialog.show()
        // Every character between the letters is one the field drops, so only the 15 letters a
        // through o remain.
        dialog.binding.valueInput.setText("a=b@c/d?e.f~g#h^i|j\$k%l&m*n!o")
        assertEquals("abcdefghijklmno", dialog.binding.valueInput.text.toString())
    }

    @Test
    fun okMakesAndStoresTheFolderOnceAndReportsAnEmptyOrTakenName() {
        var created: Folder? = null
        val errors = ArrayList<String>()
        dialog.mode = 1
        dialog.onFolderCreated = { created = it }
        dialog.onFolderError = { errors += it }
        // The empty name and " Bills" each report an error in this order, and only "Bills" creates
        // a folder.
        for (name in listOf("", " Bills", "Bills")) {
            dialog.show()
            dialog.binding.valueInput.setText(name)
            dialog.binding.cancelButton.performClick()
        }
        waitFor { created != null }
        assertEquals(File(ComponentFactory.pdfPath, "Bills").path, created!!.path)
        assertNotNull(folders.folderDao.getFolderByName("Bills"))
        assertEquals(listOf("Folder name is empty", "Folder name cannot start with a space"), errors)

        dialog.show()
        dialog.binding.valueInput.setText("Bills")
        dialog.binding.cancelButton.performClick()
        // The repeated "Bills" is checked with no wait, so the "already exists" error arrives
        // before the call returns.
        assertEquals("Folder already exists", errors.last())
    }

    /**
     * Polls for up to 5 s, running main-looper tasks every 10 ms. It returns quietly on timeout,
     * and the asserts that follow then fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
