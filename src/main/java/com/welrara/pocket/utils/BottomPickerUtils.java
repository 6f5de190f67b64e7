/*
 * Offers two static helpers. showCityPicker flattens the cached region tree into three parallel
 * name lists for an OptionsPickerView and maps the chosen positions back to names. showDatePicker
 * wraps a DatePickerDialog bounded by two calendars. Gson reads the region tree from the raw area
 * resource only while DataCenter holds none, and DataCenter keeps it, so later pickers reuse it
 * without parsing again.
 */
package com.welrara.pocket.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.OptionsPickerView;
import com.common.retrofit.DataCenter;
import com.common.retrofit.entity.resultImpl.AllAreaBean;
import com.google.gson.Gson;
import com.welrara.pocket.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Pickers shown from the bottom: the province/city/district picker over the region list the app
 * ships (res/raw/area.json, loaded into DataCenter on first use) and a date picker.
 */
public class BottomPickerUtils {

    public interface DatePickerCallback {
        void onDateSelect(Calendar calendar);
    }

    public interface CityOptionPickerCallback {
        void onOptionSelect(String province, String city, String district, int options1, int options2, int options3);
    }

    /**
     * A three-level picker; the positions index DataCenter.getCityLocalBean().RECORD level by level.
     */
    public static void showCityPicker(Context context, final CityOptionPickerCallback callback) {
        final AllAreaBean areas = cities(context);
        // These are parallel lists: cities.get(i) holds the cities of provinces.get(i), and
        // districts.get(i).get(j) holds the districts of cities.get(i).get(j). The picker's
        // positions therefore index all three alike.
        final List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> districts = new ArrayList<>();
        for (AllAreaBean.RECORDEntity p : areas.RECORD) {
            provinces.add(p.area);
            List<String> cityNames = new ArrayList<>();
            List<List<String>> districtNames = new ArrayList<>();
            for (AllAreaBean.RECORDEntity.SubEntity c : p.sub) {
                cityNames.add(c.area);
                List<String> names = new ArrayList<>();
                for (AllAreaBean.RECORDEntity.SubEntity.SubEntityThree d : c.sub) {
                    names.add(d.area);
                }
                districtNames.add(names);
            }
            cities.add(cityNames);
            districts.add(districtNames);
        }
        OptionsPickerView<String> picker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Names are taken back from the tree by the three positions; for example, 0, 2, 1
                // gives the second district of the third city of the first province.
                AllAreaBean.RECORDEntity.SubEntity city = areas.RECORD.get(options1).sub.get(options2);
                callback.onOptionSelect(provinces.get(options1), city.area, city.sub.get(options3).area,
                        options1, options2, options3);
            }
        }).setSubmitText("确定").setCancelText("取消").build();
        // setPicker receives the three levels in order, from outermost to innermost.
        picker.setPicker(provinces, cities, districts);
        picker.show();
    }

    /**
     * A date picker between start and end, first showing shown; the chosen day keeps shown's time.
     */
    public static void showDatePicker(Context context, Calendar end, Calendar start, final Calendar shown,
                                      final DatePickerCallback callback) {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Cloned so that shown is not changed, and so the result keeps shown's time of day
                // and time zone.
                Calendar chosen = (Calendar) shown.clone();
                // Months are zero-based on both sides, so March arrives as 2 and is stored as 2.
                chosen.set(year, month, dayOfMonth);
                callback.onDateSelect(chosen);
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        // end comes before start in the parameter list; start bounds the earliest selectable day
        // and end the latest.
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
    }

    private static AllAreaBean cities(Context context) {
        // The file is parsed only while DataCenter holds no tree; later calls return the cached
        // one.
        if (DataCenter.getInstance().getCityLocalBean() == null) {
            // try-with-resources closes the reader and the raw stream even when parsing fails.
            try (Reader in = new InputStreamReader(context.getResources().openRawResource(R.raw.area), "UTF-8")) {
                DataCenter.getInstance().setCityLocalBean(new Gson().fromJson(in, AllAreaBean.class));
            } catch (java.io.IOException e) {
                // A read failure becomes an unchecked exception, so callers declare nothing. A
                // malformed file surfaces as Gson's own exception, which is not caught here.
                throw new IllegalStateException("region list", e);
            }
        }
        return DataCenter.getInstance().getCityLocalBean();
    }
}
