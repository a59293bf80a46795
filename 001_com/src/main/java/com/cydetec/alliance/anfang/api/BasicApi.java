/*
 * Retrofit interface with two upload calls. A GET to a caller-supplied relative path returns a
 * list of upload entities for a file's suffix, name and content type. A multipart POST to a full
 * URL sends one file part plus an optional list of extra parts and returns a string.
 */
package com.cydetec.alliance.anfang.api;

import androidx.annotation.Nullable;

import com.cydetec.alliance.anfang.fileupload.FileUploadEntity;
import com.cydetec.alliance.anfang.fileupload.ListVo;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BasicApi {

    // 合徽上传，创建签名信息
    @GET("{businessUrl}")
    HttpCall<Result<ListVo<FileUploadEntity>>> getPreUploadEntitys(@Path(value = "businessUrl", encoded = true) String businessUrl, @Query("fileSuffix") String fileSuffix,
                                                                   @Query("fileName") String fileName,
                                                                   @Query("contentType") String contentType);

    // 合微上传 文件
    @Multipart
    @POST
    HttpCall<Result<String>> uploadFile(@Url String url, @Part MultipartBody.Part file,
                                        @Part @Nullable List<MultipartBody.Part> params);
}
