/*
 * Drives the older dialogs and the editor pop-up menu on a bare AppCompat activity that implements
 * the listeners they call and logs each callback as a string. Each test builds dialogs on this
 * host, sets listeners through public fields where a dialog needs it, clicks buttons by view id,
 * idles the main looper and compares the log with the expected order. Further checks cover the
 * quality chooser's premium and reward rule, the empty-name toast, the first free folder name and
 * the rename check.
 */
package com.obrinex.ez.scanner.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.ez.scanner.menu.DocEditorMenu;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.screens.main.dialogs.ask.AskDialog;
import com.obrinex.ez.scanner.screens.main.dialogs.create.InputDialog;
import com.obrinex.ez.scanner.screens.main.dialogs.delete.DeleteDialog;
import com.obrinex.ez.scanner.utils.ComponentFactory;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import common.scanner.app.internal.screens.editor.document.DocumentEditorView;
import listeners.QualityListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionCallback;

/**
 * The old dialogs as their old screens open them (the screens themselves are not built yet): each is
 * built on its host, shown, and its button reaches the host's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDialogsTest {
    /**
     * Implementing all these interfaces lets each dialog find its callback on the host; a method
     * shared by several interfaces, such as onConfirm, logs the same string for each of them.
     */
    public static class Host extends AppCompatActivity implements NoticeDialog.Listener, BackDialog.Listener,
            DialogDeleteDocument.DeleteDocumentListener, DialogDeletePages.DeletePagesListener, AskSettingDialog.Callback,
            AskDialog.AskListener, InputDialog.InputListener, DeleteDialog.Listener, PermissionCallback,
            PurcharseSucessDialog.PurchaseSuccessListener, QualityListener, DocumentEditorView {
        /**
         * Callbacks in the order they fire; each test asserts on the whole list.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be set before super.onCreate, as AppCompat throws when an activity
            // without an AppCompat theme builds its views.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override public void onNoticeConfirmed() { calls.add("notice ok"); }
        @Override public void onNoticeDismissed() { calls.add("notice cancel"); }
        @Override public void onIgnored() { calls.add("back quit"); }
        @Override public void onCanceled() { calls.add("back cancel"); }
        @Override public void onDeleteCancelled() { calls.add("document cancel"); }
        @Override public void onDeleteConfirmed() { calls.add("document delete"); }
        @Override public void onCancel() { calls.add("cancel"); }
        @Override public void onConfirm() { calls.add("confirm"); }
        @Override public void onOpenSettings() { calls.add("settings"); }
        @Override public void onCancelled() { calls.add("settings cancel"); }
        @Override public void onCancel3() { calls.add("ask cancel"); }
        @Override public void onFolderCreated(String folderPath) { calls.add("folder " + folderPath); }
        @Override public void onNameEntered(String name) { calls.add("name " + name); }
        @Override public void onRequestPermission() { calls.add("request permission"); }
        @Override public void onOpenAppSettings() { calls.add("app settings"); }
        @Override public void onStartClicked() { calls.add("start"); }
        @Override public void onRewardRequired() { calls.add("reward"); }
        @Override public void onQualitySelected(int quality, boolean share) { calls.add("quality " + quality + " " + share); }
        @Override public void onDeleteClicked() { calls.add("menu delete"); }
        @Override public void onShareClicked() { calls.add("menu share"); }
    }

    /**
     * Idling after the click runs callbacks and dismissals the dialog posts, so the host log is
     * current before the next step.
     */
    private static void click(android.app.Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachOldDialogReachesItsHostFromItsButtons() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        NoticeDialog notice = new NoticeDialog(host);
        notice.show();
        click(notice, R.id.txt_ok);
        BackDialog back = new BackDialog(host);
        back.show();
        click(back, R.id.txt_ok);
        DialogDeleteDocument deleteDocument = new DialogDeleteDocument(host);
        deleteDocument.show();
        click(deleteDocument, R.id.btn_ok);
        DialogDeletePages deletePages = new DialogDeletePages(host);
        deletePages.show();
        // Cancel is clicked here, so the log gets "cancel" rather than a delete.
        click(deletePages, R.id.btn_cancel);
        AskSettingDialog askSetting = new AskSettingDialog(host);
        askSetting.show();
        click(askSetting, R.id.txt_setting);
        AskDialog ask = new AskDialog(host);
        // These later dialogs get their listener through a field set before show; the earlier ones
        // reach the host without it.
        ask.listener = host;
        ask.setQuestion("Quit this page?");
        ask.show();
        // The OK buttons of AskDialog and DeleteDialog both log "confirm", which is why it appears
        // twice in the expected list.
        click(ask, R.id.txt_ok);
        DeleteDialog delete = new DeleteDialog(host);
        delete.listener = host;
        delete.show();
        click(delete, R.id.txt_ok);
        PermissionDialog permission = new PermissionDialog(host);
        permission.callback = host;
        permission.show();
        click(permission, R.id.txt_allow);
        PurcharseSucessDialog purchased = new PurcharseSucessDialog(host);
        purchased.listener = host;
        purchased.show();
        click(purchased, R.id.tv_start);
        ProcessDialog process = new ProcessDialog(host);
        // ProcessDialog is never shown; setProcessText alone fills its text view.
        process.setProcessText("Saving 1/3");
        assertEquals("Saving 1/3", ((TextView) process.findViewById(R.id.txt_process)).getText().toString());
        RestoreDialog restore = new RestoreDialog(host);
        restore.show();
        // The done button closes the dialog without any host callback.
        click(restore, R.id.txt_done);
        assertFalse(restore.isShowing());
        DocEditorMenu menu = new DocEditorMenu(host);
        menu.callback = host;
        // The menu is a pop-up window placed on the host's decor view; its share button reaches
        // onShareClicked.
        menu.showAtLocation(host.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        menu.getContentView().findViewById(R.id.btn_share).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("notice ok", "back quit", "document delete", "cancel", "settings", "confirm", "confirm",
                "request permission", "start", "menu share"), host.calls);
    }

    @Test
    public void highQualityNeedsPremiumOrAReward() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The third argument is the premium state; this dialog is free and shares, so its quality
        // callbacks log share as true.
        ChooseQualityDialog free = new ChooseQualityDialog(host, host, false);
        free.isShare = true;
        free.show();
        // High quality for a free user with no reward yet logs "reward" instead of a quality.
        click(free, R.id.layout_high);
        // Normal is open without a reward and logs quality 2.
        click(free, R.id.layout_normal);
        // With isSelected true, high now goes through and logs quality 0.
        free.isSelected = true;
        click(free, R.id.layout_high);
        // resetOptions clears that, so high asks for a reward again.
        free.resetOptions();
        click(free, R.id.layout_high);
        ChooseQualityDialog premium = new ChooseQualityDialog(host, host, true);
        premium.show();
        // A premium dialog lets high through at once; isShare keeps its default, which logs false.
        click(premium, R.id.layout_high);

        assertEquals(List.of("reward", "quality 2 true", "quality 0 true", "reward", "quality 0 false"), host.calls);
    }

    @Test
    public void inputDialogTellsThatTheNewFolderNameIsEmpty() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        InputDialog create = new InputDialog(host);
        create.listener = host;
        create.show();
        ((EditText) create.findViewById(R.id.edt_value_input)).setText("");
        click(create, R.id.btn_ok);
        assertEquals(host.getString(R.string.folder_name_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inputDialogSuggestsTheFirstFreeFolderNameAndRenames() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // With "New Folder" already on disk, the dialog has to suggest the next free name.
        assertTrue(new File(ComponentFactory.pdfPath, "New Folder").mkdirs());
        InputDialog create = new InputDialog(host);
        create.listener = host;
        create.show();
        EditText name = create.findViewById(R.id.edt_value_input);
        assertEquals("New Folder(1)", name.getText().toString());
        click(create, R.id.btn_ok);
        // OK creates the suggested folder under pdfPath and passes its full path to
        // onFolderCreated.
        assertTrue(new File(ComponentFactory.pdfPath, "New Folder(1)").isDirectory());

        InputDialog rename = new InputDialog(host);
        rename.listener = host;
        // dialogMode 2 with a documentInfo opens the dialog for renaming that document.
        rename.dialogMode = 2;
        rename.documentInfo = new DocumentInfo();
        rename.documentInfo.name = "Scan 1";
        rename.show();
        EditText field = rename.findViewById(R.id.edt_value_input);
        // A name with a leading space is refused: OK leaves the dialog open and logs nothing.
        field.setText(" Scan 2");
        click(rename, R.id.btn_ok);
        assertTrue(rename.isShowing());
        field.setText("Scan 2");
        click(rename, R.id.btn_ok);

        // pdfPath ends in a slash, so the logged folder path is a plain concatenation.
        assertEquals(List.of("folder " + ComponentFactory.pdfPath + "New Folder(1)", "name Scan 2"), host.calls);
    }
}
