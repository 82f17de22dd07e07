package com.melrefen

import alvi.support.AlviOptionsCreator
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

/**
 * Look of the event logger overlay: background colour, text size (sp) and text colour. Built from
 * its builder [a_2] or read back from a parcel.
 */
class AlviOptions(
    val backgroundColor: Int,
    val textSize: Float,
    val textColor: Int
) : Parcelable {

    constructor(builder: a_2) : this(builder.backgroundColor, builder.textSize, builder.textColor)

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readFloat(), parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(backgroundColor)
        dest.writeFloat(textSize)
        dest.writeInt(textColor)
    }

    override fun describeContents(): Int = 0

    /** Builder of [AlviOptions]; the defaults are white text on a translucent black background. */
    class a_2 {
        var backgroundColor: Int = Color.argb(0xB0, 0, 0, 0)
        var textSize: Float = 10f
        var textColor: Int = Color.WHITE
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = AlviOptionsCreator()
    }
}
