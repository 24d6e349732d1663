/*
 * Stand-in for recyclerview-multiselect (com.bignerdranch.android:recyclerview-multiselect), whose
 * served build rests on the old support library: a small working replacement that tracks which
 * adapter positions are selected and shows it on the holders. Only the members the app calls are
 * here.
 */
package com.bignerdranch.android.multiselector;

/** A list item that can be selected. */
public interface SelectableHolder {
    boolean isSelectable();

    void setSelectable(boolean selectable);

    boolean isActivated();

    void setActivated(boolean activated);

    int getAdapterPosition();
}
