/*
 * Holds a copied list of names that setItems replaces as a whole, then redraws all rows.
 * Subclasses implement onItemSelected. Each row's click listener calls it with the holder's
 * position at tap time and the name bound to that row.
 */
package com.raldato.einspectionplus.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldato.einspectionplus.databinding.ItemTextBinding

/**
 * Lists the display names of a check-in search (item_text rows). A tap hands the row's position
 * and name to onItemSelected.
 */
abstract class SearchResultsAdapter(val context: Context) :
    RecyclerView.Adapter<SearchResultsAdapter.ViewHolder>() {

    private val items = ArrayList<String>()

    class ViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun onItemSelected(position: Int, displayName: String)

    /**
     * Null clears the list. Every call rebinds all rows.
     */
    fun setItems(list: List<String>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTextBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val displayName = items[position]
        holder.binding.txtTitle.text = displayName
        // adapterPosition is read when the tap happens, not when the row is bound, so it follows
        // later moves. It is RecyclerView.NO_POSITION (-1) if the row is being removed at that
        // moment.
        holder.itemView.setOnClickListener {
            onItemSelected(holder.adapterPosition, displayName)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
