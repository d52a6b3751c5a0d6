/*
 * Shows one member of a company unit and lets the viewer dial that member's phone or leave the
 * unit. onCreate reads the member (a parcelable extra) and the company id from the intent, then
 * wires the clicks and fills the views. Leaving goes through a confirmation popup and then
 * deleteDeptByDeptId on CompanyViewModel. initData observes that call's result: on success it
 * shows a toast, broadcasts "exit_project" and closes; on failure it shows the returned message.
 * Dialing first checks the CALL_PHONE permission and is skipped for masked numbers.
 */
package com.callador.cs.ui.project

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.databinding.ActivityCompanyUserDetailBinding
import com.callador.cs.dialog.CommonCenterPop
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.CompanyViewModel
import com.callador.csnet.bean.response.CompanyUserBean
import com.lxj.xpopup.XPopup

class CompanyUserDetailActivity : BaseKtActivity<ActivityCompanyUserDetailBinding>() {

    companion object {
        const val CURRENT_USER = "currentUser"
    }

    private var currentUser: CompanyUserBean? = null
    private var currentPhone : String? = null
    private var companyId: Long? = null


    private val mViewModel by lazy { ViewModelProvider(this).get(CompanyViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyUserDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        currentUser = intent.getParcelableExtra(CURRENT_USER)
        // getLongExtra falls back to 0L, so companyId is never null after this line and the let in
        // exitProject always calls the view model.
        companyId = intent.getLongExtra("companyId", 0L)
        // finish does not end onCreate, so initClick and initData still run; initData skips the
        // member views through its own null check.
        if (currentUser == null) finish()
        initClick()
        initData()
    }

    fun initClick() {
        binding.ivBack.setOnEffectiveClickListener { finish() }
        binding.tvExit.setOnEffectiveClickListener {
            val pop = CommonCenterPop(this, "退出该单位", "退出后将无法找回，是否确认退出？",
                true, "#4C4C4C", "取消", "#F82626", "退出")
            pop.onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                override fun onConfirm() {
                    exitProject()
                }
            })
            XPopup.Builder(this)
                .enableDrag(false)
                .moveUpToKeyboard(true)
                .asCustom(pop)
                .show()
        }

        binding.sltvPhone.setOnEffectiveClickListener {
            // Masked numbers cannot be dialed
            currentPhone?.let {phone->
                if(!phone.contains("*")){
                    checkCallPermission(phone)
                }
            }
        }
    }

    private fun checkCallPermission(phoneNum:String){
        if (PermissionUtils.isGranted(android.Manifest.permission.CALL_PHONE)) {
            callPhone(phoneNum)
        } else {
            // Asks for the permission at runtime and re-requests when a rationale is due. The
            // number is dialed only if the permission is granted; a denial does nothing.
            PermissionUtils.permission(android.Manifest.permission.CALL_PHONE)
                .rationale { _, shouldRequest ->
                    shouldRequest.again(true)
                }.callback { isAllGranted, granted, deniedForever, denied ->
                    if (isAllGranted) {
                        callPhone(phoneNum)
                    }
                }.request()
        }
    }


    private fun callPhone(phoneNum:String){
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    fun exitProject(){
        companyId?.let { mViewModel.deleteDeptByDeptId(it) }
    }

    override fun initData() {
        currentUser?.let { user ->
            val avatarUrl = if (user.avatar.isNullOrEmpty()) R.drawable.icon_avatar else user.avatar
            Glide.with(this).load(avatarUrl).error(R.drawable.icon_avatar).into(binding.ivHead)

            // A null isDeptAdmin counts as not admin. Admins get the role label and tvName, while
            // others get only tvName1.
            if (user.isDeptAdmin == true) {
                binding.tvRole.visibility = View.VISIBLE
                binding.tvRole.text = "管理员"
                binding.tvName.visibility = View.VISIBLE
                binding.tvName.text = user.realName ?: ""
            } else {
                binding.tvName1.visibility = View.VISIBLE
                binding.tvName1.text = user.realName
            }

            binding.sltvProject.setData(user.deptName ?: "~~")
            binding.sltvInvite.setData(user.inviterRealName)
            binding.sltvTime.setData(user.createTime?.let { with(AppExt) { it.dateTimeShort() } })

            // A number containing "*" keeps the default colour; a full number is shown in blue.
            // This matches the "*" check in the phone click handler that decides whether dialing
            // is allowed.
            user.phonenumber?.let { phone ->
                if (phone.contains("*")) {
                    binding.sltvPhone.setData(phone)
                } else {
                    binding.sltvPhone.setData(phone, textColor = "#148DFF")
                }
            }
            currentPhone = user.phonenumber

            // The exit button appears only when this record's userId equals the userId of the user
            // stored in SPManagerUtils.
            if (user.userId == SPManagerUtils.getUserInfo()?.userId) {
                binding.tvExit.visibility = View.VISIBLE
            }
        }
        // Observes with this activity as lifecycle owner. first marks success and second carries
        // the message shown on failure.
        mViewModel.deleteLiveData.observe(this) {
            if (it.first) {
                ToastUtils.showShort("退出成功")
                LocalBroadcastUtil.sendLocalBroadcast(Intent("exit_project"))
                finish()
            } else {
                ToastUtils.showShort(it.second)
            }
        }
    }
}
