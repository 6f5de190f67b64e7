/*
 * Builds a two-pane category browser: a ListView of top-level category names, and a container
 * holding a ContentFragment for the selected category. doLogicFunc requests the top-level
 * categories. The response fills strs with each category's c_name and calls initView, which
 * installs MyAdapter and shows the first category. Clicking a list entry stores its index in the
 * static mPosition, notifies the adapter and replaces the content with a new ContentFragment whose
 * arguments carry that category's title and id. Tapping the search bar opens BearSearhActivity.
 */
package com.welrara.pocket.sort;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.FirstSortBean;
import com.common.retrofit.bearusermethod.GetFirstSortMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.welrara.pocket.R;
import com.welrara.pocket.home.BearSearhActivity;

import java.util.ArrayList;
import java.util.List;

public class SortDetailsFrament extends BaseMvpFragment implements
        AdapterView.OnItemClickListener {


    LinearLayout llSearch;

    /**
     * Names kept in the same order as sortBean.category_one, so a list index maps straight to its
     * category.
     */
    private List<String> strs = new ArrayList<>();
    ListView listView;
    FrameLayout fragmentContainer;
    private MyAdapter adapter;
    /**
     * Static, so the selected index is shared by all instances; it is reset to the first
     * category whenever the list is loaded.
     */
    public static int mPosition = 0;
    private ContentFragment myFragment;
    /**
     * The last response. It is kept so that clicks can look up the name and id of the chosen
     * category.
     */
    private FirstSortBean sortBean;

    @Override
    protected void onViewCreated(View view) {
        listView = (ListView) view.findViewById(R.id.listview);
        fragmentContainer = (FrameLayout) view.findViewById(R.id.fragment_container);
        llSearch = (LinearLayout) view.findViewById(R.id.ll_search);
    }


    @Override
    protected void doLogicFunc() {
        gotoHttp();
        attachClickListener(llSearch);
    }

    @Override
    protected void onViewClicked(View view) {
        // llSearch is the only view attached for clicks.
        if (view.getId() == llSearch.getId()) {
            gotoActivity(BearSearhActivity.class);
        }
    }

    private void gotoHttp() {
        CommonSubscriber<FirstSortBean> subscriber = new CommonSubscriber<FirstSortBean>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                sortBean = ((FirstSortBean) o);
                // If category_one is null or empty, strs is left unchanged, and initView then
                // shows an empty list with no content pane.
                if (sortBean.category_one != null && sortBean.category_one.size() != 0) {
                    for (int i = 0; i < sortBean.category_one.size(); i++) {
                        strs.add(sortBean.category_one.get(i).c_name);
                    }
                }
                initView();
            }

            @Override
            public void onError(String ex, int errorCode) {
                // On failure initView is not called, so no adapter or item listener gets
                // installed.
                dismissProgressDialog();
                showToastMsg(ex);
            }
        });
        GetFirstSortMethods.getInstance().categoryOne(subscriber);
        rxManager.add(subscriber);
    }

    private void initView() {
        mPosition = 0;
        adapter = new MyAdapter(context, strs);
        listView.setAdapter(adapter);
        // 添加监听
        listView.setOnItemClickListener(this);
        // 没有分类时不显示内容页
        if (strs.isEmpty()) {
            return;
        }
        //初始化fragment
        myFragment = new ContentFragment(context);
        FragmentManager manager = getChildFragmentManager();
        //控制fragment跳转
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container, so only the newest
        // ContentFragment stays attached.
        transaction.replace(R.id.fragment_container, myFragment);
        Bundle bundle = new Bundle();
        //获取当前点击ListView的索引
        bundle.putInt(ContentFragment.TAG, mPosition);
        // By default the first category is shown, with position 0, its name taken from strs and
        // its id from category_one.
        bundle.putString(ContentFragment.TITLE, strs.get(0));
        bundle.putInt(ContentFragment.CID, sortBean.category_one.get(0).c_id);
        // Arguments must be attached before commit, because ContentFragment reads them when its
        // view is created.
        myFragment.setArguments(bundle);
        transaction.commit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;//记录当前选中位置
        adapter.notifyDataSetChanged();
        for (int i = 0; i < strs.size(); i++) {
            myFragment = new ContentFragment(context);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, myFragment);
            Bundle bundle = new Bundle();
            //获取当前点击ListView的索引
            bundle.putInt(ContentFragment.TAG, mPosition);
            // The clicked position indexes category_one directly, which relies on strs and
            // category_one having the same order.
            bundle.putString(ContentFragment.TITLE, sortBean.category_one.get(position).c_name);
            bundle.putInt(ContentFragment.CID, sortBean.category_one.get(position).c_id);
            myFragment.setArguments(bundle);
            transaction.commit();
        }
    }


    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain listview, fragment_container and ll_search, because
        // onViewCreated looks all three up.
        return R.layout.fragment_sort_details;
    }

}
