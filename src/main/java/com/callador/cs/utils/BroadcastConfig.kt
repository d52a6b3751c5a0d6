/*
 * Gathers the string keys that name in-app notifications about data changes, so the code posting a
 * change and the code reacting to it share one constant instead of a literal. Every member is a
 * const val String, which the compiler inlines at each use, so the object holds no state and needs
 * no setup order. Most values are the lower-case form of the constant's name. The exceptions noted
 * below must be matched by their exact value, since string comparison is case-sensitive.
 */
package com.callador.cs.utils

/**
 *description: 一些数据更新的通知
 */
object BroadcastConfig {

    // 登录成功
    const val LOGIN_SUCCESS = "login_success"
    // 绑定手机号成功
    const val BIND_PHONE_SUCCESS = "bind_phone_success"
    // 刷新用户信息
    const val REFRESH_USER_INFO = "refresh_user_info"
    //退出当前工程
    const val EXIT_PROJECT = "exit_project"
    //退出登录.
    const val LOGIN_OUT = "login_out"
    //更新用户登录token
    const val REFRESH_USER_TOKEN = "refresh_user_token"
    //更新用户设备推送使用的token
    const val UPDATE_USER_DEVICE_TOKEN = "update_user_device_token"
    //主列表界面，数据标签筛选界面，照片标签筛选界面切换工程
    const val SWITCH_PROJECT_FOR_TAG_FILTER = "switch_project_for_tag_filter"
    //数据标签筛选界面，照片标签筛选界面切换工程，刷新标签列表
    const val UPDATE_PHOTO_TAG = "update_photo_tag"
    /**
     * Record counterpart of UPDATE_PHOTO_TAG; the two values differ, so a change posted under one
     * key does not match the other.
     */
    const val UPDATE_RECORD_TAG = "update_record_tag"
    const val UPDATE_PHOTO = "update_photo"
    //打卡成功回调
    const val CIRCULATION_RECORD_SUCCESS = "circulation_record_success"
    //打卡回复成功回调(自动+手动)
    const val CIRCULATION_RECORD_REPLY_SUCCESS = "circulation_record_reply_success"
    //清除打卡结果的缓存音频
    const val PAUSE_CIRCULATION_LIST_VOICE = "pause_circulation_list_voice"
    //用户信息中修改打卡回复电话，更新界面数据
    const val CHANGE_CIRCULATION_DEPT = "change_circulation_dept"
    //修改水印同步到界面
    const val UPDATE_PHOTO_WATERMARK = "update_photo_watermark"
    // 修改水印同步到界面（删除水印）
    const val UPDATE_CAMERA_WATERMARK = "update_photo_watermark"
    //上传修改后的水印信息，刷新界面
    const val UPLOAD_CHANGE_WATERMARK = "upload_change_watermark"
    //上传使用标签接口
    const val SERVER_UPLOAD_TAG_USE_DATA = "server_upload_tag_use_data"
    //修改使用标签位置
    const val UPDATE_PHOTO_DATA_SINGLE = "server_update_photo_data_single"
    //照片记录新增标签或创建文件夹
    const val UPLOAD_PHOTO_DATA_SINGLE = "server_upload_photo_data_single"
    /**
     * Like the two single-update keys just above, the value carries a server_ prefix that the
     * constant name lacks.
     */
    const val UPLOAD_RECORD_DATA_SINGLE = "server_upload_record_data_single"
    const val UPLOAD_RECORD_VOICE = "upload_record_voice"
    //本地删除数据，对应也删除标签使用请求
    const val UPLOAD_DELETE_RECORD = "upload_delete_record"
    /**
     * The four keys from here sit beside UPLOAD_DELETE_RECORD, one each for record audio use,
     * record photo use, tag use and storey use.
     */
    const val UPLOAD_DELETE_RECORD_AUDIO_USE = "upload_delete_record_audio_use"
    const val UPLOAD_DELETE_RECORD_PHOTO_USE = "upload_delete_record_photo_use"
    const val UPLOAD_DELETE_TAG_USE = "upload_delete_tag_use"
    const val UPLOAD_DELETE_STOREY_USE = "upload_delete_storey_use"
    const val AUTO_UPLOAD_USER_DATAS = "auto_upload_user_datas"
    /**
     * Unlike its neighbours, the value is upper case, as are RECORD_NO_PIC_ACTION and
     * WORD_DOWNLOAD_STATUS further down, so any literal compared with it must be upper case too.
     */
    const val UPLOAD_RECORD_DATA_INDEX = "UPLOAD_RECORD_DATA_INDEX"
    // 修改主列表数据节点的部门信息
    const val UPDATE_MAIN_DEPT_INFO = "update_main_dept_info"
    /**
     * Each key from here to UPDATE_PERSON_PROJECT_INFO_DATA is its own name in lower case.
     */
    const val UPDATE_PERSONAL_DEPT_ID = "update_personal_dept_id"
    const val UPDATE_DB_DATA_TO_USER = "update_db_data_to_user"
    const val UPDATE_LOCAL_DB_FOR_CREATE_BY =  "update_local_db_for_create_by"
    const val UPDATE_LOCAL_USER_DEPT_PROJECT =  "update_local_user_dept_project"
    const val UPDATE_LOCAL_USER_DEPT_TREE = "update_local_user_dept_tree"
    const val UPDATE_PERSON_PROJECT_INFO_DATA = "update_person_project_info_data"
    // 修改部门信息请求成功后，更新主列表数据
    const val UPDATE_MAIN_LIST_BY_LOG_DEPT = "update_main_list_by_log_dept"
    //仅上传删除数据的标签信息
    const val SERVER_UPLOAD_FORM_DATA_SINGLE = "server_upload_form_data_single"
    const val HAS_GET_APPLICATION_LOCATION = "has_get_application_location"
    // 照片详情，更新标签中地图中心点
    const val UPDATE_PHOTO_DETAIL_PROJECT_LIST = "update_photo_detail_project_list"
    const val UPDATE_PERSON_TAG_DATA = "update_person_tag_data"
    const val DELETE_PERSON_TAG_DATA = "delete_person_tag_data"
    /**
     * One key each for record and circulation, so the two can be signalled separately.
     */
    const val CLOSE_SOFT_KEYBOARD_RECORD = "close_soft_keyboard_record"
    const val CLOSE_SOFT_KEYBOARD_CIRCULATION = "close_soft_keyboard_circulation"
    const val NETWORK_UPDATE = "network_update"
    // 图库选择
    const val UPDATE_GALLERY_SELECT_STATUS = "update_gallery_select_status"
    /**
     * Item-level counterpart of UPDATE_GALLERY_SELECT_STATUS, with a distinct value.
     */
    const val UPDATE_GALLERY_ITEM_SELECT_STATUS = "update_gallery_item_select_status"
    const val UPDATE_GALLERY_PHOTO = "update_gallery_photo"
    const val UPDATE_PREVIEW_IMAGE = "update_preview_image"
    // 开启自定义长摄录制（长摄允许使用标签）
    const val TAKE_PHOTO_FROM_RECORD = "take_photo_from_record"
    // 开启长摄水印定位
    const val START_GET_LOCATION = "start_get_location"
    // 开启长摄水印定位(执行结束后无回传定位数据)
    const val GET_CURRENT_LOCATION_OK = "get_current_location_ok"
    // 关闭切换登录弹窗
    const val CLOSE_SWITCH_LOGIN_POP = "close_switch_login_pop"
    // 展示切换登录弹窗
    const val SHOW_LOGIN_SWITCH_POP = "show_login_switch_pop"
    // tabBar底部登录图标处理
    const val UPDATE_BOTTOM_LOGIN_VIEW = "update_bottom_login_view"
    // h5页面的公司名称更新
    const val UPDATE_H5_PAGE_DEPT = "update_h5_page_dept"
    // 水印设置底部距离参数
    const val UPDATE_WATERMARK_DETAIL_BOTTOM = "update_watermark_detail_bottom"
    // 水印设置宽度参数
    const val UPDATE_WATERMARK_DETAIL_WIDTH = "update_watermark_detail_width"
    // 水印设置字体大小参数
    const val UPDATE_WATERMARK_DETAIL_SIZE = "update_watermark_detail_size"
    // 水印设置透明度参数
    const val UPDATE_WATERMARK_DETAIL_ALPHA = "update_watermark_detail_alpha"
    // 切换当前工程.
    const val SWITCH_WATER_PROJECT = "switch_water_project"
    // 编辑照片保留原照片.
    const val EDIT_PHOTO_RETAIN_ORIGIN = "edit_photo_retain_origin"
    // 编辑照片不保留原照片.
    const val EDIT_PHOTO_NOT_RETAIN_ORIGIN = "edit_photo_not_retain_origin"
    const val EDIT_RECORD_IMAGE = "edit_record_image"
    // 长摄选择现有照片逻辑处理
    const val TAKE_PHOTO_FROM_RECORD_CIRCULATION = "take_photo_from_record_circulation"
    // 软键盘状态变化
    const val SOFT_KEYBOARD_CHANGE = "soft_keyboard_change"
    // 录制选择照片，跳转打卡录制不拍摄照片逻辑处理
    const val RECORD_NO_PIC_ACTION = "RECORD_NO_PIC_ACTION"
    // 语音调用弹窗完成回调
    const val VOICE_DIALOG_COMPLETE = "voice_dialog_complete"
    // 更新全局打卡圆点标志
    const val UPDATE_SERVER_CIRCULATION_COUNT = "update_server_circulation_count"
    // 删除数据叉号图片
    const val DELETE_PHOTO = "delete_photo"
    // 上传单张水印图片
    const val UPDATE_SINGLE_PHOTO_WATERMARK = "update_single_photo_watermark"
    /**
     * Three parallel groups follow, for the photo, record and form lists; each has one clear key
     * and one filter key each for tag and wbs.
     */
    const val CLEAR_PHOTO_LIST_TAG_WBS = "clear_photo_list_tag_wbs"
    const val FILTER_PHOTO_LIST_TAG = "filter_photo_list_tag"
    const val FILTER_PHOTO_LIST_WBS = "filter_photo_list_wbs"

    const val CLEAR_RECORD_LIST_TAG_WBS = "clear_record_list_tag_wbs"
    const val FILTER_RECORD_LIST_TAG = "filter_record_list_tag"
    const val FILTER_RECORD_LIST_WBS = "filter_record_list_wbs"

    const val CLEAR_FORM_LIST_TAG_WBS = "clear_form_list_tag_wbs"
    const val FILTER_FORM_LIST_TAG = "filter_form_list_tag"
    const val FILTER_FORM_LIST_WBS = "filter_form_list_wbs"

    /**
     * Separate from SWITCH_PROJECT_FOR_TAG_FILTER; the two values differ only in their last word.
     */
    const val SWITCH_PROJECT_FOR_TAG_LIST = "switch_project_for_tag_list"

    // 单张图片数据更新成功，更新水印图片
    const val PATCH_UPDATE_PHOTO_WATERMARK = "patch_update_photo_watermark"
    // 单张图片数据更新成功，更新水印图片（水印设置界面选择的图片）
    const val PATCH_UPDATE_PHOTO_WATERMARK_FOR_SELECT = "patch_update_photo_watermark_for_select"
    const val UPDATE_LOCAL_PERSON_DEPT_UID = "update_local_person_dept_uid"
    // 按日期规律删除数据json中的打卡数据
    const val DELETE_DB_TAG_BY_COMPARE = "delete_db_tag_by_compare"
    /**
     * The trailing 4 makes this a different string from UPDATE_SERVER_CIRCULATION_COUNT, not an
     * alias of it.
     */
    const val UPDATE_SERVER_CIRCULATION_COUNT4 = "update_server_circulation_count4"
    // 删除对应的角标数据
    const val UPDATE_CIRCULATION_RECORD_DELETE_PHOTO = "update_circulation_record_delete_photo"
    // 删除对应的角标数据
    const val UPDATE_CIRCULATION_RECORD_DELETE_TXT = "update_circulation_record_delete_txt"
    // 删除对应的角标数据
    const val UPDATE_RECORD_DELETE_PHOTO = "update_record_delete_photo"
    // 删除对应的角标数据
    const val UPDATE_RECORD_DELETE_TXT = "update_record_delete_txt"
    // 旧规范-按工程id更新楼层list
    const val UPDATE_OLD_PROJECT_INFO = "update_old_project_info"
    // 根据打卡列表图片展示.
    const val UPDATE_CIRCULATION_TAG_LIST = "update_circulation_tag_list"
    // 层高控制打卡内容携带 序号 用于重新构建label.
    const val UPDATE_RECORD_ALL_DATA_BY_IMAGE1 = "update_record_all_data_by_image1"
    /**
     * Pairs with UPDATE_RECORD_ALL_DATA_BY_IMAGE1; only the trailing digit tells the two apart.
     */
    const val UPDATE_RECORD_ALL_DATA_BY_IMAGE2 = "update_record_all_data_by_image2"
    const val CHANGE_CAMERA_WATER_INFO = "change_camera_water_info"
    // 更新日常打卡对应的上传状态.
    const val UPDATE_DAILY_RECORD_UPLOAD_STATUS = "update_daily_record_upload_status"
    // 返回后更新文本打卡数据UI
    const val UPDATE_DAILY_RECORD_TEXT_BY_WRAP = "update_daily_record_text_by_wrap"
    const val UPDATE_FORM_TEMPLATE_STATUS = "update_form_template_status"
    // word下载状态
    const val WORD_DOWNLOAD_STATUS = "WORD_DOWNLOAD_STATUS"
    /**
     * A form key, then one storey key each for the photo, record and form lists.
     */
    const val UPDATE_FORM = "update_form"
    const val UPDATE_FORM_TAG = "update_form_tag"
    const val UPDATE_PHOTO_STOREY = "update_photo_storey"
    const val UPDATE_RECORD_STOREY = "update_record_storey"
    const val UPDATE_FORM_STOREY = "update_form_storey"
    // show loading
    const val SHOW_LOAD_OLD_DATA_LOADING = "show_load_old_data_loading"
    // hide loading
    const val HIDE_LOAD_OLD_DATA_LOADING = "hide_load_old_data_loading"
    /**
     * The compiler does not check values for uniqueness, so a new key needs a string not already
     * used above.
     */
    const val GET_WEATHER_LOCATION_SET = "get_weather_location_set"
}
