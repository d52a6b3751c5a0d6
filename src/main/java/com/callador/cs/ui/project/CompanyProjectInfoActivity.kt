package com.callador.cs.ui.project

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.databinding.ActivityCompanyProjectInfoBinding
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.CompanyViewModel

/**
 * 类说明： 项目部的项目信息（只读），extra `deptId` 为项目部id
 */
class CompanyProjectInfoActivity : BaseKtActivity<ActivityCompanyProjectInfoBinding>() {
    private val mViewModel by lazy { ViewModelProvider(this)[CompanyViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyProjectInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnEffectiveClickListener { finish() }
        mViewModel.companyDetailLiveData.observe(this) { (success, detail) ->
            if (!success || detail == null) {
                ToastUtils.showShort("获取项目信息失败")
                return@observe
            }
            binding.kyProjectName.setTextCanNull(detail.projectName, "未填写")
            binding.kyBuilder.setTextCanNull(detail.builder, "未填写")
            binding.kyConstruction.setTextCanNull(detail.constructionUnit, "未填写")
            binding.kyControl.setTextCanNull(detail.controlUnit, "未填写")
            binding.kyDesign.setTextCanNull(detail.designUnit, "未填写")
            binding.kySurvey.setTextCanNull(detail.surveyUnit, "未填写")
        }
        intent?.getStringExtra("deptId")?.let { mViewModel.getDeptInfoById(it) }
    }
}
