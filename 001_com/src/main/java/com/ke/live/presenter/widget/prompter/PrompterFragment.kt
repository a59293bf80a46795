/*
 * One page of the teleprompter: the lines of every sub tab of one prompter tab (title in bold, then its content),
 * one under the other. The sub tabs come in the fragment's arguments, so the page survives being rebuilt.
 */
package com.ke.live.presenter.widget.prompter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PrompterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val tabs: List<TabData> = arguments?.getParcelableArrayList<TabData>(KEY_TAB_DATA) ?: emptyList()
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = PrompterListAdapter(tabs.flatMap { it.subTabData })
        }
    }

    companion object {
        private const val KEY_TAB_DATA = "tabData"

        @JvmStatic
        fun newInstance(tabData: List<TabData>): PrompterFragment = PrompterFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(KEY_TAB_DATA, ArrayList(tabData)) }
        }
    }
}
