/*
 * Stand-in for the toggle library (com.github.angads25:toggle), which no registry here serves: a
 * small working switch with its on/off state, its on and off labels and its toggled listener.
 * Only the members the app calls are here.
 */
package com.github.angads25.toggle.widget;

/** Hears the switch being turned on or off by a tap. */
public interface OnToggledListener {
    void onSwitched(LabeledSwitch toggleableView, boolean isOn);
}
