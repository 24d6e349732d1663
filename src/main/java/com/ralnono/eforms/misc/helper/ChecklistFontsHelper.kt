/*
 * Loads a fixed set of typefaces from the app's font assets into one shared holder and returns
 * them by font-name constant. loadFonts has to run before typeFaceHavingFontName; until it does,
 * every field is null and every lookup returns null. Each typeface is read from the "fonts/new/"
 * asset folder: the first seven from the regular Roboto name, and the last two from the bold and
 * italic names. Failures in either method are printed and sent to EETLog rather than thrown.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.graphics.Typeface

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class ChecklistFontsHelper {

    companion object{
        /**
         * Created on the first getInstance call and kept for the life of the process, so fonts
         * loaded once are seen by every caller that goes through the companion.
         */
        private var myInstance: ChecklistFontsHelper? = null
        fun getInstance(): ChecklistFontsHelper{
            if(myInstance==null){
                myInstance = ChecklistFontsHelper()
            }
            return myInstance!!
        }

        // Callers read the shared instance as a property
        val instance: ChecklistFontsHelper?
            @JvmName("instanceOf") get() = getInstance()
    }

    /**
     * Each field stays null until loadFonts assigns it.
     */
    private var FONT_HELVETICA_35_THIN: Typeface? = null
    private var FONT_HELVETICA_45_LIGHT: Typeface? = null
    private var FONT_HELVETICA_NEUE_55_ROMAN: Typeface? = null
    private var FON_HELVETICA_NEUE_LT_STD_65_MEDIUM: Typeface? = null
    private var FONT_HELVETICA_CONEDENSED_BLACK: Typeface? = null
    private var FONT_HELVETICA_LIGHT: Typeface? = null

    private var FONT_ROBOTO_REGULAR: Typeface? = null
    private var FONT_ROBOTO_BOLD: Typeface? = null
    private var FONT_ROBOTO_ITALIC: Typeface? = null

    /**
     * Uses the context only for its AssetManager. A repeated call replaces each field that it
     * reaches with a newly created Typeface.
     */
    fun loadFonts(context: Context){
        try {
            // The assignments run in order inside one try. If, say, the bold asset cannot be read,
            // the seven fields above it are set and the bold and italic fields keep their previous
            // values, which is null on a first call.
            FONT_HELVETICA_35_THIN = Typeface.createFromAsset(context.assets, "fonts/new/" + ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            FONT_HELVETICA_45_LIGHT = Typeface.createFromAsset(context.assets, "fonts/new/" + ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            FONT_HELVETICA_NEUE_55_ROMAN = Typeface.createFromAsset(context.assets, "fonts/new/" + ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            FON_HELVETICA_NEUE_LT_STD_65_MEDIUM= Typeface.createFromAsset(context.assets, "fonts/new/" + ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            FONT_HELVETICA_CONEDENSED_BLACK = Typeface.createFromAsset(context.assets, "fonts/new/" + ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            FONT_HELVETICA_LIGHT = Typeface.createFromAsset(context.assets, "fonts/new/" + ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            FONT_ROBOTO_REGULAR = Typeface.createFromAsset(context.assets, "fonts/new/" + ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            FONT_ROBOTO_BOLD = Typeface.createFromAsset(context.assets, "fonts/new/" + ChecklistConstants.FONTNAME_ROBOTO_BOLD)
            FONT_ROBOTO_ITALIC = Typeface.createFromAsset(context.assets, "fonts/new/" + ChecklistConstants.FONTNAME_ROBOTO_ITALIC)

        } catch (e: Exception) {
            e.printStackTrace()
            // This handler uses !! on SessionHelper.appContext and on the utility data, so both
            // must be available when a font fails to load.
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Compares the name against the constants in branch order and returns the first match. Any
     * other name, or a call made before loadFonts, gives null.
     */
    fun typeFaceHavingFontName(fontName: String): Typeface? {
        try {
            // The first seven branches test the same regular constant, so a regular name returns
            // FONT_HELVETICA_35_THIN, which loadFonts filled from the regular asset. Bold and
            // italic names reach their own branches.
            return if (fontName == ChecklistConstants.FONTNAME_ROBOTO_REGULAR) {
                FONT_HELVETICA_35_THIN
            } else if (fontName == ChecklistConstants.FONTNAME_ROBOTO_REGULAR) {
                FONT_HELVETICA_45_LIGHT
            } else if (fontName == ChecklistConstants.FONTNAME_ROBOTO_REGULAR) {
                FONT_HELVETICA_NEUE_55_ROMAN
            } else if (fontName == ChecklistConstants.FONTNAME_ROBOTO_REGULAR) {
                FON_HELVETICA_NEUE_LT_STD_65_MEDIUM
            } else if (fontName == ChecklistConstants.FONTNAME_ROBOTO_REGULAR) {
                FONT_HELVETICA_CONEDENSED_BLACK
            } else if (fontName == ChecklistConstants.FONTNAME_ROBOTO_REGULAR) {
                FONT_HELVETICA_LIGHT
            } else if (fontName == ChecklistConstants.FONTNAME_ROBOTO_REGULAR) {
                FONT_ROBOTO_REGULAR
            } else if (fontName == ChecklistConstants.FONTNAME_ROBOTO_BOLD) {
                FONT_ROBOTO_BOLD
            } else if (fontName == ChecklistConstants.FONTNAME_ROBOTO_ITALIC) {
                FONT_ROBOTO_ITALIC
            } else
                null
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            // Returning null here gives callers the same result as an unknown name.
            return null
        }
    }
}
