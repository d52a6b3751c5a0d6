/*
 * Shows the first step of account deletion and opens the second step when the next button is
 * tapped. onCreate inflates the binding and sets it as content before calling initTitleBar and
 * initData, since both read views from binding.
 */
package com.callador.cs.ui

import android.content.Intent
import android.os.Bundle
import com.callador.cs.databinding.ActivityDestroyAccountStepOneBinding
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.setOnEffectiveClickListener

/**
 * 注销账号第一步
 */
class DestroyAccountStepOneActivity : BaseKtActivity<ActivityDestroyAccountStepOneBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestroyAccountStepOneBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        initTitleBar()
        initData()
    }

    override fun initTitleBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(binding?.mdToolbar)
    }

    override fun initData() {
        //点击下一步
        binding?.btnNext?.setOnEffectiveClickListener {
            // There is no finish() call, so this screen stays on the back stack beneath step two.
            startActivity(
                Intent(
                    this,
                    DestroyAccountStepTwoActivity::class.java
                )
            )
        }
    }
}
