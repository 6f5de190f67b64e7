/*
 * Shows the user's total income and a list of income records, and links to the cash-out, customer
 * and recommendation screens and to an income-rule page. doLogicFunc wires the click handlers and
 * the list, then calls myIncome. Its reply fills mPrice and replaces the contents of itemBeans,
 * which RecycleAdapter reads directly. Both requests send a millisecond timestamp together with a
 * SortUtils hash built from that timestamp and the inherited token. The rule request opens the web
 * page of one entry from the returned configuration list.
 */
package com.welrara.pocket.membercenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.IncomeBean;
import com.common.retrofit.wallbean.RuleBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyIncomeActivity extends BaseMvpActivity {

    @BindView(R.id.back_button)
    ImageView mBackButton;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    RecycleAdapter recycleAdapter;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.income_rule)
    TextView mIncomeRule;
    @BindView(R.id.cash_out)
    TextView mCashOut;
    @BindView(R.id.long_term_customer)
    TextView mCustomer;
    @BindView(R.id.single_recommend)
    TextView recommend;
    /**
     * Shared by reference with RecycleAdapter and only ever changed in place, with clear and
     * addAll, so notifyDataSetChanged is enough to show new rows.
     */
    ArrayList<IncomeBean.ItemBean> itemBeans = new ArrayList<>();

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on view id. Tapping the price does nothing, and the rule text fetches the rule
     * list before anything opens.
     */
    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.price:
                break;
            case R.id.income_rule:
                getInformation();
                break;
            case R.id.cash_out:
                startActivity(new Intent(MyIncomeActivity.this, CashOutActivity.class));
                break;
            case R.id.long_term_customer:
                startActivity(new Intent(MyIncomeActivity.this, LongTermCustomerActivity.class));
                break;
            case R.id.single_recommend:
                startActivity(new Intent(MyIncomeActivity.this, SingleRecommendActivity.class));
                break;
        }
    }

    /**
     * The adapter and layout manager are attached before myIncome, because its callback calls
     * notifyDataSetChanged on recycleAdapter.
     */
    @Override
    protected void doLogicFunc() {
        attachClickListener(mBackButton);
        attachClickListener(mPrice);
        attachClickListener(mIncomeRule);
        attachClickListener(mCashOut);
        attachClickListener(mCustomer);
        attachClickListener(recommend);
        recycleAdapter = new RecycleAdapter(this, itemBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(recycleAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        myIncome();
    }

    /**
     * Shows a progress dialog, fetches the user's income, writes data.income into mPrice, and
     * replaces the list rows. Errors close the dialog and show the message as a toast.
     */
    private void myIncome(){
        showProgressingDialog();
        CommonSubscriber<IncomeBean> com = new CommonSubscriber<IncomeBean>(new SubscriberListener() {

            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                IncomeBean data = (IncomeBean) o;
                mPrice.setText(data.income);
                // An empty or null list leaves the existing rows unchanged; on the first load that
                // means no rows at all.
                if(EmptyUtils.isEmpty(data.list)){
                    return;
                }
                itemBeans.clear();
                itemBeans.addAll(data.list);
                recycleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, int failedCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The same timestamp string goes both into the request and into the hash input
        // "time"+time, so both must be built from this single value.
        String time = System.currentTimeMillis()+"";
        Observable observable = PockBaseMethods.getRetrofit("Api/Distribution/").create(DaiService.class).myIncome(time,
                SortUtils.getMyHash("time"+time,"token"+token),
                "YOUR_APP_KEY","3",token);
        PockBaseMethods.getInstance().toSubscribe(observable,com);
        rxManager.add(com);
    }
    /**
     * Fetches the rule configuration list and opens the entry at index 4 in BaseUrlURLActivity.
     * Its url is passed as "main_url" and its type as "TITLE". The reply must hold at least five
     * entries for the get(4) call to succeed.
     */
    private void getInformation(){
        showProgressingDialog();
        CommonSubscriber<ArrayList<RuleBean>> com = new CommonSubscriber<ArrayList<RuleBean>>(new SubscriberListener() {

            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                RuleBean ruleBean = (RuleBean) ((ArrayList) o).get(4);
                Intent agree = new Intent(context, BaseUrlURLActivity.class);
                agree.putExtra("main_url", ruleBean.url);
                agree.putExtra("TITLE", ruleBean.type);
                context.startActivity(agree);
            }

            @Override
            public void onError(String msg, int failedCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis()+"";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).ruleConfig(time,
                SortUtils.getMyHash("time"+time,"token"+token),
                "YOUR_APP_KEY","3",token);
        PockBaseMethods.getInstance().toSubscribe(observable,com);
        rxManager.add(com);
    }
    /**
     * Shows each income item's create_time and price in an rv_line_item row. Click and long-click
     * are reported through the AdapterView listener interfaces, with a null parent and the
     * position passed as both position and id.
     */
    static class RecycleAdapter extends RecyclerView.Adapter{

        /**
         * Stays null unless setOnItemClickListener is called; until then, row taps are ignored.
         */
        private AdapterView.OnItemClickListener listener;


        private AdapterView.OnItemLongClickListener longClickListener;

        private final LayoutInflater mLayoutInflater;
        private final Context mContext;

        public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
            this.listener = listener;
        }

        public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener longClickListener) {
            this.longClickListener = longClickListener;
        }

        public RecycleAdapter(Context context, List<IncomeBean.ItemBean> data) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(mContext);
            // Keeps the caller's list rather than a copy, so changes the activity makes in place
            // show up after a notify call.
            mList = data;
        }

        private List<IncomeBean.ItemBean> mList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = mLayoutInflater.inflate(R.layout.rv_line_item, parent, false);
            RecycleHolder holder = new RecycleHolder(root);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            RecycleHolder holder1 = (RecycleHolder) holder;
            holder1.mDate.setText(mList.get(position).getCreate_time());
            holder1.mPrice.setText(mList.get(position).getPrice());
            // The listener captures the position at bind time. Rows only moved by later inserts or
            // removals would report their old index until they are bound again.
            holder1.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(null, v, position, position);
                }
            });
            holder1.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null)
                        longClickListener.onItemLongClick(null, v, position, position);
                    // Always returns true, so the long press is consumed even when no listener is
                    // set, and no click follows it.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mList == null ? 0 : mList.size();
        }

        /**
         * Looks up the row root, date and price views once per holder, so that binding only sets
         * text and listeners.
         */
        private class RecycleHolder extends RecyclerView.ViewHolder {
            RelativeLayout rootView;
            TextView mDate, mPrice;

            public RecycleHolder(View itemView) {
                super(itemView);
                rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
                mDate = (TextView) itemView.findViewById(R.id.date);
                mPrice = (TextView) itemView.findViewById(R.id.price);
            }
        }

    }

}
