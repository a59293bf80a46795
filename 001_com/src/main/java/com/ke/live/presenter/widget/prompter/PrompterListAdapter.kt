/*
 * Shows each SubTabData as one row of text, with the title in bold, then a colon, then the
 * content.
 */
package com.ke.live.presenter.widget.prompter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ke.live.presenter.R

class PrompterListAdapter(val subTabData: List<SubTabData>) :
    RecyclerView.Adapter<PrompterListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_prompter_content, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subTabData = subTabData[position]
        // Joins title and content with a colon: title "Price" and content "500" gives "Price:500".
        val spannableString = SpannableString(subTabData.title + ":" + subTabData.content)
        // The span covers only [0, title.length), so the colon and the content stay in the normal
        // weight.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, subTabData.title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.tvItemContent.text = spannableString
    }

    override fun getItemCount(): Int {
        return subTabData.size;
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The TextView is looked up once per holder, and each bind reuses it.
         */
        val tvItemContent: TextView = view.findViewById(R.id.tv_item_content)

    }
}
