/*
 * Stands in for the app maker's server (and for the weather, place-search and reverse-geocode
 * hosts the app calls), which cannot be had: an in-memory HTTP server on this machine over okhttp's
 * MockWebServer. It keeps what the app uploads and answers lists, details, counts and deletes from
 * what it holds or what a test or the start seeded. Sign-in is a plain stand-in. How to start it
 * and point the app at it: README.md beside this file.
 */
package com.callador.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class CsServer {
    private val gson = GsonBuilder().serializeNulls().create()
    private val ids = AtomicLong(1000)
    val mock = MockWebServer()

    /** Lists by name: what the app uploaded (dailyrecord, formrecord, photoalbum, audio, watermarkinfo, tag, taguse, wbsuse, flava, circulation, flowlook, behavior) and what was seeded (dept, formtemplate, wbs, message, circulationform, keyboard, mapinfo, place, weatherlive, weatherhistory). */
    val tables = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Single answers: user, version, device, weathernow, areaid. */
    val values = ConcurrentHashMap<String, JsonElement>()

    /** Uploaded files by key, served back under /files/<key>. */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** The last token issued by a sign-in. */
    @Volatile var token: String? = null

    init {
        seedDefaults()
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try {
                route(Req(request))
            } catch (e: Exception) {
                reply(500, e.toString(), null)
            }
        }
    }

    /** Starts on the port (0: any free one) and returns the address to set as cs.server. */
    fun start(port: Int = 0): String {
        mock.start(port)
        return url
    }

    val url: String get() = mock.url("/").toString().removeSuffix("/")

    fun shutdown() = mock.shutdown()

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { CopyOnWriteArrayList() }

    /** A JSON array adds to the list of that name, anything else becomes its single answer. */
    fun seed(name: String, json: String) {
        val e = JsonParser.parseString(json)
        if (e.isJsonArray) e.asJsonArray.forEach { table(name).add(it.asJsonObject) } else values[name] = e
    }

    private class Req(val r: RecordedRequest) {
        val path: String = r.requestUrl!!.encodedPath
        val fields = HashMap<String, String>()
        val files = ArrayList<Pair<String, ByteArray>>()
        var json: JsonElement? = null

        init {
            val url = r.requestUrl!!
            url.queryParameterNames.forEach { n -> url.queryParameter(n)?.let { fields[n] = it } }
            val type = r.getHeader("Content-Type") ?: ""
            val body: Buffer = r.body
            when {
                type.startsWith("multipart/") -> MultipartReader(body, type.substringAfter("boundary=").substringBefore(';').trim('"')).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val cd = part.headers["Content-Disposition"] ?: ""
                        val name = Regex("""\bname="([^"]*)"""").find(cd)?.groupValues?.get(1) ?: ""
                        val file = Regex("""filename="([^"]*)"""").find(cd)?.groupValues?.get(1)
                        val bytes = part.body.readByteArray()
                        if (file != null) files += file to bytes else fields[name] = String(bytes)
                    }
                }
                type.startsWith("application/x-www-form-urlencoded") -> body.readUtf8().split('&').filter { it.isNotEmpty() }.forEach {
                    fields[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
                }
                body.size > 0 -> json = JsonParser.parseString(body.readUtf8())
            }
        }

        /** The uploaded JSON: the field "data", a body's "data" member, or the body itself. */
        fun data(): JsonElement? = fields["data"]?.takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it) }
            ?: json?.let { if (it.isJsonObject && it.asJsonObject.has("data")) it.asJsonObject["data"] else it }

        fun ids(): Set<String> = (fields["ids"] ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        fun int(name: String, default: Int) = fields[name]?.toIntOrNull() ?: default
    }

    private fun reply(code: Int, msg: String, data: Any?) = json(JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", gson.toJsonTree(data))
    })

    private fun ok(data: Any?) = reply(200, "操作成功", data)

    private fun json(e: JsonElement) = MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(e))

    /** A page of a list, as CsListResponse reads it (pageNum counts from 1). */
    private fun page(list: List<JsonObject>, req: Req) = json(JsonObject().apply {
        val size = req.int("pageSize", 10)
        val from = (req.int("pageNum", 1) - 1).coerceAtLeast(0) * size
        addProperty("code", 200)
        addProperty("msg", "查询成功")
        add("rows", gson.toJsonTree(list.drop(from).take(size)))
        addProperty("total", list.size)
    })

    private fun JsonElement?.items(): List<JsonObject> = when {
        this == null || this.isJsonNull -> emptyList()
        this.isJsonArray -> this.asJsonArray.map { it.asJsonObject }
        else -> listOf(this.asJsonObject)
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    /** Saves or updates by the app's own id (terminalKey) or the server id, giving new ones an id. */
    private fun save(name: String, terminalKey: String, items: List<JsonObject>): List<JsonObject> = items.map { o ->
        val held = table(name).firstOrNull { h ->
            (o.str(terminalKey) != null && h.str(terminalKey) == o.str(terminalKey)) || (o.str("id") != null && h.str("id") == o.str("id"))
        }
        if (held != null) table(name).remove(held)
        o.addProperty("id", held?.str("id")?.toLong() ?: ids.incrementAndGet())
        o.addProperty("tenantId", o.str("tenantId") ?: user().str("tenantId"))
        table(name).add(o)
        o
    }

    private fun delete(name: String, ids: Set<String>): Int {
        val gone = table(name).filter { it.str("id") in ids }
        table(name).removeAll(gone)
        return gone.size
    }

    private fun keep(file: Pair<String, ByteArray>): String {
        val key = "${ids.incrementAndGet()}_${file.first}"
        files[key] = file.second
        return "$url/files/$key"
    }

    private fun user(): JsonObject = values["user"]!!.asJsonObject

    private fun login(): JsonObject {
        token = "token-" + UUID.randomUUID()
        val u = user()
        return JsonObject().apply {
            addProperty("access_token", token)
            addProperty("expires_in", "720")
            addProperty("nick_name", u.str("nickName"))
            addProperty("phonenumber", u.str("phonenumber"))
            addProperty("tenantId", u.str("tenantId"))
        }
    }

    /** Departments as a flat walk of the seeded tree. */
    private fun depts(nodes: List<JsonObject> = table("dept")): List<JsonObject> =
        nodes.flatMap { listOf(it) + depts(it.getAsJsonArray("children")?.map { c -> c.asJsonObject } ?: emptyList()) }

    private fun circulation(id: String?) = table("circulation").firstOrNull { it.str("id") == id || it.getAsJsonObject("flow")?.str("id") == id }

    private fun route(req: Req): MockResponse {
        val p = req.path
        return when {
            // 登录（占位）
            p.endsWith("/user/loginByWechat") || p.endsWith("/user/refreshToken") -> ok(login())
            p.endsWith("/user/getInfo") -> ok(JsonObject().apply { add("user", user()) })
            p.endsWith("/user/logout") -> { token = null; ok(null) }
            p.endsWith("/user/destroyAccount") -> { token = null; tables.values.forEach { it.clear() }; ok(null) }
            p.endsWith("/user/sendSms") -> ok("验证码已发送至${req.fields["phone"]}")
            p.endsWith("/user/appBindPhoneNumber") -> { user().addProperty("phonenumber", req.data()?.asJsonObject?.str("phonenumber")); ok(null) }
            p.endsWith("/user/updateLoginDevice") -> { values["device"] = req.data() ?: JsonNull.INSTANCE; ok(null) }
            p.endsWith("/version/getVersion") -> ok(values["version"])
            // 日常记录、表单、照片、语音、水印
            p.endsWith("/dailyrecord/list") -> ok(table("dailyrecord"))
            p.endsWith("/dailyrecord/getDailyRecord") -> ok(table("dailyrecord").firstOrNull { it.str("id") == req.fields["id"] })
            p.endsWith("/dailyrecord/deleteDailyRecords") -> ok(delete("dailyrecord", req.ids()))
            p.endsWith("/dailyrecord/saveOrUpdateDailyRecord") -> ok(save("dailyrecord", "terminalDailyRecordId", req.data().items()))
            p.endsWith("/formrecord/saveOrUpdateFormRecord") -> { req.files.forEach { keep(it) }; ok(save("formrecord", "terminalFormRecordId", req.data().items())) }
            // The app asks here for the Word file of a form record or of a daily record (DownloadWordFile) by its server id.
            p.endsWith("/formrecord/downloadWord") -> (table("formrecord") + table("dailyrecord")).firstOrNull { it.str("id") == req.fields["id"] }
                ?.let { MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().writeUtf8(gson.toJson(it))) }
                ?: MockResponse().setResponseCode(404)
            p.endsWith("/photoalbum/editPhoto") -> ok(save("photoalbum", "terminalPhotoId", req.data().items()))
            p.endsWith("/photoalbum/uploadPhotoPic") -> {
                val album = req.data().items().firstOrNull() ?: JsonObject()
                req.files.firstOrNull()?.let { album.addProperty("fileUrl", keep(it)) }
                ok(save("photoalbum", "terminalPhotoId", listOf(album)).first())
            }
            p.endsWith("/photoalbum/uploadPicAndSyntheticWatermark") || p.endsWith("/audiofilerecord/uploadAudioOnly") ->
                ok(req.files.firstOrNull()?.let { keep(it) })
            p.endsWith("/audiofilerecord/uploadAudio") -> {
                val audio = req.data().items().firstOrNull() ?: JsonObject()
                req.files.firstOrNull()?.let { audio.addProperty("filePath", keep(it)) }
                ok(save("audio", "terminalAudioFileId", listOf(audio)).first())
            }
            p.endsWith("/watermarkinfo/batchSaveOrUpdateWatermarkInfo") -> ok(save("watermarkinfo", "terminalWatermarkId", req.data().items()))
            p.endsWith("/watermarkdetail/uploadWatermarkLogoPic") -> ok(JsonObject().apply { addProperty("picUrl", req.files.firstOrNull()?.let { keep(it) }) })
            p.startsWith("/files/") -> files[p.removePrefix("/files/")]?.let { MockResponse().setBody(Buffer().write(it)) } ?: MockResponse().setResponseCode(404)
            // 标签、楼层
            p.endsWith("/tag/addTagForApp") -> ok(save("tag", "terminalTagId", req.data().items()))
            p.endsWith("/tag/getTagListForApp") -> {
                val deptId = req.data()?.takeIf { it.isJsonObject }?.asJsonObject?.str("deptId")
                val items = table("tag").filter { it.str("delFlag") != "1" }.map { t ->
                    JsonObject().apply {
                        addProperty("tagId", t.str("id")?.toLong()); addProperty("tagName", t.str("name")); addProperty("tagType", t.str("type"))
                        addProperty("onOffStatus", t.str("onOffStatus") ?: "0"); addProperty("deptId", t.str("deptId")?.toLongOrNull()); addProperty("deptName", t.str("deptName"))
                    }
                }
                ok(JsonObject().apply {
                    add("enterpriseTagList", gson.toJsonTree(items.filter { it.str("deptId") == null }))
                    add("projectTagVOList", gson.toJsonTree(items.filter { it.str("deptId") != null && (deptId == null || it.str("deptId") == deptId) }))
                })
            }
            p.endsWith("/taguse/addTagUse") -> ok(save("taguse", "terminalTagUseId", req.data().items()))
            p.endsWith("/taguse/deleteTagUseByIds") -> ok(delete("taguse", req.ids()))
            p.endsWith("/wbs/getWbsListForApp") -> ok(table("wbs").filter { w -> req.fields["deptId"].let { it.isNullOrEmpty() || w.str("deptId") == null || w.str("deptId") == it } })
            p.endsWith("/wbsuse/addStoreyUse") -> ok(save("wbsuse", "terminalWbsUseId", req.data().items()))
            p.endsWith("/wbsuse/deleteStoreyUseByIds") -> ok(delete("wbsuse", req.ids()))
            // 基础数据
            p.endsWith("/formtemplate/getFormTemplateList") -> ok(table("formtemplate"))
            p.endsWith("/formtemplate/getFormTemplateDetail") -> ok(table("formtemplate").firstOrNull { it.str("id") == req.fields["tid"] })
            p.endsWith("/keyboard/getKeyboardLabelContentList") -> ok(table("keyboard"))
            p.endsWith("/map/getMapInfo") -> ok(JsonObject().apply {
                add("result", gson.toJsonTree(table("mapinfo").filter { it.toString().contains(req.fields["keyWord"] ?: "") }))
            })
            p.endsWith("/buryingpoint/buryingPointInfo") -> { table("behavior").addAll(req.data().items()); ok(null) }
            // 企业、部门
            p.endsWith("/dept/getSelfDeptUserTree") || p.endsWith("/dept/getDeptAndParentDeptTree") -> ok(table("dept"))
            p.endsWith("/dept/getDeptInfoById") -> ok(depts().firstOrNull { it.str("id") == req.fields["deptId"] }?.let { d ->
                JsonObject().apply {
                    addProperty("deptId", d.str("id")?.toInt()); addProperty("deptName", d.str("label")); addProperty("deptType", d.str("type"))
                    addProperty("projectName", d.str("projectName")); addProperty("orderNum", "${d.str("orderNum") ?: 0}"); addProperty("status", "0")
                    add("userList", d.get("userList")); add("children", JsonArray())
                }
            })
            p.endsWith("/dept/deleteDeptByDeptId") -> {
                val id = req.fields["deptId"]
                fun prune(nodes: MutableList<JsonObject>) { nodes.removeAll { it.str("id") == id }; nodes.forEach { n -> n.getAsJsonArray("children")?.let { c -> val l = c.map { it.asJsonObject }.toMutableList(); prune(l); n.add("children", gson.toJsonTree(l)) } } }
                prune(table("dept")); ok(null)
            }
            p.endsWith("/dept/getDeptUserList") -> ok(depts().firstOrNull { it.str("id") == req.fields["deptId"] }?.getAsJsonArray("userList") ?: JsonArray())
            p.endsWith("/dept/getInviteURL") -> ok(JsonObject().apply { addProperty("inviteURL", "$url/invite?deptId=${req.fields["deptId"]}&inviterId=${req.fields["inviterId"]}") })
            // 流转、消息
            p.endsWith("/flow/addDailyRecordCirculation") -> {
                val c = req.data()!!.asJsonObject
                val id = ids.incrementAndGet()
                val params = c.getAsJsonObject("params") ?: JsonObject()
                ok(JsonObject().apply {
                    addProperty("id", "$id"); addProperty("createBy", user().str("userId")); addProperty("createByName", user().str("realName"))
                    addProperty("createTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
                    addProperty("address", c.str("address")); addProperty("weather", c.str("weather")); addProperty("remark", c.str("remark"))
                    addProperty("flowTitle", params.str("title")); addProperty("readFlag", "0")
                    add("flowDailyRecordDetailList", c.get("flowDailyRecordDetailList"))
                    add("flow", JsonObject().apply {
                        addProperty("id", "$id"); addProperty("status", 0); addProperty("title", params.str("title"))
                        addProperty("sendUserId", user().str("userId")); add("flowRecordList", JsonArray())
                    })
                    table("circulation").add(0, this)
                }.str("id"))
            }
            p.endsWith("/flow/flowDailyRecordCirculation") -> {
                val c = req.data()!!.asJsonObject
                val flow = circulation(c.str("flowId"))?.getAsJsonObject("flow") ?: return reply(500, "流转不存在", null)
                flow.getAsJsonArray("flowRecordList").add(c.deepCopy().apply {
                    addProperty("id", "${ids.incrementAndGet()}"); addProperty("createBy", user().str("userId")); addProperty("createByName", user().str("realName"))
                })
                ok(null)
            }
            p.endsWith("/flow/finishFlow") -> { circulation(req.data()?.asJsonObject?.str("flowId"))?.getAsJsonObject("flow")?.addProperty("status", 1); ok(null) }
            p.endsWith("/flow/getMyDailyRecordList") -> page(table("circulation"), req)
            p.endsWith("/flow/getMyFormList") -> page(table("circulationform"), req)
            p.endsWith("/flow/getRecordDetail") -> ok(circulation(req.fields["recordId"]))
            p.endsWith("/flow/getFlowCount") -> ok(JsonObject().apply {
                addProperty("dailyCount", table("circulation").size); addProperty("dailyUnreadCount", table("circulation").count { it.str("readFlag") != "1" })
                addProperty("formCount", table("circulationform").size); addProperty("formUnreadCount", table("circulationform").count { it.str("readFlag") != "1" })
            })
            p.endsWith("/flowlook/getFlowLookList") -> ok(table("flowlook").filter { it.str("flowId") == req.fields["flowId"] })
            p.endsWith("/flowlook/commitCirculationLook") -> {
                val flowId = req.fields["flowId"]
                circulation(flowId)?.addProperty("readFlag", "1")
                if (table("flowlook").none { it.str("flowId") == flowId && it.str("userId") == user().str("userId") }) table("flowlook").add(JsonObject().apply {
                    addProperty("id", "${ids.incrementAndGet()}"); addProperty("flowId", flowId); addProperty("userId", user().str("userId"))
                    addProperty("createByName", user().str("realName")); addProperty("createByAvatar", user().str("avatar"))
                })
                ok(null)
            }
            p.endsWith("/message/getMsgList") -> page(table("message"), req)
            p.endsWith("/message/getMyUnreadMsgCount") -> ok(table("message").count { it.str("readFlag") != "1" })
            // 分享
            p.endsWith("/qiniu/getUpToken") -> ok(JsonObject().apply { addProperty("upToken", "up-" + UUID.randomUUID()) })
            p.endsWith("/flava/shareMultiRecord") -> ok(JsonObject().apply {
                add("ids", gson.toJsonTree(save("flava", "id", req.data().items()).map { it.str("id") }))
            })
            p.endsWith("/flava/getFlavaInfo") -> ok(JsonObject().apply { add("flavaList", gson.toJsonTree(table("flava").filter { it.str("id") in req.ids() })) })
            // 天气、地点（第三方接口的替身）
            p == "/area-to-id" -> MockResponse().setBody(values["areaid"]?.asString ?: "")
            p == "/area-to-weather" || p == "/weatherhistory" -> json(JsonObject().apply {
                addProperty("showapi_res_code", 0)
                add("showapi_res_body", (values["weathernow"]?.asJsonObject?.deepCopy() ?: JsonObject()).let { now ->
                    JsonObject().apply {
                        addProperty("ret_code", 0); addProperty("area", now.str("area")); addProperty("areaCode", now.str("areaCode")); addProperty("areaid", now.str("areaid"))
                        addProperty("month", req.fields["month"])
                        if (p == "/weatherhistory") add("list", gson.toJsonTree(table("weatherhistory").filter { it.str("time")?.startsWith(req.fields["month"] ?: "") == true }))
                        else add("now", now)
                    }
                })
            })
            p.endsWith("/maps/proxy/v1/weather") -> json(JsonObject().apply {
                val lives = table("weatherlive")
                add("lives", gson.toJsonTree(lives.filter { it.str("adcode") == req.fields["city"] }.ifEmpty { lives.take(1) }))
            })
            p.endsWith("/location/scenario/v1/placesearch") -> json(gson.toJsonTree(table("place").filter { it.str("name")!!.contains(req.fields["name"] ?: "") }.map { poi(it, "district") }))
            p.endsWith("/location/hub/v1/track_points") -> {
                val point = req.json?.asJsonObject?.getAsJsonObject("location")?.getAsJsonObject("position")?.getAsJsonObject("point")
                val lat = point?.get("latitude")?.asDouble ?: 0.0
                val lng = point?.get("longitude")?.asDouble ?: 0.0
                val near = table("place").minByOrNull { (it["lat"].asDouble - lat) * (it["lat"].asDouble - lat) + (it["lng"].asDouble - lng) * (it["lng"].asDouble - lng) }
                json(JsonObject().apply {
                    add("location", near?.let { pl ->
                        JsonObject().apply {
                            add("address", poi(pl, "District").getAsJsonObject("address"))
                            add("place", JsonObject().apply { addProperty("name", pl.str("name")) })
                            add("position", JsonObject().apply { add("point", JsonObject().apply { addProperty("latitude", lat); addProperty("longitude", lng) }) })
                        }
                    })
                })
            }
            else -> reply(404, "没有这个接口: $p", null)
        }
    }

    /** A held place in the place-search shape; the two hosts name the district type differently. */
    private fun poi(pl: JsonObject, districtType: String) = JsonObject().apply {
        addProperty("id", pl.str("id")); addProperty("name", pl.str("name")); addProperty("geoPoint", "${pl.str("lng")},${pl.str("lat")}")
        add("address", JsonObject().apply {
            addProperty("name", pl.str("address"))
            add("context", JsonArray().apply {
                listOf("Province" to "province", "City" to "city", districtType to "district").forEach { (type, key) ->
                    add(JsonObject().apply { addProperty("type", type); addProperty("name", pl.str(key)); addProperty("code", pl.str(key + "Code")) })
                }
            })
        })
    }

    /** What the server holds at the start: one user with a company and a project, and a little of everything listed. */
    private fun seedDefaults() {
        seed("user", """{"userId":1,"userName":"13800000000","nickName":"测试","realName":"测试用户","avatar":"","phonenumber":"13800000000","tenantId":"1","deptId":100,
            "userDeptRoleList":[{"deptId":101,"deptName":"示例项目部","parentDeptId":100,"parentDeptName":"示例公司","deptType":"2","projectName":"示例项目","orderNum":1}]}""")
        seed("version", """{"isNeedUpdate":"0","targetVersion":"1.0.0","versionContent":"","isForceUpdate":"0","isH5NeedUpdate":"0","h5Version":"0","keyboardVersion":"0","h5ZipDownloadUrl":""}""")
        seed("dept", """[{"id":100,"label":"示例公司","type":"0","orderNum":0,"adapterSort":"0",
            "userList":[{"userId":1,"realName":"测试用户","nickName":"测试","isDeptAdmin":true,"phonenumber":"13800000000"}],
            "children":[{"id":101,"label":"示例项目部","type":"2","orderNum":1,"projectName":"示例项目","adapterSort":"1",
                "userList":[{"userId":1,"realName":"测试用户","nickName":"测试","isDeptAdmin":true,"phonenumber":"13800000000"}],"children":[]}]}]""")
        seed("formtemplate", """[{"id":"1","name":"施工日志","status":"0","content":"{}","usingNum":0,"createTime":"2024-01-01 00:00:00"}]""")
        seed("wbs", """[{"wbsId":1,"wbsName":"1号楼","wbsType":"0","deptId":101,"sort":1,"onOffStatus":"0","children":[{"wbsId":2,"wbsName":"1层","wbsType":"1","deptId":101,"parentWbsId":1,"sort":1,"onOffStatus":"0"}]}]""")
        seed("message", """[{"id":"1","content":"欢迎使用","createByName":"系统","createTime":"2024-01-01 00:00:00","readFlag":"0"}]""")
        seed("keyboard", """[{"cols":5,"labelName":"常用","contentList":[{"keyword":"浇筑","textContent":"混凝土浇筑","type":"0"}]}]""")
        seed("areaid", "\"101010100\"")
        seed("weathernow", """{"area":"北京","areaCode":"110000","areaid":"101010100","weather":"晴","temperature":"20","wind_direction":"北风","wind_power":"2级","sd":"40%"}""")
        seed("weatherlive", """[{"province":"北京","city":"北京市","adcode":"110000","weather":"晴","temperature":"20","winddirection":"北","windpower":"≤3","humidity":"40","reporttime":"2024-01-01 08:00:00"}]""")
        seed("weatherhistory", """[{"time":"20240101","weather":"晴","max_temperature":"5","min_temperature":"-5","wind_direction":"北风","wind_power":"2级"}]""")
        seed("place", """[{"id":"p1","name":"天安门","address":"北京市东城区东长安街","lat":39.908823,"lng":116.397470,
            "province":"北京市","provinceCode":"110000","city":"北京市","cityCode":"110100","district":"东城区","districtCode":"110101"}]""")
    }
}

/** Runs the stand-in on its own: `CsServerKt [port]` (default 9090), until the process is ended. */
fun main(args: Array<String>) {
    val server = CsServer()
    println("CsServer: ${server.start(args.firstOrNull()?.toInt() ?: 9090)}")
    Thread.currentThread().join()
}
