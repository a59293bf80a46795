/*
 * Retrofit endpoints for follows and contact labels. Each method returns an Observable that makes
 * the HTTP call when it is subscribed. GET calls pass their arguments as query parameters, and
 * POST calls pass them as form-encoded fields. Results come wrapped in BaseResponse or
 * BaseResponseInfo.
 */
package com.cydetec.sdk.chatui.component.contacts;

import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupListResult_V2;
import com.cydetec.sdk.chatui.component.contacts.bean.FollowMemberListResult;
import com.cydetec.sdk.chatui.component.contacts.bean.FollowStatusResult;
import com.cydetec.sdk.chatui.component.contacts.bean.FollowTagListResult;
import com.cydetec.sdk.chatui.component.contacts.bean.LableListResult;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** Contact calls of the IM API: follows and their tags, contact groups (labels). Id lists are comma-joined. */
public interface ContactsApi {
    /**
     * Paged within one tag by offset and limit. For example, offset 20 with limit 20 asks for
     * members 21 to 40, and FollowMemberListResult.total tells how many there are in all.
     */
    @GET("contacts/follow/members")
    Observable<BaseResponse<FollowMemberListResult>> fetchFollowMemberList(@Query("tag_id") int tagId, @Query("offset") int offset,
                                                                           @Query("limit") int limit);

    /**
     * Takes no arguments, so it returns every follow tag of the signed-in user in one answer.
     */
    @GET("contacts/follow/tags")
    Observable<BaseResponse<FollowTagListResult>> fetchFollowTagList();

    /**
     * The answer's follow map is keyed by the same ucids that were sent.
     */
    @GET("contacts/follow/status")
    Observable<BaseResponse<FollowStatusResult>> searchFollowStatus(@Query("ucids") String ucids);

    /** followType 1 follows the user, 0 stops following. */
    @FormUrlEncoded
    @POST("contacts/follow/set")
    Observable<BaseResponseInfo> setFollowing(@Field("ucid") String ucId, @Field("follow_type") int followType);

    /**
     * The groups arrive in ContactGroupListResult_V2.groupList.
     */
    @GET("contacts/groups")
    Observable<BaseResponse<ContactGroupListResult_V2>> fetchContactGroupList_v2();

    /**
     * Labels come back in their own result type, apart from the group list above.
     */
    @GET("contacts/label/list")
    Observable<BaseResponse<LableListResult>> fetchContactLabelList();

    /** Puts the users into the label; autoCreate makes the label when there is none of that name. */
    @FormUrlEncoded
    @POST("contacts/label/add")
    Observable<BaseResponse> addContactLabel(@Field("label_name") String labelName, @Field("ucids") String ucids,
                                             @Field("auto_create") boolean autoCreate);

    /**
     * This call and the label calls below use a raw BaseResponse, so callers only get its status
     * fields and no typed data.
     */
    @FormUrlEncoded
    @POST("contacts/label/delete")
    Observable<BaseResponse> deleteLabel(@Field("label_id") String labelId);

    /**
     * Deletion goes by label id, while unbind and rename pick the label by name.
     */
    @FormUrlEncoded
    @POST("contacts/label/unbind")
    Observable<BaseResponse> labelUnbind(@Field("label_name") String labelName, @Field("ucids") String ucids);

    /**
     * Both the old and the new label name go with the same comma-joined ucids field.
     */
    @FormUrlEncoded
    @POST("contacts/label/rename")
    Observable<BaseResponse> renameLabelName(@Field("old_name") String oldName, @Field("new_name") String newName,
                                             @Field("ucids") String ucids);
}
