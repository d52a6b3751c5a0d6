/*
 * Stores app settings, login data and cached objects in the default MMKV store, with each value
 * exposed on this singleton as a property or as a getter and setter pair. Plain values use MMKV's
 * typed encode and decode calls directly. Lists and maps are turned into JSON with Gson and read
 * back through a TypeToken, while beans are stored as Parcelables. Many keys get a prefix from
 * userPhone, a uid or today's date, and the prefix is read again on every access, so those values
 * are kept per user or per day. Each read decodes the stored value again, so helpers such as
 * addPoi do a full read, change and write each time.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callador.cs.annotation.WatermarkPartDef
import com.callador.cs.beans.HtUserBehavior
import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.ktext.AppExt
import com.callador.cs.service.DateUtils
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CsUserInfo
import com.callador.csnet.bean.response.SimpleDeptBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

object SPManagerUtils {
    private const val KEY_PROJECT_INFO = "user_project_info"
    private const val KEY_WATERMARK_INFO = "cs_watermark_info"
    private const val KEY_WATERMARK_INFO_VERSION_2 = "cs_watermark_info_version_2"
    private const val KEY_LAST_SELECTED_FORM_ID = "last_selected_form_id"
    private const val KEY_PRIVACY_POLICY_SHOWED = "is_Privacy_Policy_Showed"
    private const val KEY_DEVICE_SERIAL_NUMBER = "cs_device_serial_number"
    private const val KEY_CUSTOM_POI_LIST = "cs_custom_poi_list"
    private const val KEY_STOREY_LIST = "_cs_storey_list"
    private const val KEY_CACHED_CS_WEATHER = "cs_cached_weather"
    private const val KEY_USER_INFO = "cs_user_info"
    private const val HAS_BACKUP_TO_DB = "has_Backup_to_Db"

    private const val HAS_DELETE_OLD_MKV_DATA="has_delete_old_mkv_data" //是否删除老数据

    private const val HAS_USE_NEW_DB="has_use_new_db" //是否能使用新数据库

    private const val KEY_WATTEMARK_LOGO_MAPPER = "cs_wattemark_logo_mapper"
    private const val KEY_APP_UPDATE_TIME = "cs_app_update_time"
    const val DEFAULT_TENANTID = ""
    private const val KEY_INIT_ADDRESS_DB = "init_address_db"

    /**
     * Returns -1 until a time has been written.
     */
    var appUpdateTime: Long
        get() {
            return MMKV.defaultMMKV().decodeLong(KEY_APP_UPDATE_TIME, -1)
        }
        set(value) {
            MMKV.defaultMMKV().encode(KEY_APP_UPDATE_TIME, value)
        }

    var deviceSerialNumber: String
        get() {
            // The serial number is created on first use. A missing or blank stored value is
            // replaced by a random UUID, which is saved at once, so later reads return the same
            // value until the setter changes it.
            val sn = MMKV.defaultMMKV().decodeString(KEY_DEVICE_SERIAL_NUMBER, null)
            if (sn.isNullOrBlank()) {
                val newSN = UUID.randomUUID().toString()
                MMKV.defaultMMKV().encode(KEY_DEVICE_SERIAL_NUMBER, newSN)
                return newSN
            } else
                return sn
        }
        set(value) {
            MMKV.defaultMMKV().encode(KEY_DEVICE_SERIAL_NUMBER, value)
        }

    /**
     * Every read decodes a new list. A missing key or a failed parse gives an empty list. Changes
     * to the returned list are not saved until the list is assigned back through the setter.
     */
    var customPois: MutableList<CsPoiItem>
        get() {
            return try {
                val json = MMKV.defaultMMKV().decodeString(KEY_CUSTOM_POI_LIST, null)
                if (json == null) {
                    mutableListOf()
                } else {
                    GsonUtils.fromJson<MutableList<CsPoiItem>>(
                        json,
                        object : TypeToken<List<CsPoiItem>>() {
                        }.type
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableListOf()
            }
        }
        set(value) {
            MMKV.defaultMMKV() // 序列化
                .encode(KEY_CUSTOM_POI_LIST, GsonUtils.toJson(value))
        }

    //当前用户 部门的楼层(wbs)树
    var storeyList: List<StoreyInfoBean>
        get() {
            // The key is the stored phone followed by the suffix, so each user has a separate
            // tree. A missing key, or JSON that parses to null, gives an empty list.
            val json = MMKV.defaultMMKV().decodeString(userPhone + KEY_STOREY_LIST, null) ?: return listOf()
            return GsonUtils.fromJson<List<StoreyInfoBean>>(json, object : TypeToken<List<StoreyInfoBean>>() {}.type)
                ?: listOf()
        }
        set(value) {
            MMKV.defaultMMKV().encode(userPhone + KEY_STOREY_LIST, GsonUtils.toJson(value))
        }

    /**
     * Reads the whole list, appends the item and writes the whole list back. Duplicates are not
     * checked, so adding the same POI twice stores it twice.
     */
    fun addPoi(poi: CsPoiItem) {
        val list = this.customPois
        list.add(poi)
        this.customPois = list
    }

    fun removePoi(poi: CsPoiItem) {
        val list = this.customPois
        // Items are matched by name only, so every stored POI whose name equals poi.name is
        // removed, not only an equal object.
        list.removeAll { it.name == poi.name }
        this.customPois = list
    }
    fun saveBuryingPointArray(msg:List<HtUserBehavior>){
        // Replaces the whole stored array with this list. Nothing is merged with entries already
        // saved.
        MMKV.defaultMMKV().encode("BuryingPointBean", GsonUtils.toJson(msg))
    }
    fun clearBuryingPointArray(){
        // Writes an empty string instead of removing the key. The getter turns the resulting null
        // parse into an empty list.
        MMKV.defaultMMKV().encode("BuryingPointBean", "")

    }

    /**
     * Uses a plain Gson instance with no try/catch, so malformed stored JSON throws to the caller.
     * A null parse result gives a new empty ArrayList.
     */
    val buryingPointArray: MutableList<HtUserBehavior> get() {
        val s = MMKV.defaultMMKV().decodeString("BuryingPointBean")
        val collectionType = object : TypeToken<List<HtUserBehavior>>() {
        }.type
        return Gson().fromJson<MutableList<HtUserBehavior>>(s, collectionType) ?: ArrayList()
    }
    /**
     * Reads the key without any user prefix. Returns null when the key is missing or the JSON
     * cannot be parsed as a string map.
     */
    fun getProjectInfo(): HashMap<String, String>? {
        val info = MMKV.defaultMMKV().decodeString(KEY_PROJECT_INFO)
        ?: return null
        return try {
            val t = object : TypeToken<HashMap<String, String>>() {}.type
            GsonUtils.fromJson(info, t)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Writes the map under the uid-prefixed key first. It then passes the same map and the
     * caller's scope to PhotoWaterMarkManager.
     */
    suspend fun saveProjectInfoV2(coroutineScope: CoroutineScope,info:HashMap<String,String>,uid:String) {
        MMKV.defaultMMKV().encode(uid+"_KEY_PROJECT_INFO", GsonUtils.toJson(info) )
        PhotoWaterMarkManager.updateCameraWaterProjectInfo(coroutineScope, info)

    }
    fun getProjectInfoV2(uid:String?=null): HashMap<String, String>? {
        // With no uid given, the current uid from AppExt is used. The key format must match the
        // one saveProjectInfoV2 writes, uid plus "_KEY_PROJECT_INFO".
        val info = MMKV.defaultMMKV().decodeString((uid?:AppExt.getCurrentUid().toString())+"_KEY_PROJECT_INFO")
            ?: return null
        return try {
            val t = object : TypeToken<HashMap<String, String>>() {}.type
            GsonUtils.fromJson(info, t)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns an empty string when no code has been stored.
     */
    var adCode: String?
        get() = MMKV.defaultMMKV().decodeString("ad_code", "")
        set(adCode) {
            MMKV.defaultMMKV().encode("ad_code", adCode)
        }

    var notShowCirculationTip: Boolean?
        get() = MMKV.defaultMMKV().decodeBool("notShowCirculationTip", false)
        set(notShowCirculationTip) {
            // A null value is stored as false.
            MMKV.defaultMMKV().encode("notShowCirculationTip", notShowCirculationTip ?: false)
        }

    var userToken: String?
        get() = MMKV.defaultMMKV().decodeString("user_token", "")
        set(token) {
            MMKV.defaultMMKV().encode("user_token", token)
        }


    var userPhone: String?
        get() = MMKV.defaultMMKV().decodeString("user_phone", "")
        set(phone) {
            MMKV.defaultMMKV().encode("user_phone", phone)
        }

    var uid: String?
        get() = MMKV.defaultMMKV().decodeString("user_id", "")
        set(phone) {
            MMKV.defaultMMKV().encode("uid", phone)
        }
    /**
     * Tenant and department values are kept per user through the userPhone prefix. A null value is
     * stored as an empty string.
     */
    var tenantId : String?
        get() = MMKV.defaultMMKV().decodeString(userPhone+"_tenantId","")
        set(tenatId) {
            MMKV.defaultMMKV().encode(userPhone+"_tenantId", tenatId?:"")
        }
    var deptId : String?
        get() = MMKV.defaultMMKV().decodeString(userPhone+"_deptId","")
        set(deptId) {
            MMKV.defaultMMKV().encode(userPhone+"_deptId", deptId?:"")
        }
    var deptName : String?
        get() = MMKV.defaultMMKV().decodeString(userPhone+"deptName","")
        set(deptName) {
            MMKV.defaultMMKV().encode(userPhone+"deptName", deptName?:"")
        }
    /**
     * Kept per user as a Parcelable under userPhone plus "_logindeptId".
     */
    var loginDeptInfo : CompanyDetailBean?
        get() = (MMKV.defaultMMKV().decodeParcelable(userPhone+"_logindeptId",CompanyDetailBean::class.java))
        set(loginDeptInfo) {
            MMKV.defaultMMKV().encode(userPhone+"_logindeptId", loginDeptInfo)
        }
    var userDeptInfoList : SimpleDeptBean?
        get() = (MMKV.defaultMMKV().decodeParcelable(userPhone+"_userDeptInfoList",SimpleDeptBean::class.java))
        set(userDeptInfoList){
            MMKV.defaultMMKV().encode(userPhone+"_userDeptInfoList",userDeptInfoList)
        }

    /**
     * Both an unset value and a written null come back as 0.
     */
    var defaultProjectDeptId : Long?
        get() = MMKV.defaultMMKV().decodeLong("default_project_dept_id",0L)
        set(deptId) {
            MMKV.defaultMMKV().encode("default_project_dept_id",deptId?:0L)
        }

    /**
     * Login state depends only on the token: any non-blank token counts as logged in. After
     * clearUserToken the getter falls back to "", so this returns false.
     */
    fun isLogin(): Boolean {
        return !userToken.isNullOrBlank()
    }

    fun clearUserToken() {
        MMKV.defaultMMKV().removeValueForKey("user_token")
    }

    fun saveWatermarkConfig(waterMarkInfo2: WaterMarkInfo2) {
        MMKV.defaultMMKV().encode(KEY_WATERMARK_INFO_VERSION_2, waterMarkInfo2)
    }

    /**
     * When a config is stored, its non-custom parts are counted first. Say 5 are found while
     * WatermarkPartDef.allTypes() has 7: the counts differ, so WatermarkCompat.addDefaultParts
     * fills the gaps. Next, the six project and unit fields take their content from a freshly
     * generated default. The merged result is returned but never saved again. When nothing is
     * stored, the default is returned as it is.
     */
    fun getWatermarkConfig(): WaterMarkInfo2{
        var t=MMKV.defaultMMKV().decodeParcelable (KEY_WATERMARK_INFO_VERSION_2, WaterMarkInfo2::class.java)
        if(t != null) {
            if(t.partList.filter { it.partType!="custom" }.size
                != WatermarkPartDef.allTypes().size) {
                WatermarkCompat.addDefaultParts(t)
            }
            val default= WatermarkManage.generaDefaultWatermark(true)
            // 项目名称及各单位内容以默认水印为准
            t.partList.forEach {
                // The six listed types go on to the copy below. For any other type, return@forEach
                // leaves only this part's lambda, so its stored content is kept and the loop moves
                // to the next part.
                when(it.partType){
                    "projectName"->{}
                    "design_unit"->{}
                    "mange_unit"->{}
                    "build_unit"->{}
                    "survey_unit"->{}
                    "work_unit"->{}
                    else -> return@forEach
                }
                // If the default has no part of this type, the content becomes null.
                it.content=default.getPartByType(it.partType)?.content
            }
            return t
        }

        return WatermarkManage.generaDefaultWatermark(true)

    }

    /**
     * Returns -1 when no form has been selected.
     */
    var lastSelectedFormId: Long
        get() = MMKV.defaultMMKV().decodeLong(KEY_LAST_SELECTED_FORM_ID, -1)
        set(formId) {
            MMKV.defaultMMKV().encode(KEY_LAST_SELECTED_FORM_ID, formId)
        }

    /**
     * Stays false until setPrivacyPolicyShowed(true) is called.
     */
    fun isPrivacyPolicyShowed(): Boolean {
        return MMKV.defaultMMKV()
            .decodeBool(KEY_PRIVACY_POLICY_SHOWED, false)
    }

    fun setPrivacyPolicyShowed(showed: Boolean) {
        MMKV.defaultMMKV().encode(KEY_PRIVACY_POLICY_SHOWED, showed)
    }

    fun getUserInfo(): CsUserInfo? {
        return MMKV.defaultMMKV().decodeParcelable(KEY_USER_INFO,CsUserInfo::class.java)
    }

    fun setUserInfo(info: CsUserInfo?) {
        MMKV.defaultMMKV().encode(KEY_USER_INFO, info)
    }

    /**
     * This flag and the three after it default to false until their setters are called.
     */
    var hasBackup2Db: Boolean
        get() {
            return MMKV.defaultMMKV().decodeBool(HAS_BACKUP_TO_DB, false)
        }
        set(value) {
            MMKV.defaultMMKV().encode(HAS_BACKUP_TO_DB, value)
        }

    var hasMigrateFormSetting: Boolean
        get() {
            return MMKV.defaultMMKV().decodeBool("hasMigrateFormSetting", false)
        }
        set(value) {
            MMKV.defaultMMKV().encode("hasMigrateFormSetting", value)
        }

    var hasDeleteOldDMKVData: Boolean
        get() {
            return MMKV.defaultMMKV().decodeBool(HAS_DELETE_OLD_MKV_DATA, false)
        }
        set(value) {
            MMKV.defaultMMKV().encode(HAS_DELETE_OLD_MKV_DATA, value)
        }

    var hasUseNewDMKVData: Boolean
        get() {
            return MMKV.defaultMMKV().decodeBool(HAS_USE_NEW_DB, false)
        }
        set(value) {
            MMKV.defaultMMKV().encode(HAS_USE_NEW_DB, value)
        }

    /**
     * Defaults to false, so a first launch sees the address database as not yet set up.
     */
    var hasInitAddressDb: Boolean
        get() {
            return MMKV.defaultMMKV().decodeBool(KEY_INIT_ADDRESS_DB, false)
        }
        set(value) {
            MMKV.defaultMMKV().encode(KEY_INIT_ADDRESS_DB, value)
        }

    /**
     * Returns an empty string when no version has been stored.
     */
    var keyBoardVersion : String?
        get() = MMKV.defaultMMKV().decodeString("keyBoardVersion","")
        set(token) {
            MMKV.defaultMMKV().encode("keyBoardVersion",token)
        }

    /**
     * Returns an empty string until a city is saved.
     */
    var currentCity : String?
        get() = MMKV.defaultMMKV().decodeString("currentCity","")
        set(city) {
            MMKV.defaultMMKV().encode("currentCity",city)
        }
    /**
     * The key starts with today's date in FORMAT_YMD_CN, so weather saved on one day is not
     * returned once the date changes. Earlier days' keys are never read or changed here.
     */
    var currentWeather : HtWeatherInfo ?
        get() = (MMKV.defaultMMKV().decodeParcelable(DateUtils.longToString(System.currentTimeMillis(),
            DateUtils.FORMAT_YMD_CN)+"_currentWeather",HtWeatherInfo::class.java))
        set(value) {
            MMKV.defaultMMKV().encode(DateUtils.longToString(System.currentTimeMillis(),
                DateUtils.FORMAT_YMD_CN)+"_currentWeather",value)
        }
    /**
     * Stores a single location under a fixed key, with no user prefix.
     */
    var currentLocation : CsLocation?
        get() = (MMKV.defaultMMKV().decodeParcelable("current_location",CsLocation::class.java))
        set(value) {
            MMKV.defaultMMKV().encode("current_location", value)
        }
    /**
     * Returns true until false is written, so the first-load case holds only until the setter
     * changes it.
     */
    var isFirstLoadCreateRecord : Boolean
        get() {
            return MMKV.defaultMMKV()
                .decodeBool("isFirstLoadCreateRecord", true)
        }
        set(value) {
            MMKV.defaultMMKV().encode("isFirstLoadCreateRecord", value)
        }
}
