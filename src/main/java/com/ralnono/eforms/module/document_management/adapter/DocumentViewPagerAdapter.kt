/*
 * Supplies ViewPager2 pages for a document form, creating one ImageGallery fragment for each entry
 * in titleList. Each title is compared case-insensitively with the Images, videos and others file
 * types to choose a DataType. That type's int code goes into the fragment's arguments, together
 * with the page position and the shared formInfo. A title that matches none of the three gets a
 * pictures gallery, the same as Images.
 */
package com.ralnono.eforms.module.document_management.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralnono.eforms.interfaces.DocumentManagementListener
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.module.document_management.view.fragment.ImageGallery

import java.util.ArrayList

/**
 * formInfo is read on every createFragment call, so assigning a new value affects only pages
 * created afterwards; pages already built keep the arguments they were given.
 */
class DocumentViewPagerAdapter(private val context: Context,
                               fm: FragmentManager,
                               val titleList: ArrayList<String>,
                               val documentManagementListener: DocumentManagementListener?,
                               var formInfo: FormInfo, lifecycle: Lifecycle) : FragmentStateAdapter(fm,lifecycle) {

    override fun getItemCount(): Int {
        return titleList.size
    }

    override fun createFragment(position: Int): Fragment {
        Log.e("adapter pos", position.toString())
        // Both sides are lowercased, so a title that differs from the file type's name only in
        // letter case still selects this branch.
        if (titleList[position].toString().lowercase() == AppConstants.FileTypes.Images.toString().lowercase()) {
            val fragment = ImageGallery(documentManagementListener)
            val mBundle = Bundle()
            // Every branch fills the same three argument keys; only the dataType value changes.
            mBundle.putInt("pos", position)
            mBundle.putSerializable("FormInfo", formInfo)
            mBundle.putInt("dataType", DataType.ITEM_TYPE_PICTURES.type)
            fragment.arguments = mBundle
            return fragment
        } else if (titleList[position].toString().lowercase() == AppConstants.FileTypes.videos.toString().lowercase()) {
            val fragment = ImageGallery(documentManagementListener)
            val mBundle = Bundle()
            mBundle.putInt("pos", position)
            mBundle.putSerializable("FormInfo", formInfo)
            mBundle.putInt("dataType", DataType.ITEM_TYPE_VIDEOS.type)
            fragment.arguments = mBundle
            return fragment
        } else if (titleList[position].toString().lowercase() == AppConstants.FileTypes.others.toString().lowercase()) {
            val fragment = ImageGallery(documentManagementListener)
            val mBundle = Bundle()
            mBundle.putInt("pos", position)
            mBundle.putSerializable("FormInfo", formInfo)
            mBundle.putInt("dataType", DataType.ITEM_TYPE_OTHERS.type)
            fragment.arguments = mBundle
            return fragment
        }
        // Fallback for any unmatched title, including an empty one: it is set up exactly like the
        // Images branch.
        val fragment = ImageGallery(documentManagementListener)
        val mBundle = Bundle()
        mBundle.putInt("pos", position)
        mBundle.putSerializable("FormInfo", formInfo)
        mBundle.putInt("dataType", DataType.ITEM_TYPE_PICTURES.type)
        fragment.arguments = mBundle
        return fragment
    }


}
