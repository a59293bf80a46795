/*
 * Holds one video record, either published or in draft, with both remote URLs and local file
 * paths, and carries it across Android components as a Parcelable. The Parcel constructor reads
 * fields in exactly the order that writeToParcel writes them. Derived getters choose between
 * remote and local media through fallback chains. Other getters flatten the three linked
 * ProjectInfoBean lists into slash-joined names or comma-joined ids.
 */
package com.prirevio.video.publisher.model

import android.os.Parcel
import android.os.Parcelable

class PublishVideoBean constructor() : Parcelable {

    var contentId: String? = null

    var headPic: String? = null

    var videoUrl: String? = null

    var videoLocalPath: String? = null

    var name: String? = null

    var summary: String? = null

    var horizontalHeadPic: String? = null

    var horizontalHeadLocalPic: String? = null

    var verticalHeadPic: String? = null

    var verticalHeadLocalPic: String? = null

    var status: String? = null

    var statusTxt: String? = null

    var ctime: String? = null

    var mtime: String? = null

    var auditTime: String? = null

    var cut11: String? = null

    var cut11LocalPath: String? = null

    var cut43: String? = null

    var cut43LocalPath: String? = null

    var canEdit: Boolean = false

    var canDelete: Boolean = false

    var resourceType: String? = null

    var city: ProjectInfoBean? = null

    var district: SelectedAreaInfo? = null

    var bizcircle: SelectedAreaInfo? = null

    var resblockId: MutableList<ProjectInfoBean>? = null

    var houseCode: MutableList<ProjectInfoBean>? = null

    var projectName: MutableList<ProjectInfoBean>? = null

    var rejectReason: ArrayList<RejectReason>? = null

    var draftId: String? = null

    var updateTimeStamp: Long = 0L

    /**
     * A Parcel stores no field names, so reads must match the writes in both order and type. If a
     * field is added, removed or moved on one side only, every later value shifts into the wrong
     * field.
     */
    constructor(parcel: Parcel) : this() {
        contentId = parcel.readString()
        headPic = parcel.readString()
        videoUrl = parcel.readString()
        videoLocalPath = parcel.readString()
        name = parcel.readString()
        summary = parcel.readString()
        horizontalHeadPic = parcel.readString()
        horizontalHeadLocalPic = parcel.readString()
        verticalHeadPic = parcel.readString()
        verticalHeadLocalPic = parcel.readString()
        status = parcel.readString()
        statusTxt = parcel.readString()
        ctime = parcel.readString()
        mtime = parcel.readString()
        auditTime = parcel.readString()
        cut11 = parcel.readString()
        cut11LocalPath = parcel.readString()
        cut43 = parcel.readString()
        cut43LocalPath = parcel.readString()
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        canEdit = parcel.readByte().toInt() != 0
        canDelete = parcel.readByte().toInt() != 0
        resourceType = parcel.readString()
        // Each nested object is read with its own class's loader, and a null written by
        // writeParcelable reads back as null.
        city = parcel.readParcelable(ProjectInfoBean::class.java.classLoader)
        district = parcel.readParcelable(SelectedAreaInfo::class.java.classLoader)
        bizcircle = parcel.readParcelable(SelectedAreaInfo::class.java.classLoader)
        // createTypedArrayList returns null for a list written as null, so null and empty lists
        // stay distinct after the round trip.
        resblockId = parcel.createTypedArrayList(ProjectInfoBean.CREATOR)
        houseCode = parcel.createTypedArrayList(ProjectInfoBean.CREATOR)
        projectName = parcel.createTypedArrayList(ProjectInfoBean.CREATOR)
        draftId = parcel.readString()
        updateTimeStamp = parcel.readLong()
    }

    val firstProjectInfo: String?
        get() {
            // 依次取关联楼盘、小区、房源的第一个名称，都没有时取标题中"/"前的部分
            val name = this.name?.split("/")?.toMutableList() ?: mutableListOf()
            val name1 = name.getOrNull(0)
            // A list that exists but is empty falls through to the next source, because
            // firstOrNull returns null. For example, with no linked items and name "Oak/Tour" the
            // result is "Oak", and a null name gives null.
            val firstProject = projectName?.firstOrNull()?.name
                    ?: resblockId?.firstOrNull()?.name ?: houseCode?.firstOrNull()?.name ?: name1
            return firstProject
        }

    /**
     * Appends the names of projectName items, then resblockId items, then houseCode items, each
     * followed by "/". For example, projects P1 and P2 plus house H1 give "P1/P2/H1". The result
     * is "" when every list is null or empty.
     */
    fun getRelatedProjectInfo(): String {
        var relatedProjectInfo = ""
        projectName?.forEach {
            relatedProjectInfo += it.name + "/"
        }
        resblockId?.forEach {
            relatedProjectInfo += it.name + "/"
        }
        houseCode?.forEach {
            relatedProjectInfo += it.name + "/"
        }
        // The trailing separator is trimmed only when something was appended, so an empty string
        // never reaches substring(0, -1).
        relatedProjectInfo = if (relatedProjectInfo.isNotEmpty()) relatedProjectInfo.substring(0, relatedProjectInfo.length - 1) else relatedProjectInfo
        return relatedProjectInfo
    }

    /**
     * Returns videoUrl whenever it is set, even if a local file also exists, and returns null only
     * when both fields are null.
     */
    fun getVideoUrlByRemotePre(): String? {
        return videoUrl ?: videoLocalPath
    }

    fun getVideoUrlByLocalPre(): String? {
        return videoLocalPath ?: videoUrl
    }

    /**
     * Falls back to the video path itself when no cover image is set. Vertical pictures and the
     * cut fields never take part in this chain.
     */
    fun getCoverUrlByLocalPre(): String? {
        return horizontalHeadLocalPic ?: horizontalHeadPic ?: headPic ?: getVideoUrlByLocalPre()
    }

    /**
     * headPic leads here, while in the local-first chain it comes after both horizontal fields.
     */
    fun getCoverUrlByRemotePre(): String? {
        return headPic ?: horizontalHeadPic ?: horizontalHeadLocalPic ?: getVideoUrlByRemotePre()
    }

    /**
     * Joins houseCode ids with commas, so ids 7 and 9 give "7,9", and a null or empty list gives
     * "". The two getters below follow the same pattern.
     */
    fun getSimpleHouseCode(): String {
        var simpleHouseCode = ""
        houseCode?.forEach {
            simpleHouseCode += it.id + ","
        }
        simpleHouseCode = if (simpleHouseCode.isNotEmpty()) simpleHouseCode.substring(0, simpleHouseCode.length - 1) else simpleHouseCode
        return simpleHouseCode
    }

    fun getSimpleProjectName(): String {
        var simpleProjectName = ""
        projectName?.forEach {
            simpleProjectName += it.id + ","
        }
        simpleProjectName = if (simpleProjectName.isNotEmpty()) simpleProjectName.substring(0, simpleProjectName.length - 1) else simpleProjectName
        return simpleProjectName

    }

    fun getSimpleResblockId(): String {
        var simpleResblockId = ""
        resblockId?.forEach {
            simpleResblockId += it.id + ","
        }
        simpleResblockId = if (simpleResblockId.isNotEmpty()) simpleResblockId.substring(0, simpleResblockId.length - 1) else simpleResblockId
        return simpleResblockId
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up to rebuild the
     * bean from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PublishVideoBean> {
        override fun createFromParcel(parcel: Parcel): PublishVideoBean {
            return PublishVideoBean(parcel)
        }

        override fun newArray(size: Int): Array<PublishVideoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        parcel.writeString(headPic)
        parcel.writeString(videoUrl)
        parcel.writeString(videoLocalPath)
        parcel.writeString(name)
        parcel.writeString(summary)
        parcel.writeString(horizontalHeadPic)
        parcel.writeString(horizontalHeadLocalPic)
        parcel.writeString(verticalHeadPic)
        parcel.writeString(verticalHeadLocalPic)
        parcel.writeString(status)
        parcel.writeString(statusTxt)
        parcel.writeString(ctime)
        parcel.writeString(mtime)
        parcel.writeString(auditTime)
        parcel.writeString(cut11)
        parcel.writeString(cut11LocalPath)
        parcel.writeString(cut43)
        parcel.writeString(cut43LocalPath)
        parcel.writeByte(if (canEdit) 1 else 0)
        parcel.writeByte(if (canDelete) 1 else 0)
        parcel.writeString(resourceType)
        parcel.writeParcelable(city, flags)
        parcel.writeParcelable(district, flags)
        parcel.writeParcelable(bizcircle, flags)
        // writeTypedList records a null list differently from an empty one, which lets the
        // constructor restore null.
        parcel.writeTypedList(resblockId)
        parcel.writeTypedList(houseCode)
        parcel.writeTypedList(projectName)
        parcel.writeString(draftId)
        parcel.writeLong(updateTimeStamp)
    }

    override fun describeContents(): Int {
        return 0
    }
}
