/*
 * Lets the user search the members of the company passed in the intent and open one member's
 * detail screen. onCreate reads the CompanyDetailBean stored under "currentCompany" and loads all
 * of its users once through CompanyManager. initAdapter then attaches the FastAdapter and its
 * click hook, and the search field's watcher filters the cached list on every edit and passes the
 * result to setUserAdapter. setUserAdapter rebuilds the rows or hides the list. A local
 * "exit_project" broadcast closes the screen.
 */
package com.callador.cs.ui.project

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.R
import com.callador.cs.adapter.CompanyUserItem
import com.callador.cs.databinding.ActivityCompanySearchUserBinding
import com.callador.cs.databinding.CompanyUserItemBinding
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.CompanyManager
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CompanyUserBean
import com.lxj.xpopup.util.KeyboardUtils
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class SearchCompanyUserActivity : BaseKtActivity<ActivityCompanySearchUserBinding>() {
    private val itemUserAdapter: ItemAdapter<CompanyUserItem> = ItemAdapter()
    /**
     * Cached full member list that every search filters. It stays null when no company arrives, so
     * the watcher then does nothing.
     */
    private var allUserList: List<CompanyUserBean>? = null
    private var currentCompany: CompanyDetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanySearchUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.getParcelableExtra<CompanyDetailBean>("currentCompany")
        if (bundle != null) {
            currentCompany = bundle
            allUserList = CompanyManager.getCompanyAllUser(currentCompany!!)
        } else {
            // finish() does not return, so onCreate still sets up the adapter and listeners.
            // allUserList stays null in this case.
            finish()
        }
        initAdapter()

        val etKey = binding.etKey
        etKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                allUserList?.let { projectList ->
                    if (key.isNotEmpty()) {
                        // Match on either the real name or the nickname
                        setUserAdapter(projectList.filter {
                            // Keeps a user when either name contains the key. A null name counts
                            // as no match, and the comparison is case-sensitive. For example, the
                            // key "Li" keeps a user with a null realName and the nickName "Lily".
                            !(it.realName?.contains(key) != true && it.nickName?.contains(
                                key
                            ) != true)
                        }.toMutableList())
                    } else {
                        // An empty key clears and hides the list instead of showing every member.
                        setUserAdapter(null)
                    }
                }
            }

        })

        etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(etKey)
            }
            // Returning false lets the default handling of the editor action continue after the
            // keyboard is hidden.
            false
        }

        val tvRight = binding.tvRight
        tvRight.setOnEffectiveClickListener {
            finish()
        }
    }

    fun initAdapter() {
        val recyclerUser = binding.recyclerUser
        val adapter = FastAdapter.with(itemUserAdapter)
        adapter.addEventHook(object : ClickEventHook<CompanyUserItem>() {
            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<CompanyUserItem>,
                item: CompanyUserItem
            ) {
                // Only taps on the uitv view of a row open the detail screen, because onBindMany
                // registers no other view.
                if (v.id == R.id.uitv) {
                    startActivity(Intent(this@SearchCompanyUserActivity,
                        CompanyUserDetailActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putParcelable("currentUser", item.item)
                            // A null parentDeptId is sent as 0L.
                            putLong("companyId", item.item.parentDeptId ?: 0L)
                        })
                    })
                }
            }

            // Registers each row's uitv view as the click target for the hook. Holders that aren't
            // CompanyUserItemBinding rows get null and no click handling.
            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                if (viewHolder is BindingViewHolder<*>) {
                    val binding = viewHolder.binding
                    if (binding is CompanyUserItemBinding) {
                        return mutableListOf<View>(binding.uitv)
                    }
                }
                return null
            }
        })
        recyclerUser.adapter = adapter

    }

    /**
     * Replaces the whole item list. A null or empty list clears the rows and hides the
     * RecyclerView, and any other list shows it.
     */
    fun setUserAdapter(userList: List<CompanyUserBean>?) {
        if (userList.isNullOrEmpty()) {
            itemUserAdapter.clear()
            binding.recyclerUser.visibility = View.GONE
            return
        } else {
            binding.recyclerUser.visibility = View.VISIBLE
            itemUserAdapter.clear()
            val size = userList.size
            // mapIndexed is used only as a loop, and its result is discarded. The second argument
            // is true only for the last row, so with 3 users only index 2 gets true.
            userList.mapIndexed { i, b ->
                itemUserAdapter.add(
                    CompanyUserItem(
                        b,
                        i == size - 1
                    )
                )
            }
        }
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.apply {
            // Subscribes to the "exit_project" local broadcast, which dealLocalBroadcast handles
            // by finishing.
            addAction("exit_project")
        }
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        when (intent?.action) {
            "exit_project" -> {
                finish()
            }
        }
    }
}
