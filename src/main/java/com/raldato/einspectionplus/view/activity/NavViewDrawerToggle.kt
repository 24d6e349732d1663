/*
 * Drawer toggle for an InspectionBase screen that hides the soft keyboard whenever the drawer
 * finishes opening or closing, so the keyboard does not cover the drawer or the content.
 */
package com.raldato.einspectionplus.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import com.raldato.einspectionplus.R

class NavViewDrawerToggle(private val base: InspectionBase, layout: DrawerLayout) :
    ActionBarDrawerToggle(base, layout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        try {
            val inputMethodManager: InputMethodManager =
                base.getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)
            // A null token is passed when nothing has focus. Exceptions from this call are caught
            // and ignored.
            inputMethodManager.hideSoftInputFromWindow(base.currentFocus?.windowToken, 0)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        try {
            // Raises the drawer above sibling views so it draws on top and gets touches.
            drawerView.bringToFront()
            val inputMethodManager: InputMethodManager =
                base.getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)
            // Unlike onDrawerClosed, the !! throws when nothing has focus. The catch swallows
            // this, and the drawer stays open.
            inputMethodManager.hideSoftInputFromWindow(base.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
