/*
 * Uploads one multipart parent item document, reading the access token and account id from global
 * credentials on each call and returning the Retrofit response for the caller to check.
 */
package com.bn.business.synchronization

import com.bn.helpers.GlobalVariables
import com.bn.webservice.WebService

import okhttp3.MultipartBody

import retrofit2.Response

private object ParentItemDocumentUploadCall
{
    suspend operator fun invoke(body: MultipartBody.Part): Response<String>
    {
        val webService = WebService.Core()

        val accessToken = GlobalVariables.AppCredentials.AccessToken
        val accountId = GlobalVariables.AppCredentials.AccountId

        return webService.uploadParentItemDocument(accessToken, accountId, body)
    }
}
