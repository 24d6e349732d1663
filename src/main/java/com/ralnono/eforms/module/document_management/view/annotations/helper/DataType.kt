/*
 * Maps media item kinds to the integer codes 0, 1 and 2, and finds a kind from either a text label
 * or a code. Both lookups return pictures for unmatched input instead of failing.
 */
package com.ralnono.eforms.module.document_management.view.annotations.helper

/**
 * The type code is what getItemDataType compares against.
 */
enum class DataType (val type:Int)   {
     ITEM_TYPE_PICTURES(0),
    ITEM_TYPE_VIDEOS(1),
    ITEM_TYPE_OTHERS(2);

    private var var_type = 0

    fun DataType(type: Int) {
        this.var_type = type
    }


    companion object {
        fun getItemType(type: String): DataType {
            // The label is lowercased before matching, and an unmatched label such as "audio"
            // reaches the pictures fallback below.
            when (type.lowercase()) {
                "Images" -> return ITEM_TYPE_PICTURES
                "Videos" -> return ITEM_TYPE_VIDEOS
                "videos" -> return ITEM_TYPE_VIDEOS
                "others" -> return ITEM_TYPE_OTHERS
                else -> {}
            }
            return ITEM_TYPE_PICTURES
        }

        fun getItemDataType(type: Int): DataType {
            if (type == ITEM_TYPE_PICTURES.type) {
                return ITEM_TYPE_PICTURES
            } else if (type == ITEM_TYPE_VIDEOS.type) {
                return ITEM_TYPE_VIDEOS
            } else if (type == ITEM_TYPE_OTHERS.type) {
                return ITEM_TYPE_OTHERS
            }
           // Unknown codes, such as 7 or -1, fall back to ITEM_TYPE_PICTURES.
           return ITEM_TYPE_PICTURES
        }
    }
}
