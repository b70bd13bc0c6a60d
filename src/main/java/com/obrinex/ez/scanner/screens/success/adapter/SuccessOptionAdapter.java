/*
 * Shows FeatureItem options as rows, each two ninths of the screen wide, and loads each row's icon
 * and name when it is bound. A tap on a row disables it for 1.5 s. When a listener is set, the tap
 * reads the row's item type and acts on the SuccessActivity reached through that listener.
 * Depending on the type it logs an event, then saves, opens a screen for a result, extracts text
 * or opens a store page. This class reads the list and never changes it.
 */
package com.obrinex.ez.scanner.screens.success.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.camera.camera2.interop.f_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ez.scanner.screens.success.fragment.FragmentChoosePageExtract;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.safedk.android.utils.Logger;

import event.AnalyticsEvent;
import image.ImageLoader;
import model.FeatureItem;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public final class SuccessOptionAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The constructor stores the list it is given without copying it, so later changes by the
     * caller show through getItemCount and get(position) once the adapter is notified.
     */
    public final List<FeatureItem> items;
    public final SuccessOptionListener listener;

    /**
     * Declares no methods: clicks reach the activity by casting the stored listener, not through
     * this interface.
     */
    public interface SuccessOptionListener {

    }

    /**
     * A non-null listener must be an f_2 whose d can be cast to SuccessActivity, because
     * onViewClicked casts both; anything else throws ClassCastException on the first tap.
     */
    public SuccessOptionAdapter(Context context, ArrayList items, f_2 listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FeatureItem item = items.get(position);
        viewHolder.txtName.setSelected(true);
        ImageLoader.with(context.getApplicationContext()).load(item.icon).into(viewHolder.imgIcon);
        viewHolder.txtName.setText(item.name);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row its parent's layout
        // params without adding it, so the ViewHolder constructor can read and resize them.
        View v = LayoutInflater.from(context).inflate(R.layout.item_success_option, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Non-static inner class: it reads the adapter's context, items and listener directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        ImageView imgIcon;
        @BindView
        TextView txtName;
        @BindView
        LinearLayout layoutItem;

        public final static int DEFAULT_TYPE = 0;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before imgIcon, txtName or layoutItem are touched; it also attaches the
            // row's click listener.
            ButterKnife.bind(this, itemView);
            // Each item takes two ninths of the screen width
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Example: a 1080 px wide screen gives 1080 * 2 / 9.0 = 240 px per row, with any
            // fraction dropped by the int cast.
            int m = (int) (context.getResources().getDisplayMetrics().widthPixels * 2 / 9.0f);
            lp.width = m;
        }

        @OnClick
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.layout_item:
                    // Block repeated taps for 1.5 s
                    layoutItem.setEnabled(false);
                    new Handler().postDelayed(() -> layoutItem.setEnabled(true), 1500);
                    // Without a listener the tap still disables the row for a moment but does
                    // nothing else.
                    if (listener != null) {
                        view.setEnabled(false);
                        new Handler().postDelayed(() -> view.setEnabled(true), 1500);
                        FeatureItem item = items.get(getAdapterPosition());
                        // The activity comes from the listener's d field, not from
                        // SuccessOptionListener; the cast fails if d holds anything other than a
                        // SuccessActivity.
                        final SuccessActivity activity = (SuccessActivity) ((f_2) listener).d;
                        // Each case logs its analytics event before it acts; a type with no case
                        // does nothing more.
                        switch (item.type) {
                            case 7:
                                activity.analytics.logEvent(new AnalyticsEvent("SuccessScr_SavePDF_Clicked", new Bundle()));
                                activity.savePdf();
                                break;
                            case 8:
                                activity.analytics.logEvent(new AnalyticsEvent("SuccessScr_EditPDF_Clicked", new Bundle()));
                                // Opens the page preview at position 0; its result comes back to
                                // the activity with request code 115.
                                Intent intent = new Intent(activity, ItemPdfPreviewActivity.class);
                                intent.putExtra("Position", 0);
                                safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity, intent, 115);
                                break;
                            case 9:
                                activity.analytics.logEvent(new AnalyticsEvent("SuccessScr_AddPages_Clicked", new Bundle()));
                                // Opens the camera in add-page mode for the activity's folderInfo;
                                // the result comes back with request code 112.
                                Intent intent4 = new Intent(activity, CameraActivity.class);
                                intent4.putExtra("moveCamera", 2);
                                intent4.putExtra("folder_info", activity.folderInfo);
                                intent4.putExtra("add_page", true);
                                safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity, intent4, 112);
                                break;
                            case 10:
                                activity.analytics.logSimpleEvent("SuccessScr_ExtractText_Clicked");
                                // One page is extracted at once, several pages open a chooser
                                // fragment on the back stack, and zero pages do nothing.
                                if (activity.pages.size() == 1) {
                                    activity.extractTextFromPage(0);
                                } else if (activity.pages.size() > 1) {
                                    activity.getSupportFragmentManager()
                                            .beginTransaction()
                                            .add(R.id.container, new FragmentChoosePageExtract(), "FRAGMENT_CHOOSE_PAGE")
                                            .addToBackStack("FRAGMENT_CHOOSE_PAGE")
                                            .commit();
                                    activity.overridePendingTransition(R.anim.zoom_in, R.anim.bounce_anim);
                                }
                                break;
                            case 11:
                                activity.analytics.logEvent(new AnalyticsEvent("SuccessScr_PDFReader_Clicked", new Bundle()));
                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                // The flag is needed here so the store page can open in a task of
                                // its own.
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.documentreader.word.excel.pdf.ppt&referrer=utm_source%3Decocross%26utm_medium%3Ddirect_pdfscan%26utm_content%3Dnative_success_pdfreader%26anid%3Dadmob"));
                                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent2);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                    break;
            }
        }

        /**
         * Logs the call with SafeDK's Logger, then starts the activity for a result; a null intent
         * returns before anything starts.
         */
        public static void safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(ComponentActivity componentActivity, Intent intent, int requestCode) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
            if (intent == null)
                return;
            componentActivity.startActivityForResult(intent, requestCode);
        }

        /**
         * Same as the helper above, but calls plain startActivity and expects no result.
         */
        public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null)
                return;
            context.startActivity(intent);
        }
    }
}
