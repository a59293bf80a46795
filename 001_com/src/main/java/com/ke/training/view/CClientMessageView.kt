/*
 * A LinearLayoutFlipper that shows HighLightString messages. MessageAdapter inflates the item
 * layout for each position and hands the item at that position to MessageViewHolder, which writes
 * its text into tv_message. MessageDataReceiver lets other code accept message data together with
 * a tag.
 */
package com.ke.training.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import com.ke.training.R
import com.ke.training.bean.HighLightString

@Keep
class CClientMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutFlipper(context, attrs, defStyleAttr) {


    class MessageViewHolder(view: View) : FlipperViewHolder<HighLightString>(view) {
        override fun bind(data: HighLightString?) {
            // The TextView is looked up on every bind, and a null item clears the text.
            val tv: TextView = view.findViewById(R.id.tv_message)
            tv.text = data?.text
        }
    }

    class MessageAdapter(val list: MutableList<HighLightString> = mutableListOf()) :
        Adapter<HighLightString>(list) {
        override fun createHolder(
            context: Context, parent: ViewGroup, position: Int
        ): FlipperViewHolder<HighLightString> {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.train_layout_item_c_client_msg, parent, false)
            return MessageViewHolder(itemView)
        }

        override fun bindHolder(
            holder: FlipperViewHolder<HighLightString>, position: Int
        ) {
            // Because of getOrNull, a position past the end of the list binds null and shows empty
            // text instead of throwing.
            holder.bind(list.getOrNull(position))
        }

        fun upDate(newData: MutableList<HighLightString>?) {
            // Null or empty input leaves the old messages in place, so this method can never clear
            // the list.
            if (newData.isNullOrEmpty()) {
                return
            }
            this.list.clear()
            this.list.addAll(newData)
        }
    }

    interface MessageDataReceiver<T> {
        fun onSetMessageData(data: T?, tag: String?)
    }
}
