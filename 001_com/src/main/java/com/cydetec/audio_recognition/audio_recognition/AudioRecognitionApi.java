package com.cydetec.audio_recognition.audio_recognition;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Upload of a recorded audio file to the URL the caller gives. */
public interface AudioRecognitionApi {
    @POST
    HttpCall<Void> uploadFile(@Url String url, @Body RequestBody body);
}
