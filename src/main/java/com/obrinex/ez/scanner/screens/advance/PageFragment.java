/*
 * Shows one page image in a fragment, using either a signature image, a crop file derived from the
 * page image's path, or a one-shot override path. onCreateView inflates the layout and binds
 * imgPage, onViewCreated picks the path and loads it, and onResume reloads the override path when
 * needsReload is set. Every load skips Glide's memory and disk caches and adds a time-based
 * signature. As a result, a file edited in place at the same path is decoded again rather than
 * served stale.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public class PageFragment extends Fragment {
    @BindView
    public ImageView imgPage;
    /**
     * May be null when the no-argument constructor is used. onViewCreated then falls back to the
     * view's context, but loadImage calls context.getApplicationContext() directly and needs it
     * non-null.
     */
    public Context context;
    public String imagePath = "";
    public String overridePath = "";
    public String signaturePath = "";
    public int pageIndex = -1;
    public boolean isSignature;
    /**
     * Set from outside to ask for overridePath to be shown, and cleared after overridePath has
     * been loaded.
     */
    public boolean needsReload;

    public PageFragment() {
    }

    public PageFragment(Context context, String imagePath, String signaturePath, boolean isSignature) {
        this.context = context;
        this.imagePath = imagePath;
        this.signaturePath = signaturePath;
        this.isSignature = isSignature;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_filter, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        if (needsReload) {
            loadImage();
        }

        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String imagePath = "";

        // Fill imagePath
        if (isSignature) {
            imagePath = signaturePath;
        } else {
            try {
                File file = new File(this.imagePath);
                // Example: /dir/original_p1_signature.jpg becomes /dir/crop_p1.jpg, because both
                // markers are stripped from the name before crop_ is prefixed. If the stored path
                // is null, the File constructor throws and the path stays empty.
                imagePath = file.getParent() + "/crop_" + file.getName().replace("original_", "").replace("_signature", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Use the override path once when a reload was requested
        if (needsReload && !overridePath.isEmpty()) {
            imagePath = overridePath;
            needsReload = false;
        }

        // Avoid image cache
        if (context != null) {
            Glide.with(context.getApplicationContext())
                    .load(imagePath)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(imgPage);
        } else if (view.getContext() != null) {
            Glide.with(view.getContext())
                    .load(imagePath)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(imgPage);
        }
    }

    public void loadImage() {
        Glide.with(context.getApplicationContext())
                .load(overridePath)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imgPage);
        // Clearing the flag here means a later onResume skips the reload until the flag is set
        // again.
        needsReload = false;
    }
}
