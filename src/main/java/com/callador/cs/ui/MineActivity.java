/*
 * Builds the profile screen, made of a user header, a list of project info entries and a short
 * list of service links. onCreate inflates the binding, styles the status bar and title bar, runs
 * initData and shows any user cached in the session. initData observes the LoginViewModel user
 * info and sets up click handlers, both lists and the collapsing app bar animation. User info
 * reaches showUserInfo either from that LiveData or from SPManagerUtils, and a logged-out state
 * resets the header to the default avatar. Info values load from the session in initInfoList and
 * are written back by saveInfoMap on pause and on finish.
 */
package com.callador.cs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.callador.cs.R;
import com.callador.cs.adapter.MineBottomItem;
import com.callador.cs.adapter.MineObjectItem;
import com.callador.cs.beans.CsUrls;
import com.callador.cs.beans.KeyValueBean;
import com.callador.cs.databinding.ActivityMineBinding;
import com.callador.cs.ui.base.BaseKtActivity;
import com.callador.cs.viewmodel.LoginViewModel;
import com.callador.csnet.bean.response.CsUserInfo;
import com.callador.csnet.bean.response.LoginResult;
import com.mikepenz.fastadapter.FastAdapter;

import com.mikepenz.fastadapter.IAdapter;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.adapters.ModelAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import com.callador.cs.ktext.AppExt;
import com.callador.cs.utils.DialogUtils;
import com.callador.cs.utils.SPManagerUtils;
import com.callador.cs.utils.StatusBarUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@StabilityInferred(parameters = 0)
public final class MineActivity extends BaseKtActivity<ActivityMineBinding> {

    /**
     * Read through getLoginViewModel, which casts the lazy value; creation waits until first use
     * because ViewModelProvider needs this activity as its owner.
     */
    public final Lazy loginViewModel;
    /**
     * How far the header content moves at full collapse; it stays 0 until updateMoveOffset runs
     * after layout, so earlier offset changes only scale the content.
     */
    public float moveOffset;
    public final String tag = "MineActivity";
    /**
     * Backing beans for the info list; the eight defaults are added only while it is empty, so
     * calling initInfoList again does not duplicate rows.
     */
    public final List<KeyValueBean> infoItems = new ArrayList();
    /**
     * Holds the info rows; saveInfoMap reads the values back from these items, not from infoItems.
     */
    public final ItemAdapter<MineObjectItem> mineAdapter = new ItemAdapter<>();
    public final FastAdapter<MineObjectItem> mineFastAdapter = FastAdapter.Companion.with(mineAdapter);

    public MineActivity() {
        // The view model is created on first access.
        this.loginViewModel = LazyKt.lazy(new Function0<LoginViewModel>() {
            @Override
            public final LoginViewModel invoke() {
                return new ViewModelProvider(MineActivity.this).get(LoginViewModel.class);
            }
        });
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMineBinding binding = ActivityMineBinding.inflate(getLayoutInflater());
        setBinding(binding);
        // The binding must be set before initTitleBar and initData, since both read it through
        // getBinding.
        setContentView(getBinding().getRoot());
        StatusBarUtil.INSTANCE.setColorNoTranslucent(this, getResources().getColor(R.color.status_bar_color));
        initTitleBar();
        initData();
        SPManagerUtils userSession = SPManagerUtils.INSTANCE;
        // Shows the cached user at once; the observer registered in initData may replace it when
        // fresh data arrives.
        if (userSession.isLogin()) {
            CsUserInfo userInfo = userSession.getUserInfo();
            if (userInfo != null) {
                showUserInfo(userInfo);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // onPause also saves, so leaving through finish can save twice; each save writes the same
        // map built from the adapter.
        saveInfoMap();
    }

    @Override
    public void initData() {
        super.initData();
        // A null value here is not ignored; onUserInfoChanged treats it as a possible logout.
        getLoginViewModel().getUserInfoData().observe(this, info -> onUserInfoChanged(this, info));
        bindClickListeners();
        initInfoList();
        initBottomList();
        initAppBarListeners();
    }

    /**
     * Three outcomes: non-null info is shown; null while logged in falls back to the stored user,
     * or leaves the header unchanged if none is stored; null while logged out clears the session
     * and resets the header.
     */
    public static final void onUserInfoChanged(MineActivity activity, CsUserInfo csUserInfo) {
        if (csUserInfo != null) {
            activity.showUserInfo(csUserInfo);
            return;
        }
        SPManagerUtils userSession = SPManagerUtils.INSTANCE;
        if (userSession.isLogin()) {
            CsUserInfo userInfo = userSession.getUserInfo();
            if (userInfo != null) {
                activity.showUserInfo(userInfo);
                return;
            }
            return;
        }
        // Logged out: clear the session and reset the header to the default avatar with the title
        // hidden.
        userSession.setUserInfo(null);
        userSession.clearUserToken();
        Glide.with(activity).load(Integer.valueOf(R.drawable.user_default)).into(activity.getBinding().avatar);
        TextView tvTitle = activity.getBinding().nameText;
        tvTitle.setVisibility(View.GONE);
    }

    /**
     * Example: with a stored map of only projectName to "X", the projectName row gets "X" and the
     * other seven rows get null values.
     */
    public final void initInfoList() {
        this.getBinding().secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String, String> infoMap = SPManagerUtils.INSTANCE.getProjectInfoV2(null);
        // A missing stored map is treated as empty, so every row gets a null value instead of
        // failing.
        if (infoMap == null) {
            infoMap = new HashMap<>();
        }
        List<KeyValueBean> items = this.infoItems;
        Collection collection = items;
        boolean it = true;
        if (!(collection == null || collection.isEmpty())) {
            it = false;
        }
        if (it) {
            this.infoItems.add(new KeyValueBean("projectName", "项目名称", null));
            this.infoItems.add(new KeyValueBean("builder", "建设单位", null));
            this.infoItems.add(new KeyValueBean("constructionUnit", "施工单位", null));
            this.infoItems.add(new KeyValueBean("controlUnit", "监理单位", null));
            this.infoItems.add(new KeyValueBean("designUnit", "设计单位", null));
            this.infoItems.add(new KeyValueBean("surveyUnit", "勘察单位", null));
            this.infoItems.add(new KeyValueBean("name", "姓名", null));
            this.infoItems.add(new KeyValueBean("dept", "所在部门", null));
        }
        List<KeyValueBean> infoList = this.infoItems;
        // collectionSizeOrDefault gives the list size for collections, or 10 otherwise, and is
        // used only as the initial capacity.
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(infoList, 10));
        for (KeyValueBean bean : infoList) {
            MineObjectItem mineObjectItem = new MineObjectItem(bean);
            // Fill each entry with the value saved in the session
            bean.setValue(infoMap.get(bean.getKey()));
            list.add(mineObjectItem);
        }
        // setNewList replaces the adapter contents rather than appending, so rebuilding the list
        // does not double the rows.
        this.mineAdapter.setNewList((List) list, false);
        this.getBinding().secondRecyclerView.setAdapter(this.mineFastAdapter);
    }

    @Override
    public void initTitleBar() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setSupportActionBar(getBinding().toolbar);
    }

    public final void bindClickListeners() {
        // Tapping the header opens the about page; tapping the avatar goes through the login check
        // below.
        getBinding().headerLayout.setOnClickListener(view -> onAboutClick(this, view));
        getBinding().avatar.setOnClickListener(view -> onLoginClick(this, view));
    }

    public static final void onAboutClick(MineActivity activity, View view) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    /**
     * A logged-in user goes to account info; otherwise the login dialog opens, and its success
     * callback shows a toast and refreshes the header.
     */
    public static final void onLoginClick(MineActivity activity, View view) {
        if (SPManagerUtils.INSTANCE.isLogin()) {
            activity.startActivity(new Intent(activity, AccountInfoActivity.class));
        } else {
            DialogUtils.INSTANCE.showLogin(activity, new Function1<LoginResult, Unit>() {
                @Override
                public Unit invoke(LoginResult it) {
                    ToastUtils.showLong("登录成功");
                    MineActivity.onLoginSuccess(activity);
                    return Unit.INSTANCE;
                }
            }, null);
        }
    }

    public static final void onLoginSuccess(MineActivity activity) {
        activity.refreshUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveInfoMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, for example after coming back from
        // account info, so the header reflects logins or logouts made elsewhere.
        refreshUserInfo();
    }

    /**
     * When logged in, this only starts a fetch, and its result reaches the header through the
     * observer set in initData; when logged out, it resets the header but, unlike
     * onUserInfoChanged, leaves the session untouched.
     */
    public final void refreshUserInfo() {
        SPManagerUtils userSession = SPManagerUtils.INSTANCE;
        if (userSession.isLogin()) {
            getLoginViewModel().getUserInfo(false, true, true);
            return;
        }
        Glide.with(this).load(Integer.valueOf(R.drawable.user_default)).into(getBinding().avatar);
        TextView tvTitle = getBinding().nameText;
        tvTitle.setVisibility(View.GONE);
    }

    public final void initAppBarListeners() {
        getBinding().appBar.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> onAppBarOffsetChanged(this, appBarLayout, i));
        // Posting defers the measurement until after layout; before that the heights and getY read
        // in updateMoveOffset would still be zero.
        getBinding().contentContainer.post(() -> updateMoveOffset(this));
    }

    // Moves and scales the header content while the app bar collapses.
    public static final void onAppBarOffsetChanged(MineActivity activity, AppBarLayout appBarLayout, int verticalOffset) {
        // Example: app bar 600 and toolbar 150 give a scrollRange of 450; verticalOffset runs from
        // 0 when expanded down to -450 when collapsed.
        float scrollRange = appBarLayout.getHeight() - activity.getBinding().toolbar.getHeight();
        float progress = verticalOffset / scrollRange;
        activity.getBinding().contentContainer.setTranslationY(activity.moveOffset * progress);
        // Tracing the example: offset 0 gives progress 0, no translation and scale 1.0; offset
        // -225 gives progress -0.5 and scale 0.82; offset -450 gives progress -1, translation
        // -moveOffset and scale 0.64.
        float scale = 0.64f + ((1 + progress) * 0.36f);
        activity.getBinding().contentContainer.setScaleX(scale);
        activity.getBinding().contentContainer.setScaleY(scale);
    }

    // Computes how far the header content moves once the app bar is fully collapsed.
    public static final void updateMoveOffset(MineActivity activity) {
        // Example: a toolbar of 150 gives maxOffset 75; an app bar of 600 with the container at y
        // 200 gives offset 400; a container height of 300 gives 400 - 150 = 250; moveOffset is
        // then 75 - 250 = -175, so full collapse translates the content by +175.
        float toolbarBottom = activity.getBinding().toolbar.getHeight();
        float maxOffset = toolbarBottom / 2.0f;
        float offset = activity.getBinding().appBar.getHeight() - activity.getBinding().contentContainer.getY();
        float bottomOfCardAtMaxCollapse = offset - (activity.getBinding().contentContainer.getHeight() / 2.0f);
        float moveOffset = maxOffset - bottomOfCardAtMaxCollapse;
        activity.moveOffset = moveOffset;
        Log.d("AppBarLayout", "moveOffset: " + moveOffset);
    }

    public final void initBottomList() {
        // Each Pair holds the action code that the click listener switches on and the row label;
        // this list holds codes 5 and 4, which open the WeChat customer service page and the
        // feedback page.
        List items = CollectionsKt.listOf((Object[]) new Pair[]{new Pair(5, "微信人工客服"), new Pair(4, "意见反馈")});
        getBinding().firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This adapter is local and is not kept in a field, so nothing reads the bottom list back
        // later.
        ModelAdapter adapter = new ItemAdapter<>();
        Iterable pairs = items;
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Object element : pairs) {
            Pair pair = (Pair) element;
            list.add(new MineBottomItem(pair));
        }
        adapter.add((List) list);
        FastAdapter bottomAdapter = FastAdapter.Companion.with(adapter);
        getBinding().firstRecyclerView.setAdapter(bottomAdapter);
        // Every branch ends by returning false, so the click is always reported as not consumed.
        bottomAdapter.setOnClickListener(new Function4<View, IAdapter<MineBottomItem>, MineBottomItem, Integer, Boolean>() {
            public final Boolean invoke(View view, IAdapter<MineBottomItem> itemAdapter, MineBottomItem item, int position) {
                switch (((Number) item.getItem().getFirst()).intValue()) {
                    case 0:
                        ToastUtils.showShort("一键分享");
                        break;
                    case 1:
                        // Each page-opening case starts H5Activity with the target address in the
                        // "h5_url" extra; only the CsUrls getter differs between cases.
                        Intent wechatMomentIntent = new Intent(MineActivity.this, H5Activity.class);
                        Bundle wechatMomentExtras = new Bundle();
                        wechatMomentExtras.putString("h5_url", CsUrls.INSTANCE.getONE_KEY_WECHAT_MOMENT());
                        wechatMomentIntent.putExtras(wechatMomentExtras);
                        MineActivity.this.startActivity(wechatMomentIntent);
                        break;
                    case 2:
                        Intent qqMomentIntent = new Intent(MineActivity.this, H5Activity.class);
                        Bundle qqMomentExtras = new Bundle();
                        qqMomentExtras.putString("h5_url", CsUrls.INSTANCE.getONE_KEY_QQ_MOMENT());
                        qqMomentIntent.putExtras(qqMomentExtras);
                        MineActivity.this.startActivity(qqMomentIntent);
                        break;
                    case 3:
                        Intent qqServiceIntent = new Intent(MineActivity.this, H5Activity.class);
                        Bundle qqServiceExtras = new Bundle();
                        qqServiceExtras.putString("h5_url", CsUrls.INSTANCE.getONE_KEY_QQ_Customer_Service());
                        qqServiceIntent.putExtras(qqServiceExtras);
                        MineActivity.this.startActivity(qqServiceIntent);
                        break;
                    case 4:
                        Intent feedbackIntent = new Intent(MineActivity.this, H5Activity.class);
                        Bundle feedbackExtras = new Bundle();
                        feedbackExtras.putString("h5_url", CsUrls.INSTANCE.getFEEDBACK());
                        feedbackIntent.putExtras(feedbackExtras);
                        MineActivity.this.startActivity(feedbackIntent);
                        break;
                    case 5:
                        Intent wechatServiceIntent = new Intent(MineActivity.this, H5Activity.class);
                        Bundle wechatServiceExtras = new Bundle();
                        wechatServiceExtras.putString("h5_url", CsUrls.INSTANCE.getONE_KEY_WECHAT_CUSTOMER_SERVICE());
                        wechatServiceIntent.putExtras(wechatServiceExtras);
                        MineActivity.this.startActivity(wechatServiceIntent);
                        break;
                }
                return false;
            }

            @Override
            public Boolean invoke(View view, IAdapter<MineBottomItem> itemAdapter, MineBottomItem mineBottomItem, Integer position) {
                return invoke(view, itemAdapter, mineBottomItem, position.intValue());
            }
        });
    }

    // Stores the entered info back into the user session.
    public final void saveInfoMap() {
        // Keys come from each row's bean, null values are stored as they are, and if two rows
        // shared a key the later one would win.
        HashMap<String, String> map = new HashMap<>();
        Iterable adapterItems = this.mineAdapter.getAdapterItems();
        List<KeyValueBean> beans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adapterItems, 10));
        for (Object element : adapterItems) {
            MineObjectItem mineObjectItem = (MineObjectItem) element;
            beans.add(mineObjectItem.getItemData());
        }
        for (KeyValueBean bean : beans) {
            map.put(bean.getKey(), bean.getValue());
        }
        // The store is a suspend call; it runs on this activity's scope, for the current user.
        String uid = String.valueOf(AppExt.INSTANCE.getCurrentUid());
        // launch returns at once and the store finishes later on the main dispatcher, so code
        // running right after saveInfoMap cannot assume the values are already saved.
        BuildersKt.launch(this, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SPManagerUtils.INSTANCE.saveProjectInfoV2(scope, map, uid, continuation));
    }

    /**
     * A null nickname shows as empty text; the placeholder avatar appears while the image loads
     * and also if the load fails.
     */
    public final void showUserInfo(CsUserInfo info) {
        TextView tvTitle = getBinding().nameText;
        // VISIBLE again, undoing the GONE set on logout.
        tvTitle.setVisibility(View.VISIBLE);
        TextView textView = getBinding().nameText;
        String nickName = info.getNickName();
        if (nickName == null) {
            nickName = "";
        }
        textView.setText(nickName);
        Glide.with(this).load(info.getAvatar()).error(R.drawable.avatar_placeholder).placeholder(R.drawable.avatar_placeholder).into(getBinding().avatar);
    }
}
