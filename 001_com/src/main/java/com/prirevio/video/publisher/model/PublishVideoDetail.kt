/*
 * Holds the details of one video being published (remote URLs, local file paths and location
 * identifiers) so they can travel inside an Android Parcel. The secondary constructor reads values
 * in the same order that writeToParcel writes them. CREATOR relies on that constructor so the
 * system can rebuild instances. getDefaultVideoUrl chooses between the local file and the remote
 * URL.
 */
package com.prirevio.video.publisher.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 发布视频详情
 */
class PublishVideoDetail() : Parcelable {
    /**
     * Position of this entry. It starts at 0 and is the only value written as an int rather than a
     * nullable string.
     */
    var index = 0
    var contentId: String? = null
    var videoLocalPath: String? = null
    var videoUrl: String? = null
    var summary: String? = null
    var resourceType: String? = null
    var cut11: String? = null
    var cut11LocalPath: String?=null
    var cut43: String? = null
    var cut43LocalPath: String?=null
    var horizontalHeadPic: String? = null
    var horizontalHeadPicLocalPath: String?=null
    var houseCode: String? = null
    var projectName: String? = null
    var resblcokId: String?=null
    var cityId: String? = null
    var districtId: String? = null
    var bizcircleId: String? = null
    var prirevioId: String? = null

    /**
     * Must read in exactly the sequence writeToParcel writes, because a Parcel stores no field
     * names. Adding or reordering a field on one side only shifts every later value into the wrong
     * property.
     */
    constructor(parcel: Parcel) : this() {
        index = parcel.readInt()
        contentId = parcel.readString()
        videoLocalPath = parcel.readString()
        videoUrl = parcel.readString()
        summary = parcel.readString()
        resourceType = parcel.readString()
        cut11 = parcel.readString()
        cut11LocalPath = parcel.readString()
        cut43 = parcel.readString()
        cut43LocalPath = parcel.readString()
        horizontalHeadPic = parcel.readString()
        horizontalHeadPicLocalPath = parcel.readString()
        houseCode = parcel.readString()
        projectName = parcel.readString()
        resblcokId = parcel.readString()
        cityId = parcel.readString()
        districtId = parcel.readString()
        bizcircleId = parcel.readString()
        prirevioId = parcel.readString()
    }

    /**
     * Prefers the local file. With videoLocalPath "/a.mp4" it returns that path; with
     * videoLocalPath null or empty it returns videoUrl, which may itself be null.
     */
    fun getDefaultVideoUrl(): String? =  if(videoLocalPath?.isNotEmpty()==true) videoLocalPath else videoUrl


    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // index is written first, then the strings in a fixed order mirrored by the Parcel
        // constructor. A null string is written and read back as null.
        parcel.apply {
            writeInt(index)
            writeString(contentId)
            writeString(videoLocalPath)
            writeString(videoUrl)
            writeString(summary)
            writeString(resourceType)
            writeString(cut11)
            writeString(cut11LocalPath)
            writeString(cut43)
            writeString(cut43LocalPath)
            writeString(horizontalHeadPic)
            writeString(horizontalHeadPicLocalPath)
            writeString(houseCode)
            writeString(projectName)
            writeString(resblcokId)
            writeString(cityId)
            writeString(districtId)
            writeString(bizcircleId)
            writeString(prirevioId)
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int  = 0

    /**
     * Named CREATOR so Android finds it when unmarshalling. createFromParcel delegates to the
     * Parcel constructor, and newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PublishVideoDetail> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): PublishVideoDetail  = PublishVideoDetail(parcel)

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<out PublishVideoDetail?> =  arrayOfNulls(size)
    }

}
