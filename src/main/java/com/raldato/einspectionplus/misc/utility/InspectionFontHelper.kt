/*
 * Holds typefaces built from the app's font assets in one shared instance and hands them out by
 * font name. getInstance creates the instance on its first call and returns the same one
 * afterwards, and loadFonts must run on it before typeFaceHavingFontName can return anything but
 * null. Five of the fields are built from the regular Helvetica asset and one from the bold asset.
 * Failures in either method are printed and sent to EETLog rather than thrown.
 */
package com.raldato.einspectionplus.misc.utility

import android.content.Context
import android.graphics.Typeface

import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class InspectionFontHelper {
    /**
     * Stays null until loadFonts succeeds; like the next four fields, it is built from the regular
     * font asset.
     */
    private var FONT_HELVETICA_35_THIN: Typeface? = null
    private var FONT_HELVETICA_45_LIGHT: Typeface? = null
    private var FONT_HELVETICA_NEUE_55_ROMAN: Typeface? = null
    private var FON_HELVETICA_NEUE_LT_STD_65_MEDIUM: Typeface? = null
    private var FONT_HELVETICA_CONEDENSED_BLACK: Typeface? = null
    /**
     * The only field built from the bold font asset.
     */
    private var FONT_HELVETICA_BOLD: Typeface? = null

    companion object {
        private var myInstance: InspectionFontHelper? = null
        /**
         * Creates the instance lazily on first access, so the returned value is never null.
         */
        fun getInstance(): InspectionFontHelper? {
            if (myInstance == null) {
                myInstance = InspectionFontHelper()
            }
            return myInstance
        }
    }

    /**
     * Fields are assigned in order, so a failure partway leaves the later ones at their previous
     * values, which are null on a first call.
     */
    fun loadFonts(context: Context) {
        try {
            FONT_HELVETICA_35_THIN = Typeface.createFromAsset(
                context.assets,
                "fonts/" + InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            FONT_HELVETICA_45_LIGHT = Typeface.createFromAsset(
                context.assets,
                "fonts/" + InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            FONT_HELVETICA_NEUE_55_ROMAN = Typeface.createFromAsset(
                context.assets,
                "fonts/" + InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            FON_HELVETICA_NEUE_LT_STD_65_MEDIUM = Typeface.createFromAsset(
                context.assets,
                "fonts/" + InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            FONT_HELVETICA_CONEDENSED_BLACK = Typeface.createFromAsset(
                context.assets,
                "fonts/" + InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            FONT_HELVETICA_BOLD = Typeface.createFromAsset(
                context.assets,
                "fonts/" + InspectionConstant.FONTNAME_HELVETICA_BOLD
            )
        } catch (e: Exception) {
            // Logging needs InspectionApp.utilityGlobalModel to be set, because it is asserted
            // non-null here.
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,  LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
            EETLog.error(
                InspectionApp.context, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * The regular font name returns FONT_HELVETICA_35_THIN, because its check comes first; the
     * bold name returns FONT_HELVETICA_BOLD.
     */
    fun typeFaceHavingFontName(fontName: String): Typeface? {
        try {
            if (fontName == InspectionConstant.FONTNAME_HELVETICA_REGULAR) {
                return FONT_HELVETICA_35_THIN
            } else if (fontName == InspectionConstant.FONTNAME_HELVETICA_REGULAR) {
                return FONT_HELVETICA_45_LIGHT
            } else if (fontName == InspectionConstant.FONTNAME_HELVETICA_REGULAR) {
                return FONT_HELVETICA_NEUE_55_ROMAN
            } else if (fontName == InspectionConstant.FONTNAME_HELVETICA_REGULAR) {
                return FON_HELVETICA_NEUE_LT_STD_65_MEDIUM
            } else if (fontName == InspectionConstant.FONTNAME_HELVETICA_REGULAR) {
                return FONT_HELVETICA_CONEDENSED_BLACK
            } else if (fontName == InspectionConstant.FONTNAME_HELVETICA_BOLD) {
                return FONT_HELVETICA_BOLD
            }
            // Any other name yields null, as does any name before loadFonts has filled the fields.
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
        return null
    }
}
