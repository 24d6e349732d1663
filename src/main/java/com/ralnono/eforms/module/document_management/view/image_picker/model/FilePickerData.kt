package com.ralnono.eforms.module.document_management.view.image_picker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A file shown in the picker: its name (the album of a photo or video, the file name of a
 * document), whether it is selected, its path, its position in the selection and whether it is a
 * video. A null path is kept as "".
 */
class FilePickerData(
    var name: String?,
    var isSelected: Boolean,
    path: String?,
    var position: Int,
    var isVideo: Boolean
) : Parcelable {
    var path: String = path ?: ""

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readInt() != 0, parcel.readString() ?: "", parcel.readInt(), parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(path)
        parcel.writeInt(position)
        parcel.writeInt(if (isVideo) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilePickerData> {
        override fun createFromParcel(parcel: Parcel) = FilePickerData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FilePickerData>(size)
    }
}
