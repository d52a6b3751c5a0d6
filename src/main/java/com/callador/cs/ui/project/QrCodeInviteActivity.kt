/*
 * Shows an invite card for a project: it reads an invite URL and a company record from the
 * launching intent, draws a QR code for that URL into an image view, and shows the company label
 * and the stored user's avatar. If the URL is null or empty, the activity finishes. Share sends
 * the URL to WeChat as a web link, and save, after a storage permission check, writes a snapshot
 * of the card view to a PNG in the public DCIM folder.
 */
package com.callador.cs.ui.project

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.databinding.ActivityQrcodeInviteBinding
import com.callador.cs.ktext.AppExt.createSnapshot
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.BitmapUtils
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.JpushShare
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.csnet.bean.response.CompanyDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class QrCodeInviteActivity: BaseKtActivity<ActivityQrcodeInviteBinding>() {
    private var inviteUrl: String? = null
    /**
     * Its label fills the project name and is also the text of the WeChat share; a null bean
     * leaves both unset.
     */
    private  var companyDetailBean:CompanyDetailBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityQrcodeInviteBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        initData()
        initClick()
    }

    override fun initData() {
        super.initData()
        inviteUrl         = intent.getStringExtra("url")
        companyDetailBean = intent.getParcelableExtra<CompanyDetailBean>("company")
        // finish() only schedules closing, so the avatar loading below still runs for a missing
        // URL.
        if (inviteUrl.isNullOrEmpty()){
            finish()
        }else{
            createRecord(inviteUrl!!)
            setBaseData()
        }
        val user = SPManagerUtils.getUserInfo()
        user?.avatar?.let {
            Glide.with(this).load(it).into(binding.ivUserHead)
        }
    }

    /**
     * 设置数据
     */
    fun setBaseData(){
        companyDetailBean?.apply {
            binding.tvProjectName.text = this.label
        }
    }

    fun initClick(){
        binding.ivBack.setOnEffectiveClickListener {
            finish()
        }
        // Sharing does nothing unless both a stored user and the invite URL exist; the title is
        // the user's real name followed by a fixed suffix.
        binding.tvShare.setOnEffectiveClickListener {
            val user = SPManagerUtils.getUserInfo()
            user?.let {
                inviteUrl?.let { url->
                    val title = user.realName+"邀请您加入"
                    val text = companyDetailBean?.label
                    JpushShare.share2WechatWeb(url,title,text)
                }
            }
        }
        binding.tvSave.setOnEffectiveClickListener {
            CsPermission.checkStoragePermission(this,{
                saveImage()
            },{
                ToastUtils.showShort("请先授权存储再保存")
            })
        }
    }

    /**
     * Holds the last generated QR bitmap, which is sized to the image view.
     */
    private var mCodeBitmap:Bitmap? = null
    fun createRecord(url:String){
        ContextCompat.getDrawable(this, R.mipmap.cs_logo)?.let {
            BitmapUtils.getBitmapFormDrawable(this, it)
            // Posting waits until the view is laid out, so its width and height are non-zero when
            // they size the QR bitmap.
            binding.ivCode.post {
                mCodeBitmap = BitmapUtils.createSingleQRCode(
                    url,
                    binding.ivCode.width,
                    binding.ivCode.height)
                binding.ivCode.setImageBitmap(mCodeBitmap)
            }
        }
    }

    fun saveImage(){
        // Posting ensures the card view is laid out before it is snapshotted at scale 1.0.
        binding.clView.post {
            val popup = showLoadingStatus(0,"保存中")
            lifecycleScope.launch(Dispatchers.IO){
                val shareBitmap = binding.clView.createSnapshot(1.0f)
                Environment.getExternalStoragePublicDirectory(
                    "chenshou"
                ).absolutePath
                val dStorage = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ).absolutePath
                // The file name is the current time in milliseconds, for example 12345.png, so
                // each save gets a new name.
                val filePath = "%1\$d.png".format(System.currentTimeMillis())
                val qrPath = "${dStorage}/${filePath}"
                if (BitmapUtils.saveBitmap(qrPath,shareBitmap)){
                    // The media scanner broadcast makes the new file visible in the gallery.
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://${File(qrPath)}")))
                    // Toast and popup calls must run on the main thread, so they are relaunched on
                    // Dispatchers.Main. The loading popup is dismissed whether or not the save
                    // succeeds.
                    launch(Dispatchers.Main){
                        ToastUtils.showShort("二维码保存在:$qrPath")
                        popup.dismiss()
                    }
                }else{
                    launch(Dispatchers.Main){
                        popup.dismiss()
                    }
                }
            }
        }
    }
}
