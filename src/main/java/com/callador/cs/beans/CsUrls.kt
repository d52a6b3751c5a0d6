/*
 * Gathers the URLs of the app's web pages. Remote pages join RequestUrls.DOMAIN_WEB with a hash
 * route. Local H5 pages sit under CsFileStorePath.h5PatchDir, and bundled pages are read from the
 * APK assets. The vals are built once, when the object is first initialised.
 */
package com.callador.cs.beans

import com.blankj.utilcode.util.AppUtils
import com.callador.csnet.api.RequestUrls
import java.io.File

object CsUrls {
    val PRIVACY_PROTOCOL = "${RequestUrls.DOMAIN_WEB}/#/privacy-policy"

    val USER_PROTOCOL = "${RequestUrls.DOMAIN_WEB}/#/user-agreement"

    val ONE_KEY_WECHAT_MOMENT = "${RequestUrls.DOMAIN_WEB}/#/join-wechat-group"

    val ONE_KEY_QQ_MOMENT = "${RequestUrls.DOMAIN_WEB}/#/join-qq-group"

    val ONE_KEY_QQ_Customer_Service = "${RequestUrls.DOMAIN_WEB}/#/qq-manual-customer-service"

    /**
     * The URL ends at "recordId=" so callers append an id; appending 42 gives "...&recordId=42".
     */
    val SHARE_WEB_DAILY_RECORD = "${RequestUrls.DOMAIN_WEB}/#/share-daily-records?version=2&recordId="

    val SHARE_GALLERY_IMAGES = "${RequestUrls.DOMAIN_WEB}/#/share-pic-list?version=2&recordId="

    /**
     * The app version code is read only once, when this object is initialised.
     */
    val VERSION_INFO = "${RequestUrls.DOMAIN_WEB}/#/app-version-info?versionCode=${AppUtils.getAppVersionCode()}"

    val FEEDBACK = "${RequestUrls.DOMAIN_WEB}/#/question-feedback"

    val ONE_KEY_WECHAT_CUSTOMER_SERVICE = "${RequestUrls.DOMAIN_WEB}/#/wechat-manual-customer-service"

    /**
     * Points at dist/index.html inside the patch folder, with a hash route. The page loads only if
     * the patch files have been placed there, since nothing here creates the folder.
     */
    fun getFeedbackUrl() = "file://${CsFileStorePath.h5PatchDir}${File.separator}dist${File.separator}index.html#/question-feedback"

    fun getCustomerUrl() = "file://${CsFileStorePath.h5PatchDir}${File.separator}dist${File.separator}index.html#/wechat-manual-customer-service"

    fun getMemo() = "https://beian.miit.gov.cn/#/home"

    /**
     * These pages come from the APK's bundled assets, so they do not depend on the network or the
     * patch folder.
     */
    fun getPrivacyUrl() = "file:///android_asset/web/index.html#/personal-privacy-policy"

    fun getProtocolUrl() = "file:///android_asset/web/index.html#/personal-user-agreement"
}
