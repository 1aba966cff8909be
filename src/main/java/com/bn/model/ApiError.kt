/*
 * Holds an HTTP error code and message, built either from a Retrofit error response or as a fixed
 * timeout error.
 */
package com.bn.model

import com.bn.helpers.Json

import okhttp3.ResponseBody

import retrofit2.Response

class ApiError {
	var code: Int = 0
	var message: String? = null

	constructor() {
	}

	constructor(code: Int, message: String?) {
		this.code = code
		this.message = message
	}

	companion object {
		/**
		 * Parses the error body as JSON, so the code comes from the body. If the body is missing
		 * or any exception is thrown, it returns only the response status code, with a null
		 * message.
		 */
		fun parseError(response: Response<*>): ApiError {
			var e = ApiError()
			e.code = response.code()

			try {
				val body: ResponseBody = response.errorBody()!!
				val o = Json.DeserializeJson(body.string(), ApiError::class.java)
				return o as ApiError
			} catch (exception: Exception) {
				return e
			}
		}

		fun getTimeoutError(): ApiError {
			var e = ApiError()
			e.code = -100
			e.message = "timeout"
			return e
		}
	}

}
