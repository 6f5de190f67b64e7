/*
 * Binds one industry section per row: a title and three nested three-column grids, filled from the
 * item's putong, zhisu and color lists with HomeAddThreeAdapter, HomeAddTTAdapter and
 * HomeAddColorAdapter. Each grid turns off pull-to-refresh and load-more, so it shows just the
 * list the section carries inside the outer list. Layout managers and adapters are created anew on
 * every bind, so a recycled row never keeps the previous section's grids.
 */
package com.welrara.pocket.home.user;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.common.retrofit.wallbean.WallHomeBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.List;

public class HomeAddAdapter extends CommonAdapter<WallHomeBean.DataBean.IndustryBean> {

    public HomeAddAdapter(Context context, List<WallHomeBean.DataBean.IndustryBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, WallHomeBean.DataBean.IndustryBean item, int position) {
        holder.setText(R.id.tv_title, item.industry);
        XRecyclerView recyclerview1 = (XRecyclerView) holder.getView(R.id.recyclerview1);
        // A vertical grid with 3 spans lays items out in rows of three, so 7 goods fill rows of 3,
        // 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview1.setLayoutManager(layoutManager);
        recyclerview1.setHasFixedSize(true);
        // Refresh and load-more are off because a nested grid has no paging of its own; its data
        // comes only from the bound section.
        recyclerview1.setRefreshEnabled(false);
        recyclerview1.setLoadMoreEnabled(false);
        HomeAddThreeAdapter acceptAdapter = new HomeAddThreeAdapter(mContext, item.putong);
        recyclerview1.setAdapter(acceptAdapter);


        // The second grid follows the same setup as the first and shows the section's zhisu goods.
        XRecyclerView recyclerview2 = (XRecyclerView) holder.getView(R.id.recyclerview2);
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 3);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview2.setLayoutManager(layoutManager2);
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setRefreshEnabled(false);
        recyclerview2.setLoadMoreEnabled(false);
        HomeAddTTAdapter adapter2 = new HomeAddTTAdapter(mContext, item.zhisu);
        recyclerview2.setAdapter(adapter2);

        // The third grid shows the section's color goods with the same three-column setup.
        XRecyclerView recyclerview3 = (XRecyclerView) holder.getView(R.id.recyclerview3);
        GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, 3);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview3.setLayoutManager(layoutManager3);
        recyclerview3.setHasFixedSize(true);
        recyclerview3.setRefreshEnabled(false);
        recyclerview3.setLoadMoreEnabled(false);
        HomeAddColorAdapter adapter3 = new HomeAddColorAdapter(mContext, item.color);
        recyclerview3.setAdapter(adapter3);
    }

    @Override
    protected int getItemViewLayoutId(int position, WallHomeBean.DataBean.IndustryBean item) {
        return R.layout.item_add_one;
    }
}
