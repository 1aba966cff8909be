/*
 * Lists accounts by name and passes a tapped account to a click listener. The accounts are copied
 * into allItems at construction, so later changes to the caller's list do not appear here. Each
 * row stores its position as its view tag in onBindViewHolder, and the click handler reads that
 * tag back to find the item.
 */
package com.bn.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.model.ws.AuthResult.AuthAccountDto

class ChooseAccountsViewAdapter(private val context: Context, objects: List<AuthAccountDto>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickGeneralChangeListener: IGeneralItemClickListener<AuthAccountDto>? = null
    private val allItems = ArrayList<AuthAccountDto>()

    fun setOnItemClickListener(iGeneralChangeListener: IGeneralItemClickListener<AuthAccountDto>) {
        this.onItemClickGeneralChangeListener = iGeneralChangeListener
    }

    fun getItem(position: Int): AuthAccountDto {
        return this.allItems[position]
    }

    init {
        this.allItems.addAll (objects)
    }

    private inner class ViewHolder(val viewRow: View) : RecyclerView.ViewHolder(viewRow) {
        var ItemNameTextView: TextView? = null

        init {
            this.ItemNameTextView = viewRow.findViewById (R.id.ItemNameTextView)

            this.viewRow.setOnClickListener (View.OnClickListener { view ->
                val position = view.tag as Int
                val item = getItem (position)

                if (this@ChooseAccountsViewAdapter.onItemClickGeneralChangeListener != null) {
                    this@ChooseAccountsViewAdapter.onItemClickGeneralChangeListener!!.OnClick (item)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from (context)

        // Inflate the custom layout
        val contactView = inflater.inflate (R.layout.list_view_choose_account, parent, false)

        return ViewHolder (contactView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        val item = getItem (position)

        viewHolder.viewRow.tag = position

        // ItemNameTextView is looked up once per holder in its init, so binding only sets the
        // text.
        viewHolder.ItemNameTextView!!.text = item.name
    }

    override fun getItemCount(): Int {
        return allItems.size
    }
}
