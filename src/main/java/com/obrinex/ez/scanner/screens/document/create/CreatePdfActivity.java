/*
 * Screen that names and finishes a new scanned document. A sticky CreateDocumentEvent supplies the
 * document path, name and images. Once storage permission is held, the presenter loads the images
 * while the list stays locked, and onLoadFinished unlocks it. Tapping an image opens the editor,
 * and a sticky UpdateImageEvent brings the result back to refresh the list and save again. Done
 * renames the document path to the typed name and finishes through createPdf, while back opens a
 * discard dialog.
 */
package com.obrinex.ez.scanner.screens.document.create;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.document.create.dialogs.DialogDiscard;
import com.obrinex.ez.scanner.screens.editor.document.DocumentEditorActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import analytics.AnalyticsEvent;
import common.base.sdk.analytics.AnalyticsManager;
import common.base.sdk.mvp.BasePresenter;
import base.BaseActivity;
import common.scanner.app.internal.di.component.ActivityComponent;
import common.scanner.app.internal.events.CreateDocumentEvent;
import common.scanner.app.internal.events.DocumentCreatedEvent;
import common.scanner.app.internal.events.EditImageEvent;
import common.scanner.app.internal.events.RefreshHomeEvent;
import common.scanner.app.internal.events.UpdateImageEvent;
import common.scanner.app.internal.prefs.AppPrefs;
import common.scanner.app.internal.screens.document.create.CreatePdfPresenter;
import common.scanner.app.internal.screens.document.create.CreatePdfView;
import common.scanner.app.internal.screens.document.create.ImageAdapter;
import common.scanner.app.internal.utils.FileUtils;
import com.obrinex.ez.scanner.utils.PermissionUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreatePdfActivity extends BaseActivity implements CreatePdfView
{
	@BindView(R.id.edt_name) public EditText edtName;
	@BindView(R.id.btn_show_text_input) public View btnShowTextInput;
	@BindView(R.id.lock_view) public View lockView;
	@BindView(R.id.rcv_image) public RecyclerView rcvImage;

	public CreatePdfPresenter presenter;
	public ImageAdapter adapter;
	public DialogDiscard discardDialog;
	/**
	 * True while images are loading; in that state back and taps on the lock view only show a
	 * please-wait toast.
	 */
	public boolean isReady = true;
	public String documentPath, documentName;
	public Image currentImage;
	/**
	 * Page size index passed to the editor and to saveDocument; a -1 from an UpdateImageEvent
	 * leaves it unchanged.
	 */
	public int pageSize;
	public List<Image> images;

	@Override
	public void inject(ActivityComponent component)
	{
		// The presenter is built first because the discard dialog takes it.
		presenter = new CreatePdfPresenter(this);
		adapter = new ImageAdapter(this);
		discardDialog = new DialogDiscard(this, presenter);
	}

	/** No component builds this screen's pieces: it builds them before its base sets it up. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		inject(null);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void updatePageNumbers()
	{
		CreatePdfPresenter presenter = this.presenter;
		int index = 0;
		// Numbers pages from 1 in list order: index is raised before it is stored, so three images
		// get 1, 2 and 3.
		while (index < presenter.images.size())
		{
			Image image = presenter.images.get(index);
			index++;
			image.pageNumber = index;
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void setupViews()
	{
		// presenter.view must be set before registering, because EventBus delivers a pending
		// sticky CreateDocumentEvent during register, and its handler calls through
		// presenter.view.
		presenter.view = this;
		EventBus.getDefault().register(this);
		edtName.setFilters(new InputFilter[]{nameFilter});
		edtName.setOnTouchListener((v, event) ->
		{
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				AnalyticsManager.logger.log(new AnalyticsEvent("RenameScr_ButtomEdit_Clicked", new Bundle()));
			}
			// Returning false leaves the touch to the EditText, so it still takes focus and places
			// the cursor.
			return false;
		});
	}

	// Rejects input made only of characters that are not allowed in a document name
	public InputFilter nameFilter = (source, start, end, dest, dstart, dend) ->
	{
		// Only a source that is a run of this string is dropped. Typing '@' alone returns '' and
		// is blocked, while pasting 'a@' is not a substring and is kept.
		if (source != null && "=@/?.~#^|$%&*!".contains("" + source))
		{
			return "";
		}
		return null;
	};

	@Override
	public void showImages()
	{
		isReady = true;
		// The visible lock view covers the list, and its clicks show the please-wait toast.
		lockView.setVisibility(View.VISIBLE);
		adapter.isLocked = true;
		adapter.images = images;
		rcvImage.setAdapter(adapter);
	}

	@Override
	public void deleteImageFiles(Image image)
	{
		String path = image.path;
		// The preview file has the same path minus 'original_', e.g. /docs/original_1.jpg pairs
		// with /docs/1.jpg; each file is deleted only if it exists.
		String previewPath = path.replace("original_", "");
		File file = new File(path);
		File previewFile = new File(previewPath);
		if (file.exists())
		{
			file.delete();
		}
		if (previewFile.exists())
		{
			previewFile.delete();
		}
	}

	@Override
	public void createPdf()
	{
		// Counts finished documents under the SHOW_DIALOG_RATE key.
		Hawk.put("SHOW_DIALOG_RATE", AppPrefs.getRateCount() + 1);

		// Create action 1 posts DocumentCreatedEvent, 2 posts RefreshHomeEvent and any other value
		// posts nothing. The events are sticky, so screens that register later still receive them,
		// and the action is then reset to 1.
		if (AppPrefs.getInstance(this.getBaseContext()).getCreateAction() == 1)
		{
			EventBus.getDefault().postSticky(new DocumentCreatedEvent());
		}
		else if (AppPrefs.getInstance(this.getBaseContext()).getCreateAction() == 2)
		{
			EventBus.getDefault().postSticky(new RefreshHomeEvent());
		}
		AppPrefs.getInstance(this.getBaseContext()).setCreateAction(1);
		Toast.makeText(this, getString(R.string.pdf_created), Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	public void lockInput()
	{
		isReady = false;
		lockView.setVisibility(View.GONE);
		adapter.isLocked = false;
	}

	@Override
	public void deleteDocument()
	{
		BasePresenter presenter = this.presenter;
		String documentPath = this.documentPath;
		FileUtils.delete(new File(documentPath));
		((CreatePdfView)presenter.view).closeScreen();
		finish();
	}

	@Override
	public void showDocumentExistsError()
	{
		Toast.makeText(this, getString(R.string.document_exist), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void saveDocument()
	{
		presenter.saveDocument(pageSize, documentPath, documentName);
	}

	@Override
	public void closeScreen()
	{
		finish();
	}

	@Override
	public void showPleaseWait()
	{
		Toast.makeText(this, getString(R.string.please_waiting), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onBackPressed()
	{
		// While loading, back only shows the please-wait toast; afterwards it opens the discard
		// dialog for the current path instead of leaving.
		if (isReady)
			showPleaseWait();
		else
		{
			discardDialog.filePath = documentPath;
			discardDialog.show();
		}
	}

	@OnClick
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_back:
			{
				// Analytics separates batch sessions (more than one image) from single-image ones;
				// an empty list logs nothing.
				if (images.size() > 1)
					AnalyticsManager.logger.log(new AnalyticsEvent("BatchClicked_CreateDocScr_Back_Clicked", new Bundle()));
				else if (images.size() == 1)
					AnalyticsManager.logger.log(new AnalyticsEvent("RenameScr_ButtomBack_Clicked", new Bundle()));

				discardDialog.filePath = documentPath;
				discardDialog.show();
				break;
			}
			case R.id.btn_done:
			{
				if (images.size() > 1)
					AnalyticsManager.logger.log(new AnalyticsEvent("BatchClicked_CreateDocScr_Ok_Clicked", new Bundle()));
				else if (images.size() == 1)
					AnalyticsManager.logger.log(new AnalyticsEvent("RenameScr_ButtomOK_Clicked", new Bundle()));

				// An empty image list makes Done do nothing; an empty name, or one starting with a
				// space, shows a toast instead of saving.
				if (images.size() > 0)
				{
					CreatePdfPresenter presenter = this.presenter;
					String documentPath = this.documentPath;
					String name = edtName.getText().toString();
					Activity activity;
					int messageId;
					if (name.isEmpty())
					{
						activity = presenter.activity;
						messageId = R.string.document_name_is_empty;
					}
					else
					{
						if (!name.startsWith(" "))
						{
							File file = new File(documentPath);
							if (!file.getName().equals(name))
							{
								// The new path keeps the parent directory and swaps the last
								// segment, e.g. /x/docs/Scan 1 with the name Report becomes
								// /x/docs/Report.
								String newPath = documentPath.substring(0, documentPath.lastIndexOf("/")) + "/" + name;
								File newFile = new File(newPath);
								// If the target already exists, this stops with an error toast,
								// leaving the document unrenamed and the screen open.
								if (newFile.exists())
								{
									((CreatePdfView)presenter.view).showDocumentExistsError();
									break;
								}
								// createPdf then runs both after this rename and when the name
								// already matches the file name.
								file.renameTo(newFile);
							}
							((CreatePdfView)presenter.view).createPdf();
							break;
						}
						activity = presenter.activity;
						messageId = R.string.document_name_start_with_space;
					}
					Toast.makeText(activity, activity.getString(messageId), Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case R.id.btn_show_text_input:
			{
				btnShowTextInput.setVisibility(View.GONE);
				// Selecting the whole name lets the first keystroke replace it.
				edtName.setSelection(0, edtName.getText().length());
				edtName.requestFocus();
				InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				if (imm != null)
				{
					imm.showSoftInput(edtName, InputMethodManager.SHOW_IMPLICIT);
				}
				break;
			}
			case R.id.lock_view:
			{
				showPleaseWait();
				break;
			}
		}
	}

	@Subscribe(sticky = true)
	public void onCreateDocumentEvent(CreateDocumentEvent event)
	{
		// The event is delivered sticky, so it must be posted before this screen registers in
		// setupViews; all fields are set before the images are shown.
		documentPath = event.path;
		documentName = event.name;
		images = event.images;

		if (images.size() > 1)
			AnalyticsManager.logger.log(new AnalyticsEvent("BatchClicked_CreateDocScr_Show", new Bundle()));
		else if (images.size() == 1)
			AnalyticsManager.logger.log(new AnalyticsEvent("RenameScr_Show", new Bundle()));

		pageSize = AppPrefs.getInstance(this).getPageSize();
		edtName.setText(event.name);
		CreatePdfPresenter presenter = this.presenter;
		presenter.source = event.source;
		presenter.images = images;
		// Request code 99 is matched in onRequestPermissionsResult; below API 23, without these
		// permissions, nothing loads.
		String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
		if (PermissionUtils.hasPermissions(presenter.activity, permissions))
		{
			((CreatePdfView)presenter.view).showImages();
			presenter.loadImages();
		}
		else if (Build.VERSION.SDK_INT >= 23)
		{
			presenter.activity.requestPermissions(permissions, 99);
		}
		// Clears every sticky event, not only this one, so a later registration does not deliver
		// it again.
		EventBus.getDefault().removeAllStickyEvents();
	}

	@Subscribe(sticky = true)
	public void onUpdateImage(UpdateImageEvent event)
	{
		// currentImage is set only by onImageClicked, so an update that arrives before any image
		// was opened is just cleared.
		if (currentImage != null)
		{
			int newPageSize = event.pageSize;
			if (newPageSize != -1)
				pageSize = newPageSize;
			ImageAdapter adapter = this.adapter;
			Image image = currentImage;
			int index = adapter.images.indexOf(image);
			// An image whose file still exists is redrawn; if the file is gone, its row is removed
			// and the rows after it rebind to their new positions.
			if (new File(image.path).exists())
			{
				adapter.notifyItemChanged(index);
			}
			else
			{
				adapter.images.remove(index);
				adapter.notifyItemRemoved(index);
				int size = adapter.images.size();
				adapter.notifyItemRangeChanged(index, size);
			}
			// The document is saved again with the page size, which may have been updated above.
			presenter.saveDocument(pageSize, documentPath, documentName);
		}
		EventBus.getDefault().removeAllStickyEvents();
	}

	@Override
	public void onImageRemoved(int position)
	{
		adapter.notifyItemRangeChanged(position, 1);
	}

	@Override
	public void onImageClicked(Image image)
	{
		if (!adapter.isLocked)
		{
			currentImage = image;
			// The sticky EditImageEvent is posted after startActivity but still reaches the
			// editor, because sticky events are kept for subscribers that register later.
			Intent intent = new Intent(CreatePdfActivity.this, DocumentEditorActivity.class);
			startActivity(intent);
			EditImageEvent event = new EditImageEvent(image);
			// pageIndex carries the page size index, not a page number.
			event.pageIndex = pageSize;
			EventBus.getDefault().postSticky(event);
		}
		else
		{
			Toast.makeText(this, getString(R.string.please_waiting), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onLoadFinished()
	{
		// The stored page size is reset to -1 once loading ends; onDestroy does the same.
		AppPrefs.getInstance(this).setPageSize(-1);
		isReady = false;
		lockView.setVisibility(View.GONE);
		adapter.isLocked = false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		CreatePdfPresenter presenter = this.presenter;
		// Only code 99 loads the images, with the permissions granted up to API 28 (above it the
		// manifest's write permission is never granted); otherwise the alert shows and the screen closes.
		if (requestCode == 99 && (Build.VERSION.SDK_INT > 28 || PermissionUtils.hasPermissions(presenter.activity, permissions)))
		{
			((CreatePdfView)presenter.view).showImages();
			presenter.loadImages();
		}
		else
		{
			Toast.makeText(presenter.activity, R.string.permission_alert, Toast.LENGTH_LONG).show();
			presenter.activity.finish();
		}
	}

	@Override
	public void onRelease()
	{
		// Detaches the presenter and unregisters from EventBus; onDestroy calls this before
		// super.onDestroy.
		presenter.detachView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_create_pdf;
	}

	@Override
	public void onDestroy()
	{
		AppPrefs.getInstance(this).setPageSize(-1);
		onRelease();
		super.onDestroy();
	}
}
