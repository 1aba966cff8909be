/*
 * Captures List<Int> as a Gson type token, keeping the element type despite erasure.
 */
package com.bn.business.synchronization

import com.google.gson.reflect.TypeToken

private class IntListTypeToken : TypeToken<List<Int>>()
