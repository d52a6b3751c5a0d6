/*
 * Type token that keeps the List<String> type for reflective parsing.
 */
package com.callador.cs.ui

import com.drake.net.reflect.TypeToken

class PhotoIdListType : TypeToken<List<String>>()
