/*
 * Keeps an editable page list as one Gson JSON string in the private "PixScanPrefs" preferences
 * under "LIST_PAGE_EDIT". savePages overwrites the whole list, and loadPages reads it back,
 * returning an empty list when nothing is stored.
 */
package com.obrinex.ez.scanner.utils

import android.content.Context
import android.content.SharedPreferences
import com.obrinex.ez.scanner.database.table.Page
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.lang.reflect.Type

object PageStorage {

    lateinit var preference: SharedPreferences

    fun loadPages(context: Context): MutableList<Page> {
        val preferences = context.getSharedPreferences("PixScanPrefs", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = preferences.getString("LIST_PAGE_EDIT", null)

        if (json.isNullOrEmpty()) return mutableListOf()

        val listType: Type = PageListType().type
        return try {
            gson.fromJson<MutableList<Page>>(json, listType) ?: mutableListOf()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            // Removing the unreadable value makes the next load return an empty list instead of
            // failing and reporting again.
            preferences.edit().remove("LIST_PAGE_EDIT").apply()
            mutableListOf()
        }
    }

    fun savePages(context: Context, pageList: List<Page>) {
        val preferences = context.getSharedPreferences("PixScanPrefs", Context.MODE_PRIVATE)
        preferences.edit().apply {
            val json = Gson().toJson(pageList)
            putString("LIST_PAGE_EDIT", json)
            // apply() writes to disk in the background and reports no result.
            apply()
        }
    }
}
