package app.folder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.NewFolderDialog;

import com.obrinex.ez.scanner.database.table.Folder;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Stores a folder made by the new-folder dialog's OK (kind 1, the one its caller uses) on the
 * executor's thread, then hands it to the dialog's presenter on the main thread.
 */
public final class CreateFolderRunnable implements Runnable {
    public final NewFolderDialog dialog;
    public final Folder folder;
    public final Context context;
    public final Executor executor;
    public final int kind;

    public CreateFolderRunnable(NewFolderDialog dialog, Folder folder, Context context, Executor executor, int kind) {
        this.dialog = dialog;
        this.folder = folder;
        this.context = context;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.getConfig().getFolderDao().insertFolder(folder);
        new Handler(Looper.getMainLooper()).post(() -> {
            Function1 onFolderCreated = dialog.getOnFolderCreated();
            if (onFolderCreated != null) {
                onFolderCreated.invoke(folder);
            }
        });
    }
}
