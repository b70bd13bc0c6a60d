/*
 * Shows a list of SupportItem entries as icon-and-title rows in a RecyclerView and runs the action
 * behind a tapped row. Binding stores each row's position on its ViewHolder. A tap reads the item
 * at that position and switches on its numeric id. For ids 1 to 5 it logs an analytics event
 * first, and every action is started through the settings host. The host arrives as a SettingHost,
 * but the click handler casts it to SettingFragment to reach its analytics manager, context and
 * startActivity.
 */
package com.obrinex.ez.scanner.screens.fragments.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.obrinex.ez.scanner.about.AboutUsUsActivity;
import com.obrinex.ez.scanner.model.SupportItem;
import com.obrinex.ez.scanner.screens.permission_manager.PermissionManagerActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEvent;
import callback.SettingHost;
import constants.SupportConstants;

public final class SupportAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SettingHost fragment;
    /**
     * The list is stored exactly as passed in and is read by index on every bind and every click.
     * Its size sets the item count, and later changes by the caller show up on the next bind.
     */
    public final List<com.obrinex.ez.scanner.model.SupportItem> items;

    public SupportAdapter(Context context, SettingHost fragment, ArrayList<SupportItem> items) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The position is saved on the holder because onItemClick has no other way to find its
        // item. It holds the position from the most recent bind of this holder.
        viewHolder.position = position;
        Glide.with(context)
                .load(items.get(position).icon)
                .into(viewHolder.imgIcon);
        viewHolder.txtTitle.setText(items.get(position).title);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_support, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        public int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }

        @OnClick
        public void onItemClick() {
            // The item is looked up with the position stored in onBindViewHolder. The ids map to
            // actions as follows: 1 share, 2 rate, 3 feedback, 4 policy, 5 permission manager, 6
            // about. Any other id falls to default and the tap does nothing.
            SupportItem item = items.get(position);
            SettingFragment settingFragment = (SettingFragment) fragment;
            switch (item.id) {
                case 1: {
                    settingFragment.analyticsManager.logEvent(new AnalyticsEvent("SHARE_EVENT_TOKEN",
                            "SettingSCR_ButtonShare_Clicked", new Bundle()));
                    // Case 1 shares a plain-text store link built from the app's own package name,
                    // and the chooser lets the user pick the app to share with.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT",
                            "https://play.google.com/store/apps/details?id=" + settingFragment.context.getPackageName());
                    intent.setType("text/plain");
                    settingFragment.startActivity(Intent.createChooser(intent, "Choose Application"));
                    break;
                }
                case 2:
                    settingFragment.analyticsManager.logEvent(new AnalyticsEvent("RATE_EVENT_TOKEN",
                            "SettingSCR_ButtonRate_Clicked", new Bundle()));
                    // Case 2 opens this app's store listing by package name. If no app can handle
                    // the VIEW intent, the ActivityNotFoundException is only printed and the tap
                    // has no visible effect.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                + settingFragment.context.getPackageName()));
                        settingFragment.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3: {
                    settingFragment.analyticsManager.logEvent(new AnalyticsEvent("FEEDBACK_EVENT_TOKEN",
                            "SettingSCR_ButtonFeedback_Clicked", new Bundle()));
                    // Case 3 writes a feedback mail to the addresses in SupportConstants.EMAILS,
                    // with the mail_subject string as subject and an empty body. The chooser title
                    // is that same subject followed by a colon.
                    String subject = settingFragment.getString(R.string.mail_subject);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/email");
                    intent.putExtra("android.intent.extra.EMAIL", SupportConstants.EMAILS);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", "");
                    // Prefer Gmail when it is installed
                    if (settingFragment.getContext().getPackageManager()
                            .getLaunchIntentForPackage("com.google.android.gm") != null) {
                        // setPackage restricts the intent to that single package, and only when
                        // the package manager returns a launch intent for it; otherwise any
                        // matching mail app can be offered.
                        intent.setPackage("com.google.android.gm");
                    }
                    settingFragment.startActivity(Intent.createChooser(intent, subject + ":"));
                    break;
                }
                case 4:
                    settingFragment.analyticsManager.logEvent(new AnalyticsEvent("POLICY_EVENT_TOKEN",
                            "SettingSCR_ButtonPolicy_Clicked", new Bundle()));
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // Case 4 opens the policy address stored in Hawk under "Link_Policy" and
                        // falls back to the built-in address when nothing is stored. A missing
                        // handler is caught and printed, as in case 2.
                        intent.setData(Uri.parse(Hawk.get("Link_Policy",
                                "https://policy.vendor.example/privacy-policy/pdf-scanner")));
                        settingFragment.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    settingFragment.analyticsManager.logEvent(new AnalyticsEvent("PERMISSION_EVENT_TOKEN",
                            "SettingSCR_PermissionManager_Clicked", new Bundle()));
                    // Case 5 opens PermissionManagerActivity. requireContext throws
                    // IllegalStateException if the fragment is not attached when the row is
                    // tapped.
                    settingFragment.startActivity(new Intent(settingFragment.requireContext(),
                            PermissionManagerActivity.class));
                    break;
                case 6:
                    // Case 6 opens the about screen and is the only case that logs no analytics
                    // event.
                    settingFragment.startActivity(new Intent(settingFragment.requireContext(),
                            AboutUsUsActivity.class));
                    break;
                default:
                    break;
            }
        }
    }
}
