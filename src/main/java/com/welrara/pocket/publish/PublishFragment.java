/*
 * Fragment for a publishing form. The address row opens a city picker. Its callback builds a
 * "province/city/district" label and looks up the three region ids in DataCenter's city data using
 * the picker indices. The begin and end rows open the same date picker. A shared isTimeBegin flag,
 * set just before the picker opens, tells the single callback class which text view gets the
 * chosen date.
 */
package com.welrara.pocket.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.DataCenter;
import com.welrara.pocket.R;
import com.welrara.pocket.utils.BottomPickerUtils;

import java.util.Calendar;

public class PublishFragment extends BaseMvpFragment {
    TextView tvShuoming;
    ImageView iv1;
    TextView tvShigongType;
    RelativeLayout rlType;
    ImageView iv2;
    TextView tvCaoliao;
    RelativeLayout rlCaoliao;
    ImageView iv3;
    TextView tvAddress;
    RelativeLayout rlAddress;
    EditText etAddress;
    ImageView iv4;
    TextView tvTimeBegin;
    RelativeLayout rlTimeBegin;
    ImageView iv5;
    TextView tvTimeEnd;
    RelativeLayout rlTimeEnd;
    TextView tvPay;
    Unbinder unbinder;
    /**
     * Written by the click handler before the picker is shown and read when a date is chosen. It
     * must be set first, or the date lands in the wrong row.
     */
    private boolean isTimeBegin;
    /**
     * Region ids kept as strings. All three stay null until an address is picked.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * Display form of the picked region, e.g. "P/C/D" for province P, city C and district D.
     */
    private String address;

    @Override
    public void bindKnife() {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewCreated(View view) {
    }

    @Override
    protected void doLogicFunc() {
        // The rlType and rlCaoliao rows get listeners, but onViewClicked has no branch for them,
        // so tapping them does nothing.
        attachClickListener(rlAddress);
        attachClickListener(rlCaoliao);
        attachClickListener(rlTimeBegin);
        attachClickListener(rlTimeEnd);
        attachClickListener(rlType);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == rlAddress.getId()) {
            //选择地址
            BottomPickerUtils.showCityPicker(context, new BottomPickerUtils.CityOptionPickerCallback() {
                @Override
                public void onOptionSelect(String province, String city, String district, int options1, int options2, int options3) {
                    address = province + "/" + city + "/" + district;
                    tvAddress.setText(address);
                    // The picker indices walk the same nested RECORD list: options1 picks a
                    // province, then sub.get(options2) a city, then sub.get(options3) a district.
                    // For example, 2/0/4 reads RECORD[2].sub[0].sub[4].id. Appending "" turns the
                    // numeric id into a string.
                    province_id = DataCenter.getInstance().getCityLocalBean().RECORD.get(options1).id + "";
                    city_id = DataCenter.getInstance().getCityLocalBean().RECORD.get(options1).sub.get(options2).id + "";
                    district_id = DataCenter.getInstance().getCityLocalBean().RECORD.get(options1).sub.get(options2).sub.get(options3).id + "";
                }
            });
        } else if (v.getId() == rlTimeBegin.getId()) {
            // Marks the begin row as the target before the picker opens.
            isTimeBegin = true;

            Calendar dateMin = Calendar.getInstance();
            Calendar dateNow = Calendar.getInstance();
            // Calendar.set(year, month, day) leaves the hour and minute fields untouched, so the
            // minimum is the current moment, not midnight.
            dateMin.set(dateNow.get(Calendar.YEAR), dateNow.get(Calendar.MONTH)  , dateNow.get(Calendar.DAY_OF_MONTH));
            Calendar dateMax = Calendar.getInstance();
            // Calendar months are zero-based, so month 0 makes the upper bound the first of
            // January.
            dateMax.set(2099, 0, 1);
            // The default selection is now, which also equals the minimum.
            Calendar dateDefault = Calendar.getInstance();
            BottomPickerUtils.DatePickerCallback onFlowDatePickListener = new MyDatePickerRepaymentDate();

            // The utility takes the maximum before the minimum.
            BottomPickerUtils.showDatePicker(context, dateMax, dateMin, dateDefault, onFlowDatePickListener);


        } else if (v.getId() == rlTimeEnd.getId()) {
            // Marks the end row as the target. The bounds below are the same as for the begin row,
            // so the end date is not held after the begin date.
            isTimeBegin = false;

            Calendar dateMin = Calendar.getInstance();
            Calendar dateNow = Calendar.getInstance();
            dateMin.set(dateNow.get(Calendar.YEAR), dateNow.get(Calendar.MONTH)  , dateNow.get(Calendar.DAY_OF_MONTH));
            Calendar dateMax = Calendar.getInstance();
            dateMax.set(2099, 0, 1);
            Calendar dateDefault = Calendar.getInstance();
            BottomPickerUtils.DatePickerCallback onFlowDatePickListener = new MyDatePickerRepaymentDate();

            BottomPickerUtils.showDatePicker(context, dateMax, dateMin, dateDefault, onFlowDatePickListener);

        }
    }

    /**
     * Formats the chosen date and writes it to whichever row isTimeBegin names.
     */
    private class MyDatePickerRepaymentDate implements BottomPickerUtils.DatePickerCallback {

        @Override
        public void onDateSelect(Calendar date) {
            int year = date.get(Calendar.YEAR);
            // MONTH is zero-based, so index 2 becomes 3, and day 5 of that month gives year-3-5
            // with no zero padding.
            int month = date.get(Calendar.MONTH) + 1;
            int day = date.get(Calendar.DAY_OF_MONTH);
            int hour = date.get(Calendar.HOUR_OF_DAY);
            int minute = date.get(Calendar.MINUTE);
            String result = "";
            result = year + "-" + month + "-" + day ;
            // Read at selection time, so it reflects the row tapped last.
            if (isTimeBegin) {
                tvTimeBegin.setText(result);
            } else {
                tvTimeEnd.setText(result);
            }
        }
    }

}
