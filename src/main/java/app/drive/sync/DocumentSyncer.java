/*
 * Decides which pending documents must move between this device and the drive, and starts that
 * transfer. Pending documents are read from the local database and from the drive copy of the
 * database (getDatabase with false and true) and matched by createTime. They are sorted into
 * download, upload, local-delete and drive-delete lists, plus a map of the modified pairs.
 * isFavorite acts as the deletion mark in this comparison: a document set to true in one pass is
 * skipped by the later ones, because the same objects sit in both the lists and the map. The lists
 * go to SyncViewModel.syncWithDrive together with SyncErrorTask and a DriveSyncAction for the
 * follow-up step.
 */
package app.drive.sync;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import app.database.dao.DocumentDao;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DocumentSyncer implements Function0 {
    public final Context context;
    public final SyncViewModel driveSync;
    public final String rootFolderId;
    public final Function1 onComplete;

    public DocumentSyncer(Context context, SyncViewModel driveSync, String rootFolderId, Function1 onComplete) {
        this.context = context;
        this.driveSync = driveSync;
        this.rootFolderId = rootFolderId;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        SyncViewModel viewModel = this.driveSync;
        String rootFolderId = this.rootFolderId;
        Context context = this.context;
        Function1 onComplete = this.onComplete;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(rootFolderId, "$rootFolderId");

        // Logs whether this runs on the main looper; the database reads below run on whatever
        // thread calls invoke.
        Log.d("LAM", "syncWithDrive: step sync Doc in thread Main ? " + Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()));
        AppDatabase.Companion appDatabase = AppDatabase.Companion;
        ArrayList localDocs = appDatabase.getDatabase(context, false).documentDao().getPendingDocuments();
        ArrayList mailDocs = appDatabase.getDatabase(context, true).documentDao().getPendingDocuments();
        // Sizes the map for the number of drive documents with a floor of 16, e.g. 5 documents
        // give mapCapacity 7, which is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(mailDocs, 10));
        Map remoteMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator remoteIterator = mailDocs.iterator();

        while (remoteIterator.hasNext()) {
            Object element = remoteIterator.next();
            // createTime is the key that ties a drive document to its local twin; if two drive
            // documents share one, the later in the list replaces the earlier.
            remoteMap.put(((Document) element).createTime, element);
        }

        Map remoteDocMap = MapsKt.toMutableMap(remoteMap);
        ArrayList docToAdd = new ArrayList();
        ArrayList docToUpload = new ArrayList();
        ArrayList deleteLocalDocs = new ArrayList();
        ArrayList deleteRemoteDocs = new ArrayList();
        ArrayList localDocsModified = new ArrayList();
        ArrayList remoteDocsModified = new ArrayList();
        DocumentDao documentDaoLocal = appDatabase.getDatabase(context, false).documentDao();
        DocumentDao documentDaoRemote = appDatabase.getDatabase(context, true).documentDao();
        // With no pending drive documents, every local pending document loses its serverId and is
        // written back before any comparison.
        if (remoteDocMap.isEmpty()) {
            Iterator localIterator = localDocs.iterator();
            while (localIterator.hasNext()) {
                ((Document) localIterator.next()).serverId = null;
            }
            appDatabase.getDatabase(context, false).documentDao().updateDocuments(CollectionsKt.toMutableList((Collection) localDocs));
        }

        // The id set is built from localDocs before any downloads are added, so the download loop
        // below tests only against documents that were on the device at the start.
        ArrayList localDocIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localDocs, 10));
        Iterator idIterator = localDocs.iterator();
        while (idIterator.hasNext()) {
            localDocIdList.add(Long.valueOf(((Document) idIterator.next()).createTime));
        }

        Set localDocIds = CollectionsKt.toSet(localDocIdList);
        List localDocMutable = CollectionsKt.toMutableList((Collection) localDocs);

        // Documents deleted locally are marked deleted in the drive database
        Iterator deletedIterator = documentDaoLocal.getDeletedDocuments().iterator();
        while (deletedIterator.hasNext()) {
            // Looks the locally deleted document up by createTime in the drive map; one with no
            // drive counterpart is ignored.
            Document doc = (Document) remoteDocMap.get(((Document) deletedIterator.next()).createTime);
            // Setting isFavorite on the map's own object both queues it for drive deletion and
            // makes the comparison and download loops below skip it; an already marked document is
            // not queued twice.
            if (doc != null && !doc.isFavorite) {
                doc.isFavorite = true;
                deleteRemoteDocs.add(doc);
                documentDaoRemote.updateDocument(doc);
            }
        }

        Log.d("LAM", "deleteRemoteDocs: " + deleteRemoteDocs);

        // Documents deleted on the drive are removed locally
        for (Document docDeletedRemote : (ArrayList<Document>) documentDaoRemote.getDeletedDocuments()) {
            Document doc = null;
            // Linear search: the first local pending document with the same createTime is taken.
            for (Document candidate : (ArrayList<Document>) localDocs) {
                if (candidate.createTime == docDeletedRemote.createTime) {
                    doc = candidate;
                    break;
                }
            }
            // Marking the local document here keeps the comparison loop below from uploading or
            // reconciling it.
            if (doc != null && !doc.isFavorite) {
                doc.isFavorite = true;
                deleteLocalDocs.add(doc);
            }
        }

        Log.d("LAM", "deleteLocalDocs: " + deleteLocalDocs);

        for (Document doc : (ArrayList<Document>) localDocs) {
            Log.d("LAM", "localDocs: " + doc.name + "##" + doc.createTime + "##" + doc.ocrText);
        }

        for (Map.Entry entry : (Set<Map.Entry>) remoteDocMap.entrySet()) {
            Object key = entry.getKey();
            String name = ((Document) entry.getValue()).name;
            long createTime = ((Document) entry.getValue()).createTime;
            String driveFolderId = ((Document) entry.getValue()).ocrText;
            Log.d("LAM", "remoteMap: " + key + "##" + name + "##" + createTime + "##" + driveFolderId);
        }

        for (Document local : (ArrayList<Document>) localDocs) {
            // Only documents not marked in the deletion passes above take part in the comparison.
            if (!local.isFavorite) {
                Document remoteDoc = (Document) remoteDocMap.get(local.createTime);
                // A local document unknown to the drive is uploaded.
                if (remoteDoc == null) {
                    Log.d("LAM", "compareDocs: add " + local.name);
                    docToUpload.add(local);
                } else if (!remoteDoc.isFavorite) {
                    Log.d("LAM", "syncDocs: " + local.updateTime + "##" + remoteDoc.updateTime);
                    new ArrayList();
                    new ArrayList();
                    Log.d("LAM", "local.driveFolderId: " + local.ocrText);
                    Log.d("LAM", "remote.driveFolderId: " + remoteDoc.ocrText);
                    // ocrText is compared as the drive folder id, as the logs call it; only
                    // documents in the same drive folder are reconciled by updateTime. E.g. local
                    // 100 and drive 200 queue a download and record the local copy as modified;
                    // local 300 and drive 200 queue an upload and record the drive copy; equal
                    // times do nothing.
                    if (Intrinsics.areEqual(local.ocrText, remoteDoc.ocrText)) {
                        if (local.updateTime < remoteDoc.updateTime) {
                            Log.d("LAM", "compareDocs:download " + local.name);
                            localDocsModified.add(local);
                            docToAdd.add(remoteDoc);
                        } else if (local.updateTime > remoteDoc.updateTime) {
                            Log.d("LAM", "compareDocs:add " + local.name);
                            remoteDocsModified.add(remoteDoc);
                            docToUpload.add(local);
                        }
                    } else if (local.updateTime < remoteDoc.updateTime) {
                        Log.d("LAM", "remote.modifiedTime: " + remoteDoc.updateTime);
                    } else if (local.updateTime > remoteDoc.updateTime) {
                        Log.d("LAM", "local.modifiedTime: " + local.updateTime);
                    }
                }
            }
        }

        // Drive documents missing locally are downloaded, renamed when the name is already taken
        for (Document document : (Collection<Document>) remoteDocMap.values()) {
            // Candidates are drive documents absent locally at the start and not marked deleted.
            if (!localDocIds.contains(document.createTime) && !document.isFavorite) {
                // Names come from localDocMutable, which grows with each accepted download, so a
                // second drive document with the same name is checked against the one just queued.
                ArrayList localNameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localDocMutable, 10));
                for (Document existing : (List<Document>) localDocMutable) {
                    localNameList.add(existing.name);
                }

                Set localName = CollectionsKt.toSet(localNameList);
                Document docWillAdd = document;
                if (!((Collection) localName).isEmpty() && localName.contains(document.name)) {
                    // generateUniqueName receives the full set of taken names, and its result
                    // replaces the document's name.
                    String newName = viewModel.generateUniqueName(document.name, localName);
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    // substringBeforeLast returns the whole path when it has no slash, so a path
                    // of just Doc becomes Doc/ plus the new name.
                    String parentPath = StringsKt.substringBeforeLast(document.documentPath, "/", document.documentPath);
                    String newDocumentPath = parentPath + "/" + newName;
                    String newDirectory = parentPath + "/" + newName;
                    // Thumbnail and ID card keep their file names but move under the renamed
                    // directory: with documentPath /x/Doc, thumbPath /x/Doc/t.jpg and new name N,
                    // the paths become /x/N and /x/N/t.jpg.
                    String newThumbPath = newDirectory + "/" + StringsKt.substringAfterLast(document.thumbPath, "/", document.thumbPath);
                    String newIdCardPath = newDirectory + "/" + StringsKt.substringAfterLast(document.idCardPath, "/", document.idCardPath);
                    // A fresh Document is filled field by field so the drive copy held in
                    // remoteDocMap keeps its original name and paths.
                    docWillAdd = new Document();
                    docWillAdd.id = document.id;
                    docWillAdd.name = newName;
                    docWillAdd.serverId = document.serverId;
                    docWillAdd.ocrText = document.ocrText;
                    docWillAdd.folderId = document.folderId;
                    docWillAdd.thumbPath = newThumbPath;
                    docWillAdd.documentPath = newDocumentPath;
                    docWillAdd.pageNumber = document.pageNumber;
                    docWillAdd.fileSize = document.fileSize;
                    docWillAdd.isSynced = document.isSynced;
                    docWillAdd.isSelected = document.isSelected;
                    docWillAdd.idCardPath = newIdCardPath;
                    docWillAdd.isFavorite = document.isFavorite;
                    docWillAdd.isLocked = document.isLocked;
                    docWillAdd.idCardDriveId = document.idCardDriveId;
                    docWillAdd.createTime = document.createTime;
                    docWillAdd.updateTime = document.updateTime;
                    docWillAdd.sortIndex = document.sortIndex;
                    Log.d("LAM", "compareDocs:NewName " + docWillAdd);
                }

                Log.d("LAM", "compareDocs:docToAdd " + docWillAdd);
                docToAdd.add(docWillAdd);
                // Adding the queued document here lets the next candidate's name check see it.
                localDocMutable.add(docWillAdd);
            }
        }

        // The two modified lists travel to syncWithDrive under these fixed keys in a two-entry
        // map.
        Pair[] pairs = {new Pair<>("localDocsModified", localDocsModified), new Pair<>("remoteDocsModified", remoteDocsModified)};
        LinkedHashMap modifiedDocs = new LinkedHashMap(MapsKt.mapCapacity(2));
        MapsKt.putAll(modifiedDocs, pairs);
        Map modifiedDocsMap = modifiedDocs;

        for (Document doc : (ArrayList<Document>) docToAdd) {
            Log.d("LAM", "syncWithDrive:downloadDocs " + doc.name + "##" + doc.createTime + "##" + doc.serverId);
        }

        for (Document doc : (ArrayList<Document>) docToUpload) {
            Log.d("LAM", "syncWithDrive:uploadDocs " + doc.name + "##" + doc.createTime + "##" + doc.serverId);
        }

        for (Document doc : (ArrayList<Document>) deleteLocalDocs) {
            Log.d("LAM", "syncWithDrive:deleteLocalDocs " + doc.name + "##" + doc.createTime + "##" + doc.serverId);
        }

        for (Document doc : (ArrayList<Document>) deleteRemoteDocs) {
            Log.d("LAM", "syncWithDrive:deleteDriveDocs " + doc.name + "##" + doc.createTime + "##" + doc.serverId);
        }

        // All four lists and the modified map go to the view model; DriveSyncAction gets both
        // original pending lists, the callback, context and root id, and SyncErrorTask, which only
        // logs, is passed alongside.
        viewModel.syncWithDrive(context, rootFolderId, docToAdd, docToUpload, deleteLocalDocs, deleteRemoteDocs, modifiedDocsMap, new SyncErrorTask(),
                new DriveSyncAction(localDocs, onComplete, mailDocs, viewModel, context, rootFolderId));
        return Unit.INSTANCE;
    }
}
