/*
 * Stand-in for recyclerview-multiselect (com.bignerdranch.android:recyclerview-multiselect), whose
 * served build rests on the old support library: a small working replacement that tracks which
 * adapter positions are selected and shows it on the holders. Only the members the app calls are
 * here.
 */
package com.bignerdranch.android.multiselector;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A holder whose background shows whether it is selected. */
public class SwappingHolder extends RecyclerView.ViewHolder implements SelectableHolder {
    private static final int SELECTED_COLOR = Color.argb(0x40, 0x1E, 0x88, 0xE5);
    private final MultiSelector multiSelector;
    private boolean selectable;

    public SwappingHolder(View itemView, MultiSelector multiSelector) {
        super(itemView);
        this.multiSelector = multiSelector;
    }

    public MultiSelector getMultiSelector() {
        return multiSelector;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public boolean isActivated() {
        return itemView.isActivated();
    }

    @Override
    public void setActivated(boolean activated) {
        itemView.setActivated(activated);
        itemView.setBackgroundColor(activated ? SELECTED_COLOR : Color.TRANSPARENT);
    }
}
