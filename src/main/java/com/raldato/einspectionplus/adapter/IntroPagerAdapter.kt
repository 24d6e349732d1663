/*
 * Pages through intro entries. For each position it builds a view from fragment_intro with the
 * entry's image loaded by Glide, a localized "Introduction" heading and the entry's text, both set
 * in the Helvetica regular typeface. instantiateItem adds the view to the container and returns
 * the view itself as the page key. isViewFromObject then matches by identity, and destroyItem
 * removes that same view. The page count is the size of the intro list.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.model.intro_data.IntroData_res_sub
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * A pager adapter to display intro images and texts
 */
class IntroPagerAdapter(private val mContext: Context, private val introData: ArrayList<IntroData_res_sub>) : PagerAdapter() {


    override fun getCount(): Int {
        return introData.size
    }
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val data = introData[position]
        val inflater = LayoutInflater.from(mContext)
        // Inflated without attaching, because the view is added to the container explicitly
        // further down.
        val layout = inflater.inflate(R.layout.fragment_intro, collection, false) as ViewGroup
        val imageView = layout.findViewById<View>(R.id.imgvIntro) as ImageView
        val introTitle = layout.findViewById<View>(R.id.tvIntroduction) as TextView
        val descText = layout.findViewById<View>(R.id.tvDesc) as TextView
        try {
            // The placeholder drawable shows until the image from imageUrl finishes loading.
            Glide.with(mContext).load(data.imageUrl)
                .placeholder(R.drawable.group_background).into(imageView);
        }
        catch (ex:Exception){
            // An exception thrown while setting up the load is logged locally and through EETLog,
            // and the page still gets its text.
            ex.printStackTrace()
            EETLog.error(InspectionApp.context,LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

        introTitle.text= InspectionConstant.getLocalisedString(mContext,
            "Introduction")
        descText.text = data.introText
        // getInstance() must return an initialized helper; the !! throws otherwise.
        introTitle.typeface =
            InspectionFontHelper.getInstance()!!
                .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        descText.typeface =
            InspectionFontHelper.getInstance()!!
                .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        val params = layout.layoutParams
        params.height = layout.measuredHeight
        // PagerAdapter expects instantiateItem to add the page view to the container before
        // returning its key.
        collection.addView(layout)

        return layout
    }
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
    override fun getPageTitle(position: Int): CharSequence {
        val customPagerEnum = introData[position]
        // Every position returns the same string resource, whatever the entry holds.
        return mContext.getString(R.string.AnsId)
    }
    /**
     * Matches by reference, because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
