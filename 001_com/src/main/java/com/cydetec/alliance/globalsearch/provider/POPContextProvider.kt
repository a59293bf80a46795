/*
 * Captures the context through the ContentProvider lifecycle: when the system creates this
 * provider, onCreate passes its context to init. It serves no data.
 */
package com.cydetec.alliance.globalsearch.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class POPContextProvider : ContentProvider() {
  override fun onCreate(): Boolean {
    // The !! throws if no context is attached, instead of storing null.
    val context = context!!
    init(context)
    return true
  }

  /**
   * Insert and query return null, and update and delete report zero rows.
   */
  override fun insert(uri: Uri, values: ContentValues?): Uri? {
    return null
  }

  override fun query(
    uri: Uri,
    projection: Array<out String>?,
    selection: String?,
    selectionArgs: Array<out String>?,
    sortOrder: String?,
  ): Cursor? {
    return null
  }

  override fun update(
    uri: Uri,
    values: ContentValues?,
    selection: String?,
    selectionArgs: Array<out String>?,
  ): Int {
    return 0
  }

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
    return 0
  }

  override fun getType(uri: Uri): String? {
    return ""
  }
}
