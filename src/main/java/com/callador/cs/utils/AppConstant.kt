/*
 * Compile-time constants shared across the app: package names, default coordinates, third-party
 * IDs, feature flags, upload status codes, media limits, watermark ranges, a title time pattern
 * and server result codes.
 */
package com.callador.cs.utils

object AppConstant {
 const val  APP_PACKAGE_NAME = "com.callador.cs"
 const val  APP_PACKAGE_NAME_PLUS = "com.callador.csbrr"
 const val  DEFAULT_LATITUDE = 39.474923
 const val  DEFAULT_LONGITUDE = 116.027116
 const val  WZ_ACCESS_KEY = "YOUR_WZ_ACCESS_KEY"
 // buggly
 const val  BUGLY_ID = "YOUR_BUGLY_APP_ID" // 用于上架
 const val  BUGLY_ID_DEBUG = "YOUR_BUGLY_DEBUG_APP_ID" // 调试 不上架
 /**
  * These flags are const, so any check on them is fixed at compile time; changing one needs a
  * rebuild.
  */
 const val  IS_PLUS = false
 const val LOAD_WEB_LOCAL = false
 const val  QQ_ID = "YOUR_QQ_APP_ID"
 const val WECHAT_APP_ID_PERSON = "YOUR_WECHAT_APP_ID"
 const val WECHAT_APP_SECRET_PERSON = "YOUR_WECHAT_APP_SECRET"
 const val WECHAT_MINI_ID = "YOUR_WECHAT_MINI_PROGRAM_ID"

 const val  QQ_ID_PLUS = "YOUR_QQ_APP_ID_PLUS"
 const val WECHAT_APP_ID_PLUS = "YOUR_WECHAT_APP_ID_PLUS"
 const val WECHAT_APP_SECRET_PLUS = "YOUR_WECHAT_APP_SECRET_PLUS"

 const val START_FOREGROUND_ACTION = "com.action.startforeground"
 const val STOP_FOREGROUND_ACTION = "com.action.stopforeground"

 const val FOREGROUND_LOCATION = false

 /**
  * Upload states are strings, so they must be compared as strings ("2", not 2).
  */
 const val  UPLOAD_STATUS_FAIL = "0"
 const val  UPLOAD_STATUS_ING = "1"
 const val  UPLOAD_STATUS_SUCCESS = "2"

 const val  MAX_IMAGE_COUNT = 30
 const val  MAX_AUDIO_COUNT = 10

 const val TAG_DEFAULT_ONE = 1

 /**
  * Where a tag is used, as stored in usePlaceType/useType: "1" a daily record, "2" a form.
  */
 const val TAG_USE_TYPE_RECORD = "1"
 const val TAG_USE_TYPE_FORM = "2"

 const val  HAS_AGREE_PRIVACY = "has_agree_privacy"


 /**
  * The default ratio of 1.0 lies inside the 0.5 to 1.5 range.
  */
 const val WATERMARK_RATIO_MIN = 0.5f
 const val WATERMARK_RATIO_MAX = 1.5f
 const val WATERMARK_RATIO_DEFAULT = 1.0f
 const val WATERMARK_ALPHA_DEFAULT = 0.7f


 /**
  * The three text counts are ordered 6 < 10 < 20.
  */
 const val WATERMARK_MAX_TEXT_COUNT = 20f // 水印文字最大显示数量  截取 ...
 const val WATERMARK_NORMAL_TEXT_COUNT = 10f // 水印文字最大显示数量  截取换行
 const val WATERMARK_MIN_TEXT_COUNT = 6f // 水印文字最小显示数量  小于换行
 // key 扳 宫格数 个数
 const val KEY_BOARD_GRID_COUNT = 5

 const val WRAP_CHAR = "\n"


 /**
  * The pattern uses HH, so the hour runs on a 24-hour clock, with an underscore between date and
  * time.
  */
 const val WORD_TITLE_TIME = "yyyy.MM.dd_HH:mm"

 const val SHOW_WATER_RESIZE = true

 /**
  * These are result codes, and 402 means a department switch here.
  */
 const val NET_CODE_SUCCESS = 200 // 成功
 const val NET_CODE_NO_PERMISSION = 401 // 无权限
 const val NET_CODE_CHANGE_DEPT = 402 // 部门切换
}
