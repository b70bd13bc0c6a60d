/*
 * Feeds the promoted-app list to a RecyclerView, one item_cross_app row per AppItem. Each bind
 * asks the package manager whether the app is installed, and the answer decides whether the
 * download icon or the open label is shown. A tap launches the installed app. Otherwise the click
 * is reported through the CrossActivity callback and the store page is opened, first as a market
 * URI and then as a web URL.
 */
package com.obrinex.ez.scanner.cross;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.safedk.android.utils.Logger;

import app.promo.model.cross.api.app.AppItem;
import app.promo.feature.main.cross.CrossListener;

import java.util.List;

public class CrossAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so reordering done by the caller before the adapter is built is what the
     * rows show.
     */
    public List<AppItem> apps;
    public Context context;
    public CrossListener callback;
    /**
     * Reused by every holder through the inner class, so it holds only the intent from the most
     * recent tap.
     */
    public Intent launchIntent;

    public CrossAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {

        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CrossHolder itemHolder = (CrossHolder) holder;
        itemHolder.app = apps.get(position);

        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(itemHolder.app.getPackageName());
        // Installed apps show the open label in place of the download icon.
        if (launchIntent != null) {
            itemHolder.imgDownload.setVisibility(View.GONE);
            itemHolder.txtOpen.setVisibility(View.VISIBLE);
        } else {
            itemHolder.imgDownload.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
            // shift.
            itemHolder.txtOpen.setVisibility(View.INVISIBLE);
        }
        itemHolder.titleName.setText(itemHolder.app.getName());
        itemHolder.txtContent.setText(itemHolder.app.getDescription());
        // The application context keeps the image load from being tied to the activity's
        // lifecycle.
        Glide.with(context.getApplicationContext()).load(itemHolder.app.getIconUrl())
            .into(itemHolder.imgIcon);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_cross_app, parent, false);

        return new CrossHolder(v);
    }

    /**
     * Inner, not static, so it can use the adapter's context, callback and launchIntent fields.
     */
    public class CrossHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_download)
        public ImageView imgDownload;
        @BindView(R.id.imgIcon)
        public ImageView imgIcon;
        @BindView(R.id.txt_open)
        public TextView txtOpen;
        @BindView(R.id.titleName)
        public TextView titleName;
        @BindView(R.id.txtContent)
        public TextView txtContent;

        public AppItem app;

        public CrossHolder(View itemView) {
            super(itemView);
            // Binding goes through the CrossHolder_ViewBinding class, which also wires the row
            // click to onViewClicked.
            ButterKnife.bind(this, itemView);
        }

        public static void startActivitySafely(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent);
        }

        @OnClick ({R.id.layout_item})
        public void onViewClicked(View view) {
            // app is null until onBindViewHolder has run, and then the tap is ignored.
            if (app != null){
                launchIntent = context.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (launchIntent != null){
                    // NEW_TASK lets the start work even if context is not an Activity.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafely(context, launchIntent);
                }else {
                    // Not installed: open the store page.
                    launchIntent = new Intent(Intent.ACTION_VIEW);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((CrossActivity) callback).reportClick(app, "CLICK");
                    String packageName = app.getPackageName();
                    try {
                        launchIntent.setData(Uri.parse("market://details?id=" + packageName));
                        startActivitySafely(context, launchIntent);
                    } catch (ActivityNotFoundException anfe) {
                        launchIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        startActivitySafely(context, launchIntent);

                    }
                }
            }
        }
    }
}
