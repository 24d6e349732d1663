/*
 * Stand-in for recyclerview-multiselect (com.bignerdranch.android:recyclerview-multiselect), whose
 * served build rests on the old support library: a small working replacement that tracks which
 * adapter positions are selected and shows it on the holders. Only the members the app calls are
 * here.
 */
package com.bignerdranch.android.multiselector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/** The selected positions of a list, and whether the list is in selection mode. */
public class MultiSelector {
    private final TreeSet<Integer> selected = new TreeSet<>();
    private boolean selectable;

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setSelected(int position, boolean isSelected) {
        if (isSelected) selected.add(position);
        else selected.remove(position);
    }

    public void setSelected(SelectableHolder holder, boolean isSelected) {
        setSelected(holder.getAdapterPosition(), isSelected);
        holder.setActivated(isSelected);
    }

    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    /** Turns the holder's selection over; returns whether it is selected now. */
    public boolean tapSelection(SelectableHolder holder) {
        boolean nowSelected = !isSelected(holder.getAdapterPosition());
        setSelected(holder, nowSelected);
        return nowSelected;
    }

    /** Shows the selection state of position on the holder that now shows it. */
    public void bindHolder(SelectableHolder holder, int position) {
        holder.setSelectable(selectable);
        holder.setActivated(isSelected(position));
    }

    public List<Integer> getSelectedPositions() {
        return Collections.unmodifiableList(new ArrayList<>(selected));
    }

    public void clearSelections() {
        selected.clear();
    }
}
