/*
 * Shows a list of AppLite items, each row inflated from the layout id given at construction and
 * bound through AppLiteHolder with the current listener. New lists are diffed with DIFF, so rows
 * keep their identity by tracking link.
 */
package com.obrinex.ads.listapplite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ads.model.AppLite
import app.camera.FolderViewUtils
import apps.AppLiteHolder

/**
 * The eco app list, each app in the item layout the host view names.
 */
class AppListAdapter(private val itemLayout: Int) : ListAdapter<AppLite, AppLiteHolder>(DIFF) {
    /**
     * Read at each bind, so a listener set later reaches only rows bound after that.
     */
    var listener: FolderViewUtils? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppLiteHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))

    override fun onBindViewHolder(holder: AppLiteHolder, position: Int) = holder.bind(getItem(position), listener)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AppLite>() {
            // An entry whose other fields change keeps its row and is rebound in place, not
            // removed and reinserted.
            override fun areItemsTheSame(oldItem: AppLite, newItem: AppLite) = oldItem.linkTracking == newItem.linkTracking
            override fun areContentsTheSame(oldItem: AppLite, newItem: AppLite) = oldItem == newItem
        }
    }
}
