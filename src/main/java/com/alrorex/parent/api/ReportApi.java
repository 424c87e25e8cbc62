package com.alrorex.parent.api;

import com.alrorex.parent.api.body.UpReportBody;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Media uploads and the portfolio submit. File parts come already named by createFormData; a null
 * part is left out of the request.
 */
public interface ReportApi {

    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part("type") RequestBody type, @Part("transcode") RequestBody transcode,
                        @Part MultipartBody.Part file, @Part MultipartBody.Part videoSnapshot);

    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part("type") RequestBody type, @Part("transcode") RequestBody transcode,
                        @Part MultipartBody.Part file, @Part MultipartBody.Part videoSnapshot,
                        @Part("fileType") RequestBody fileType, @Part("desc") RequestBody desc,
                        @Part("uploadId") RequestBody uploadId);

    /**
     * handwriting carries the strokes as "x,y,time|x,y,time&..." next to the signature image.
     */
    @Multipart
    @POST
    Call<String> uploadSignture(@Url String url, @Part("type") RequestBody type, @Part("transcode") RequestBody transcode,
                                @Part("handwriting") RequestBody handwriting, @Part MultipartBody.Part file,
                                @Part MultipartBody.Part videoSnapshot);

    @POST("notes/portfolio")
    Call<String> submitPortfolio(@Body UpReportBody body);
}
