package pdfpreview;

import com.obrinex.ez.scanner.dialogs.AskSettingDialog;
import com.obrinex.ez.scanner.dialogs.NoticeDialog;

import previewpdf.PreviewPdfListener;
import session.ShareEvent;

/**
 * The page-preview screen as its page grid and its dialogs call it: the ask-setting dialog's
 * buttons go to goToSettings/dismissSettingDialog, the signature notice's OK to onEditPageStarted,
 * the rename dialog's OK to onRenameConfirmed; onResumeSetup runs on each resume.
 */
public interface PreviewCallback extends PreviewPdfListener, AskSettingDialog.Callback, NoticeDialog.Listener {
    void dismissSettingDialog();

    void goToSettings();

    void onEditPageStarted();

    void onRenameConfirmed(ShareEvent event);

    void onResumeSetup();

    @Override
    default void onOpenSettings() {
        goToSettings();
    }

    @Override
    default void onCancelled() {
        dismissSettingDialog();
    }

    @Override
    default void onNoticeConfirmed() {
        onEditPageStarted();
    }

    @Override
    default void onNoticeDismissed() {
    }
}
