/*
 * Koin definition builder that returns either a DocumentManager or an InfoDialog, chosen by the
 * mode given at construction. invoke casts its arguments to a Scope and a ParametersHolder,
 * rejects nulls and pulls every dependency from that scope. The parameters are checked but not
 * read.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.data.DocumentManager;
import app.database.dao.DocumentDao;
import app.database.dao.PageDao;
import app.database.dao.PdfDao;
import app.dialog.InfoDialog;
import app.dialog.InfoInflaterKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ActivityFactoryC implements Function2 {
    public final int mode;

    public ActivityFactoryC(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Java evaluates the arguments left to right, so PageDao, DocumentDao and PdfDao
                // are resolved in that order. If one cannot be resolved, the later ones are never
                // requested.
                return new DocumentManager((PageDao) factory.get(Reflection.getOrCreateKotlinClass(PageDao.class), null, null), (DocumentDao) factory.get(Reflection.getOrCreateKotlinClass(DocumentDao.class), null, null), (PdfDao) factory.get(Reflection.getOrCreateKotlinClass(PdfDao.class), null, null));
            // Any mode other than 0 lands here, so mode 1 and mode 9 both yield an InfoDialog.
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Every InfoDialog built here gets the same InfoInflaterKt.getInfoInflater() reference.
                return new InfoDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), InfoInflaterKt.getInfoInflater());
        }

    }
}
