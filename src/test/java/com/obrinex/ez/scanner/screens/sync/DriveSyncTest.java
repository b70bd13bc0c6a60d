/*
 * Runs the app's Drive sync end to end under Robolectric against a LocalDriveServer whose root URL
 * replaces DriveSyncManager.rootUrl. Before each test, one account is signed in and a Bills folder
 * holding two documents is seeded. Most tests queue starts through SyncServiceLauncherKt, and
 * runService hands every queued intent to one SyncForegroundService. It then polls the main looper
 * until the service stops itself and asserts that DriveSyncManager.isSyncing is false again.
 * Results are read from the server's file list through driveNames or from the local database
 * through onIo. The last two tests call DriveSyncAction and FolderSyncer directly and check that
 * their completion callback receives true.
 */
package com.obrinex.ez.scanner.screens.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.documentlist.MainFragment;
import app.drive.sync.DriveSyncAction;
import app.drive.sync.DriveSyncManager;
import app.drive.sync.FolderSyncer;
import app.drive.sync.SyncViewModel;
import app.extension.SyncServiceLauncherKt;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;
import com.google.api.services.drive.LocalDriveServer;
import com.google.api.services.drive.model.File;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.model.ProductSaleMain;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.service.SyncForegroundService;
import com.obrinex.ez.scanner.utils.ComponentFactory;
import com.orhanobut.hawk.Hawk;

import kotlin.Unit;
import kotlin.io.FilesKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Sync of a signed-in account's documents with the Drive stand-in, started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class DriveSyncTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalDriveServer drive;
    /**
     * Each test uses this SyncActivity as the Context that the launcher's starts are sent from;
     * runService later reads those starts back from the application's started-service queue.
     */
    private SyncActivity activity;

    @Before
    public void signIn() throws Exception {
        // The databases and the sync flag are process-wide: each test starts on its own files.
        AppDatabase.Companion.setMainInstance(null);
        AppDatabase.Companion.setDriveInstance(null);
        DriveSyncManager.isSyncing = false;
        // A new server is started for each test and stopped in stop, and its root URL is what the
        // sync under test talks to.
        drive = LocalDriveServer.start(0);
        DriveSyncManager.rootUrl = drive.rootUrl();
        // The account is signed in before the activity is built and the data is seeded, so every
        // sync below has an account; aDeleteSyncWithNoAccountEndsAndStopsTheService signs out
        // again.
        GoogleSignInStandIn.signIn(app, "ann@mail.example", "Ann");
        activity = Robolectric.buildActivity(SyncActivity.class).setup().get();
        // Seeding runs on its own thread through onIo and is finished before setup returns,
        // because onIo joins that thread.
        onIo(() -> {
            Folder folder = new Folder("Bills");
            folder.path = ComponentFactory.pdfPath + "Bills";
            folder.createTime = folder.updateTime = 1000;
            localDb().pageDao().insertFolder(folder);
            for (String name : new String[]{"Rent", "Power"}) {
                Document doc = new Document();
                doc.name = name;
                doc.folderId = folder.id;
                doc.documentPath = folder.path + "/" + name;
                // Each document gets its own time from 1000 plus its name length: Rent gets 1004
                // and Power gets 1005.
                doc.createTime = doc.updateTime = 1000 + name.length();
                // The document directory has to exist first, because Files.write in write does not
                // create parent directories.
                new java.io.File(doc.documentPath).mkdirs();
                // The PDF is named after the document and sits inside its directory, which is the
                // same place the restore test looks for it.
                write(new java.io.File(doc.documentPath, name + ".pdf"), "pdf of " + name);
                localDb().documentDao().insertDocument(doc);
            }
        });
    }

    @After
    public void stop() {
        // Only the server is stopped here; the database instances and the sync flag are reset at
        // the start of the next test instead.
        drive.stop();
    }

    @Test
    public void syncPutsFolderDocumentsAndDatabaseOnDrive() throws Exception {
        sync();

        List<String> names = driveNames();
        // containsAll ignores any extra names on the server, so this only checks that the folder,
        // each document with its PDF, PixScan and pix_scan.db are all present.
        assertTrue(names.containsAll(List.of("PixScan", "Bills", "Rent", "Rent.pdf", "Power", "Power.pdf", "pix_scan.db")));
    }

    @Test
    public void syncAfterDeletingADocumentTakesItOffDrive() throws Exception {
        // The first sync puts Rent on the server, so the second sync has something to take off.
        sync();
        deleteRent();
        sync();

        List<String> names = driveNames();
        assertFalse(names.contains("Rent"));
        assertFalse(names.contains("Rent.pdf"));
        // Power.pdf is still there, which shows that only the flagged document was removed.
        assertTrue(names.contains("Power.pdf"));
    }

    @Test
    public void syncOnAnEmptyDeviceBringsTheDocumentsBack() throws Exception {
        sync();
        // Clearing every table and the PDF tree leaves an empty device, while the server still
        // holds the copies from the first sync.
        onIo(() -> {
            localDb().clearAllTables();
            FilesKt.deleteRecursively(new java.io.File(ComponentFactory.pdfPath));
        });
        sync();

        List<String> restored = new ArrayList<>();
        onIo(() -> {
            // A document counts as restored only if its row is back and its PDF file exists again
            // at documentPath.
            for (Document doc : localDb().documentDao().getPendingDocuments()) {
                if (new java.io.File(doc.documentPath, doc.name + ".pdf").exists()) restored.add(doc.name);
            }
        });
        // The test expects exactly two, so restoring either document twice with its file present
        // would also fail.
        assertEquals(2, restored.size());
        assertTrue(restored.containsAll(List.of("Rent", "Power")));
    }

    @Test
    public void aRestoredDocumentOutsideAFolderHasItsPdfAndPagesWhereTheResultScreenReadsThem() throws Exception {
        // note is created outside onIo so the later checks can read its id and documentPath; both
        // keep the values they had before the wipe.
        Document note = new Document();
        onIo(() -> {
            note.name = "Note";
            note.documentPath = ComponentFactory.imagePath + "Note"; // where the camera puts a document outside a folder
            note.createTime = note.updateTime = 2000;
            new java.io.File(note.documentPath).mkdirs();
            write(new java.io.File(note.documentPath, "Note.pdf"), "pdf of Note");
            write(new java.io.File(note.documentPath, "page.jpg"), "page of Note");
            localDb().documentDao().insertDocument(note);
            // The page's result image sits inside the document's own directory under imagePath,
            // not under pdfPath.
            Page page = new Page("p1", note.id);
            page.setResultPath(note.documentPath + "/page.jpg");
            localDb().tagDao().insertPage(page);
        });
        sync();
        onIo(() -> { // a fresh install
            localDb().clearAllTables();
            // Only imagePath is deleted, and all of Note's files live there.
            FilesKt.deleteRecursively(new java.io.File(ComponentFactory.imagePath));
        });
        sync();

        List<Page> pages = new ArrayList<>();
        // Pages are looked up by the id note had before the wipe, so the restore has to bring that
        // id back.
        onIo(() -> pages.addAll(localDb().tagDao().getPagesByFolder(note.id)));
        assertTrue(new java.io.File(note.documentPath, "Note.pdf").exists());
        assertEquals(1, pages.size());
        // The stored resultPath of the restored page must point to a file that exists, not just to
        // some copy of it.
        assertTrue(new java.io.File(pages.get(0).getResultPath()).exists());
    }

    @Test
    public void aDeleteSyncTakesADocumentDeletedInAFolderOffDrive() throws Exception {
        sync();
        deleteRent();
        // The deletion here has to come from the delete-sync start alone, without a second file
        // sync.
        SyncServiceLauncherKt.startDeleteSync(activity);
        runService();

        List<String> names = driveNames();
        assertFalse(names.contains("Rent.pdf"));
        assertTrue(names.contains("Power.pdf"));
    }

    @Test
    public void aSyncAskedForWhileAnotherRunsRunsRightAfterIt() throws Exception {
        // Both starts are queued before the service exists, and runService delivers them one after
        // the other to the same instance.
        SyncServiceLauncherKt.startFileSync(activity);
        SyncServiceLauncherKt.startDeleteSync(activity); // waits in the service's queue
        SyncForegroundService service = runService();

        // An empty queue means the delete start was taken and handled before the service stopped
        // itself or the 30-second limit ran out.
        assertTrue(service.intentQueue.isEmpty());
    }

    @Test
    public void theMainAndFolderScreensShowTheSyncWhileItRunsAndNotOnceItEnds() throws Exception {
        Hawk.put("ProductDialogSale5", new ProductSaleMain("sale", 3)); // as NavigationControl stores it before the main screen
        MainFragment main = Robolectric.buildActivity(MainActivity.class).setup().get().mainFragment;
        // Both screens are built before the sync starts, so they are already there while it runs.
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class).setup().get();
        SyncServiceLauncherKt.startFileSync(activity);
        runService(() -> {
            assertEquals(View.VISIBLE, main.getBinding().cloudLayout.getVisibility());
            assertEquals(View.VISIBLE, folder.getBinding().txtLetScan.getVisibility());
        });

        // Once the service has stopped and been destroyed, both views have to be hidden again.
        assertEquals(View.GONE, main.getBinding().cloudLayout.getVisibility());
        assertEquals(View.GONE, folder.getBinding().txtLetScan.getVisibility());
    }

    @Test
    public void aSyncWithTheDriveUnreachableEnds() throws Exception {
        DriveSyncManager.rootUrl = "http://127.0.0.1:1/"; // nothing answers there

        sync(); // runService checks that the sync has ended
    }

    @Test
    public void aDeleteSyncWithTheDriveUnreachableEnds() throws Exception {
        DriveSyncManager.rootUrl = "http://127.0.0.1:1/"; // nothing answers there
        SyncServiceLauncherKt.startDeleteSync(activity);

        runService(); // checks that the sync has ended
    }

    @Test
    public void aDeleteSyncWithNoAccountEndsAndStopsTheService() throws Exception {
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        // Idling the main looper runs anything the sign-out posted there before the delete sync is
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        SyncServiceLauncherKt.startDeleteSync(activity);

        SyncForegroundService service = runService(); // checks that the sync has ended
        // runService returns after its 30-second limit even if the service never stops, so this
        // line separates a real self-stop from a timeout.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aDocumentWhoseNewerDriveCopySitsInAMissingFolderLetsTheSyncComplete() throws Exception {
        List<Object> completed = new ArrayList<>();
        onIo(() -> {
            // The first pending document is used as the local copy that the remote entry below
            // competes with.
            Document local = localDb().documentDao().getPendingDocuments().get(0);
            Document remote = new Document();
            remote.name = local.name;
            remote.createTime = local.createTime; // the drive copy of the same document
            remote.updateTime = local.updateTime + 1000; // changed later on another device
            remote.serverId = "drive-folder";
            // A serverId together with a folderId that matches no folder makes the newer remote
            // copy point into a folder that does not exist.
            remote.folderId = "a folder deleted since";
            // The action is invoked directly on the IO thread, and its callback records every
            // completion value; exactly one value, true, is expected.
            new DriveSyncAction(List.of(local), done -> {
                completed.add(done);
                return Unit.INSTANCE;
            }, List.of(remote), new SyncViewModel(), app, "root").invoke();
        });

        assertEquals(List.of(Boolean.TRUE), completed);
    }

    @Test
    public void aFolderUploadThatFailsLetsTheSyncComplete() throws Exception {
        List<Object> completed = new ArrayList<>();
        onIo(() -> {
            DriveSyncManager.rootUrl = "http://127.0.0.1:1/"; // the Drive stops answering once the sync reaches the folders
            SyncViewModel viewModel = new SyncViewModel();
            // The view model's Drive service is set up only after rootUrl already points at the
            // address where nothing answers.
            viewModel.initDriveService(app);
            // Bills is new to the Drive (its database holds no folders), so its upload is tried and fails
            new FolderSyncer(viewModel, app, "root", localDb().pageDao().getAllFolders(), done -> {
                completed.add(done);
                return Unit.INSTANCE;
            }).invoke(new ArrayList<>(), new ArrayList<>());
        });

        assertEquals(List.of(Boolean.TRUE), completed);
    }

    /**
     * Flags Rent as deleted through the DAO on the IO thread and leaves Power unchanged; if no
     * document is named Rent, nothing changes.
     */
    private void deleteRent() throws Exception {
        onIo(() -> {
            for (Document doc : localDb().documentDao().getPendingDocuments()) {
                if (doc.name.equals("Rent")) {
                    doc.isFavorite = true; // the "deleted" column
                    localDb().documentDao().updateDocument(doc);
                }
            }
        });
    }

    /** Runs the service on the intent startFileSync sends, until the sync has ended. */
    private void sync() throws Exception {
        SyncServiceLauncherKt.startFileSync(activity);
        runService();
    }

    /** Hands one service the starts sent, in order, until it stops itself; then it is destroyed, as on a device. */
    private SyncForegroundService runService() throws Exception {
        return runService(() -> {});
    }

    /** The same, running whileSyncing once started: the Drive answers nothing meanwhile, so the sync has not ended. */
    private SyncForegroundService runService(Runnable whileSyncing) throws Exception {
        // The service is created once, and every queued start below goes to this same instance,
        // each with flags 0 and start id 1.
        ServiceController<SyncForegroundService> service = Robolectric.buildService(SyncForegroundService.class).create();
        // The whole queue is drained inside the lock, so every start reaches the service before
        // the sync can get its first answer.
        synchronized (drive) {
            // getNextStartedService removes each start as it returns it, so only starts queued
            // before this loop reaches them are delivered.
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) service.withIntent(intent).startCommand(0, 1);
            whileSyncing.run();
        }
        // Polling stops after 30 seconds, but running out of time is not a failure by itself; the
        // isSyncing assertion below catches a sync that never ended.
        long end = System.currentTimeMillis() + 30000;
        do {
            // Each round runs whatever the sync's threads have posted to the main thread, then
            // sleeps 50 ms.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (!shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < end);
        service.destroy();
        // The work posted by destroy runs before isSyncing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("sync did not end", DriveSyncManager.isSyncing);
        // The instance is returned after destroy so callers can inspect its queue and stopped
        // state.
        return service.get();
    }

    private List<String> driveNames() {
        List<String> names = new ArrayList<>();
        // Collects only the bare name of each file the server holds, without paths and with
        // duplicates kept.
        for (File file : drive.files()) names.add(file.getName());
        return names;
    }

    private AppDatabase localDb() {
        return AppDatabase.Companion.getDatabase(app, false);
    }

    /** Room refuses the main thread. */
    private static void onIo(Runnable work) throws Exception {
        // join waits for the work to finish, but an exception thrown inside it ends only that
        // thread and is not rethrown here, so a failure shows up through the caller's later
        // assertions.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    private static void write(java.io.File file, String text) {
        try {
            // getBytes uses the platform's default charset, which is enough for the short ASCII
            // texts written here.
            Files.write(file.toPath(), text.getBytes());
        } catch (java.io.IOException e) {
            // The checked IOException is wrapped so write can be called inside the Runnable
            // lambdas passed to onIo.
            throw new RuntimeException(e);
        }
    }
}
