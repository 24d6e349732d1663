/*
 * Keeps its own copy of the office list, which setItems replaces as a whole before every row is
 * redrawn. Each bound row compares the office's equipmetOfficeCode with the code given at
 * construction to decide whether the check shows. Subclasses supply onEquipmentOfficeSelected,
 * which receives the tapped office object itself.
 */
package com.raldato.einspectionplus.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldato.einspectionplus.databinding.ItemSelectableTextBinding
import com.raldato.einspectionplus.model.cycle_count.EquipmentOffice

/**
 * Lists equipment offices by description (item_selectable_text rows); the office whose code is
 * selectedOfficeCode shows the check mark. A tap hands the office to onEquipmentOfficeSelected.
 */
abstract class EquipmentOfficesAdapter(val context: Context, private val selectedOfficeCode: String?) :
    RecyclerView.Adapter<EquipmentOfficesAdapter.ViewHolder>() {

    /**
     * Owned copy: setItems copies the caller's list, so later changes to that list show only after
     * setItems runs again.
     */
    private val items = ArrayList<EquipmentOffice>()

    class ViewHolder(val binding: ItemSelectableTextBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun onEquipmentOfficeSelected(equipmentOffice: EquipmentOffice)

    /**
     * A null list empties the adapter. notifyDataSetChanged rebinds every row, with no diffing.
     */
    fun setItems(list: List<EquipmentOffice>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSelectableTextBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val equipmentOffice = items[position]
        holder.binding.txtTitle.text = equipmentOffice.equipmentOfficeDesc
        // INVISIBLE keeps the check's space, so titles line up whether checked or not. When
        // selectedOfficeCode is null, only offices whose code is also null get the check.
        holder.binding.imgCheck.visibility =
            if (equipmentOffice.equipmetOfficeCode == selectedOfficeCode) View.VISIBLE else View.INVISIBLE
        // The listener captures the office bound here. When a recycled holder is rebound, its
        // listener is replaced.
        holder.itemView.setOnClickListener { onEquipmentOfficeSelected(equipmentOffice) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
