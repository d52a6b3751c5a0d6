/*
 * Edits a set of project-information strings for the current user id and saves them as they
 * change. onCreate loads the map from the per-uid store, falling back to an older store and
 * migrating its data. It then fills eight key-value edit fields, and only after that attaches text
 * watchers, so each later edit writes one key into currentMap and calls saveToMMKV. saveToMMKV
 * takes a snapshot of the map and writes it on the IO dispatcher, using a version counter and a
 * mutex to keep the writes in order. onStop rereads all eight fields and saves once more, while
 * keyboard changes are broadcast locally and received back here to show or hide keywordView, whose
 * height follows the smallest keyboard height seen.
 */
package com.callador.cs.ui.project

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.databinding.ActivityMyProjectInfoBinding
import com.callador.cs.utils.CsAppUtil.observeKeyboardChange
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.keyboard.KeyboardStatusWatcher
import com.callador.cs.view.uiwidget.UIKeyValueEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.HashMap
import kotlin.math.min

class MyProjectInfoActivity : BaseKtActivity<ActivityMyProjectInfoBinding>() {
    /**
     * Working copy of all project fields, under the same eight keys used by initEvent,
     * initMineObject and saveAllProjectInfo. onCreate may replace it with a loaded map; after that
     * it is only changed in place.
     */
    private var currentMap = HashMap<String, String>()
    private val saveMutex = Mutex()
    /**
     * Increased by every saveToMMKV call on the calling thread, so each launched write carries its
     * own, larger number.
     */
    private var saveVersion = 0
    /**
     * Highest version that has reached the store; it is read and written only while saveMutex is
     * held.
     */
    private var savedVersion = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProjectInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The new store is keyed by the current uid as a string; null means nothing is stored
        // there yet for this uid.
        var projectInfo = SPManagerUtils.getProjectInfoV2(AppExt.getCurrentUid().toString())
        if (projectInfo == null) {
            projectInfo = SPManagerUtils.getProjectInfo()
            // When the old store has data, it is adopted and written straight into the per-uid
            // store so later loads can find it there. When both stores are empty, currentMap stays
            // the empty map it started as.
            projectInfo?.let { temp ->
                currentMap = temp
                saveToMMKV()
                LogUtil.d("从老的缓存里获取到项目信息:$temp")
            }

        } else {
            currentMap = projectInfo
            LogUtil.d("从新的缓存里获取到项目信息:$projectInfo")
        }
        initMineObject()
        // initEvent has to run after initMineObject. The watchers are then attached only once the
        // fields hold their loaded text, so filling the fields does not set off eight saves and
        // the project-name broadcast.
        initEvent()
        updateKeyboard()
    }


    /**
     * Both close buttons only finish the activity, and saving happens in onStop. Each field gets a
     * watcher that, after any change, stores the field's full text under its key and schedules a
     * save, so a write is launched for every text change.
     */
    private fun initEvent() {
        binding.tvClose.setOnEffectiveClickListener {
            finish()
        }
        binding.ivBack.setOnEffectiveClickListener {
            finish()
        }
        binding.kyProjectName.getEditView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                currentMap["projectName"] = s?.toString().orEmpty()
                saveToMMKV()
                // Only a project-name change is announced to other receivers, through a local
                // broadcast with no extras.
                LocalBroadcastUtil.sendLocalBroadcast(android.content.Intent("update_person_project_info_data"))
            }

        })
        binding.kyBuilder.getEditView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                currentMap["builder"] = s?.toString().orEmpty()
                saveToMMKV()
            }

        })
        binding.kyConstruction.getEditView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                currentMap["constructionUnit"] = s?.toString().orEmpty()
                saveToMMKV()
            }

        })
        binding.kyControl.getEditView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                currentMap["controlUnit"] = s?.toString().orEmpty()
                saveToMMKV()
            }

        })
        binding.kyDesign.getEditView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                currentMap["designUnit"] = s?.toString().orEmpty()
                saveToMMKV()
            }

        })
        binding.kySurvey.getEditView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                currentMap["surveyUnit"] = s?.toString().orEmpty()
                saveToMMKV()

            }

        })
        binding.kyName.getEditView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                currentMap["name"] = s?.toString().orEmpty()
                saveToMMKV()

            }

        })
        binding.kyDept.getEditView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                currentMap["dept"] = s?.toString().orEmpty()
                saveToMMKV()

            }

        })
    }

    /**
     * Sets up two keyboard observers. The first broadcasts each visibility change as
     * soft_keyboard_change with an isShow flag, which this activity also receives in
     * dealLocalBroadcast to toggle keywordView; the second sets keywordView's height.
     */
    private fun updateKeyboard() {
        observeKeyboardChange { isVisible ->
            LogUtil.d("监听到输入法变化:$isVisible")
            val softKeyboardChangeIntent =
                Intent("soft_keyboard_change").apply {
                    putExtra("isShow", isVisible)
                }
            LocalBroadcastUtil.sendLocalBroadcast(
                softKeyboardChangeIntent
            )
        }
        // Reports with a height of zero are ignored, so hiding the keyboard leaves the size alone.
        // Because actHeight only ever shrinks, keywordView takes the smallest height seen:
        // starting from 10000, reports of 800, then 750, then 900 give 800, 750 and 750.
        KeyboardStatusWatcher(
            this,
            this,
        ) { keyboardShown, keyboardHeight ->
            if (keyboardHeight > 0) {
                // 软键盘显示时，记录出现过的最小软键盘高度
                actHeight = min(
                    keyboardHeight,
                    actHeight
                )
                binding.keywordView.layoutParams.height = actHeight
                // Assigning the same params object back through setLayoutParams requests a new
                // layout; changing height on the existing object alone would not.
                binding.keywordView.layoutParams = binding.keywordView.layoutParams
            }
        }
    }

    /**
     * Starts at 10000, so the first positive report below that replaces it.
     */
    private var actHeight = 10000
    /**
     * Overwrites all eight keys with the text currently in the views, schedules one save and shows
     * a long toast. It is called from onStop, so this happens every time the activity stops.
     */
    private fun saveAllProjectInfo() {
        currentMap["projectName"] = binding.kyProjectName.getText().toString()
        currentMap["builder"] = binding.kyBuilder.getText().toString()
        currentMap["constructionUnit"] = binding.kyConstruction.getText().toString()
        currentMap["controlUnit"] = binding.kyControl.getText().toString()
        currentMap["designUnit"] = binding.kyDesign.getText().toString()
        currentMap["surveyUnit"] = binding.kySurvey.getText().toString()
        currentMap["name"] = binding.kyName.getText().toString()
        currentMap["dept"] = binding.kyDept.getText().toString()
        saveToMMKV()
        ToastUtils.showLong("提交成功")
    }

    /**
     * Writes a copy of the whole currentMap under the current uid on the IO dispatcher. The write
     * finishes after this call returns; one at a time, and a copy older than one already written
     * is dropped, so the newest copy is the one kept.
     */
    private fun saveToMMKV() {
        // The copy is made here on the calling thread, so later watcher edits to currentMap do not
        // change what this write stores.
        val info = HashMap(currentMap)
        // Numbered before launching. For example, three quick edits get versions 1, 2 and 3 even
        // if their coroutines later take the mutex out of order.
        val version = ++saveVersion
        lifecycleScope.launch(Dispatchers.IO) {
            saveMutex.withLock {
                // If version 3 has already been written and version 2 takes the lock afterwards, 2
                // is skipped, so an older snapshot cannot overwrite a newer one.
                if (version < savedVersion) return@withLock
                savedVersion = version
                LogUtil.d("保存项目信息:${info.toString()}")
                SPManagerUtils.saveProjectInfoV2(this, info, AppExt.getCurrentUid().toString())
            }
        }
    }

    private fun initMineObject() {
        // This uses currentMap as loaded in onCreate. When nothing was loaded it is empty, which
        // leaves every field blank.
        val projectInfo = currentMap
        binding.kyProjectName.let {
            setEtContent(it, projectInfo, "projectName")
        }
        binding.kyBuilder.let {
            setEtContent(it, projectInfo, "builder")
        }
        binding.kyConstruction.let {
            setEtContent(it, projectInfo, "constructionUnit")
        }
        binding.kyControl.let {
            setEtContent(it, projectInfo, "controlUnit")
        }
        binding.kyDesign.let {
            setEtContent(it, projectInfo, "designUnit")
        }
        binding.kySurvey.let {
            setEtContent(it, projectInfo, "surveyUnit")
        }
        binding.kyName.let {
            setEtContent(it, projectInfo, "name")
        }
        binding.kyDept.let {

            setEtContent(it, projectInfo, "dept")
        }
    }


    /**
     * Puts the stored value for key s into the field, or an empty string when the key is absent or
     * its value is empty. Both paths call setText, so any earlier text is replaced.
     */
    private fun setEtContent(
        et: UIKeyValueEditText,
        projectInfo: HashMap<String, String>,
        s: String
    ) {
        if (projectInfo[s].isNullOrEmpty()) {
            et.setText("")
        } else {
            // The !! cannot fail here because null was handled by the first branch.
            et.setText(projectInfo[s]!!)
        }
    }


    /**
     * The full save runs each time the activity stops, before the base class's onStop.
     */
    override fun onStop() {
        saveAllProjectInfo()
        super.onStop()
    }

    /**
     * Subscribes to the keyboard broadcast sent from updateKeyboard, on top of whatever the base
     * class registers.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("soft_keyboard_change")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)

        if (intent?.action == "soft_keyboard_change") {
            // A missing isShow extra counts as false, which hides keywordView.
            val isShow = intent.getBooleanExtra("isShow", false)
            binding.keywordView.visibility = if (isShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
