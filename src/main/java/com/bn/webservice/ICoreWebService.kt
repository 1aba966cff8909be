/*
 * Declares the server endpoints as a Retrofit interface, which WebService turns into an
 * implementation against its versioned base URL. Registration and login return Call objects that
 * the caller must execute or enqueue. Every other method suspends and needs an access token and an
 * account id as headers, and their bodies come back as raw strings through the scalars converter.
 */
package com.bn.webservice

import com.bn.model.ws.AuthResult
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ICoreWebService {

    @FormUrlEncoded
    @POST("register")
    fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("name") name: String
    ): Call<AuthResult>

    @FormUrlEncoded
    @POST("Login")
    fun login(@Field("email") username: String, @Field("password") password: String): Call<AuthResult>

    /**
     * Posts with no body, so only the two headers identify the caller.
     */
    @POST("getStartupData")
    suspend fun getStartupData(@Header("AccessToken") accessToken: String, @Header("AccountId") accountId: Int): Response<String>

    @FormUrlEncoded
    @POST("sync")
    suspend fun sync(
        @Header("AccessToken") accessToken: String,
        @Header("AccountId") accountId: Int,
        @Field("data") data: String
    ): Response<String>

    /**
     * The part's form name, file name and content type all come from the MultipartBody.Part the
     * caller builds.
     */
    @Multipart
    @POST("uploadPartnerOrderDocument")
    suspend fun uploadPartnerOrderDocument(
        @Header("AccessToken") accessToken: String,
        @Header("AccountId") accountId: Int,
        @Part filePart: MultipartBody.Part
    ): Response<String>

    @Multipart
    @POST("uploadItemDocument")
    suspend fun uploadItemDocument(
        @Header("AccessToken") accessToken: String,
        @Header("AccountId") accountId: Int,
        @Part filePart: MultipartBody.Part
    ): Response<String>

    @Multipart
    @POST("uploadParentItemDocument")
    suspend fun uploadParentItemDocument(
        @Header("AccessToken") accessToken: String,
        @Header("AccountId") accountId: Int,
        @Part filePart: MultipartBody.Part
    ): Response<String>
}
