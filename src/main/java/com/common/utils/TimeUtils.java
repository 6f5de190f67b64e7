/*
 * Static helpers that turn epoch milliseconds into date strings, build relative-time labels and
 * measure gaps against today's date. The clock-time helpers chain together: getStartAndEndTimeGap
 * splits a range, getRemainingTime puts each part on today's date (via TimeStampDate(getTime())),
 * and getStringToDate parses the result back to milliseconds. isInThisWeek builds on
 * getSpecifiedDayAfter and zero-pads its output. No state is shared, because each call creates its
 * own formatter.
 */
package com.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 业务时间工具
 */

public class TimeUtils {

    /**
     * 获取时间中文描述
     */
    public static String friendlyTime(final Date date) {
        // Elapsed seconds are truncated, and a future date gives zero or less, which falls into
        // the first branch. A month counts as 30 days (2592000 s) and a year as 360 days (31104000
        // s), so 7200 s gives "2小时前".
        int sec = (int) ((System.currentTimeMillis() - date.getTime()) / 1000);
        String ftime = "";
        if (sec <= 0) {
            ftime = "刚刚";
        } else if (sec > 0 && sec < 60) {
            ftime = sec + "秒前";
        } else if (sec >= 60 && sec < 3600) {
            ftime = Math.max(sec / 60, 1) + "分钟前";
        } else if (sec >= 3600 && sec < 86400) {
            ftime = sec / 3600 + "小时前";
        } else if (sec >= 86400 && sec < 2592000) {
            ftime = sec / 86400 + "天前";
        } else if (sec >= 2592000 && sec < 31104000) {
            ftime = sec / 2592000 + "月前";
        } else {
            ftime = sec / 31104000 + "年前";
        }
        return ftime;
    }


    /**
     * 获取当前毫秒数
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String TimeStampDate(String timestampString) {
        // A non-numeric string throws NumberFormatException, and the date is formatted in the
        // default time zone.
        Long timestamp = Long.parseLong(timestampString);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp));
        return date;
    }

    /**
     * 格式化时间
     */
    public static String getDateTimeStr(Long millis) {
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
        return dateTime;
    }


    public static String getData(String time) {
        Long timestamp = Long.parseLong(time);
        String date = new SimpleDateFormat("MM月dd日").format(new Date(timestamp));
        return date;
    }

    public static String getAllData(String time) {
        Long timestamp = Long.parseLong(time);
        String date = new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(timestamp));
        return date;
    }

    public static long getStringToDate(String time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            // If parsing fails, date keeps its initial value, so the current time's milliseconds
            // are returned.
            date = sf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static long getRemainingTime(String time) {
        // Only the first two colon-separated parts are kept, so "09:30:15" becomes "09:30". Input
        // without a colon throws ArrayIndexOutOfBoundsException.
        time = time.split(":")[0] + ":" + time.split(":")[1];
        // Produces "yyyy-MM-dd HH:mm:00" for today, the shape getStringToDate expects.
        time = TimeStampDate(getTime()) + " " + time + ":00";
        long star = getStringToDate(time);
        long end = System.currentTimeMillis();
        // The result is positive while the time is still ahead today and negative once it has
        // passed.
        return star - end;
    }


    /**
     * For "08:00-17:30" both ends fall on today, so the result is 34200000 ms (9.5 hours). A range
     * that crosses midnight gives a negative gap.
     */
    public static long getStartAndEndTimeGap(String time) {
        long v1 = getRemainingTime(time.split("-")[0]);
        long v2 = getRemainingTime(time.split("-")[1]);
        return v2 - v1;
    }


    /**
     * 取得指定日期过几天后的日期
     */
    public static String getSpecifiedDayAfter(Date specifiedDay, int day) {
        Calendar c = Calendar.getInstance();
        c.setTime(specifiedDay);
        int Day = c.get(Calendar.DATE);
        // Calendar is lenient by default, so a day past the month's end rolls into the next month.
        // Month and day are not zero-padded.
        c.set(Calendar.DATE, Day + day);
        String dayAfter = c.get(Calendar.YEAR) + "-"
                + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE);
        return dayAfter;
    }

    /**
     * 获取当天日期
     */
    public static String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String date = sdf.format(calendar.getTime());
        return date;
    }

    /**
     * 判断一周
     */
    public static boolean isInThisWeek(String index, String startTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = format.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Checks the start day and the six days after it. index must match exactly in the form
        // "yyyy-MM-dd 00:00:00".
        for (int i = 0; i < 7; i++) {
            String[] sYear = getSpecifiedDayAfter(date, i).split("-");
            sYear[1] = sYear[1].length() == 1 ? "0" + sYear[1] : sYear[1];
            sYear[2] = sYear[2].length() == 1 ? "0" + sYear[2] : sYear[2];
            String v = sYear[0] + "-" + sYear[1] + "-" + sYear[2] + " 00:00:00";
            if (index.equals(v)) {
                return true;
            }
        }
        return false;
    }

    public static String StringData(boolean bl) {
        Calendar calendar = Calendar.getInstance();
        // The zone is set first, so weekday and date fields are read in GMT+8.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = new Date();
        calendar.setTime(date);
        //获取周几，星期天为0
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int day = weekDay % 7;

        // With Sunday as 0, false steps back weekday+1 days and true steps back weekday+7. On a
        // Wednesday, false lands on the previous Saturday and true goes back 10 days.
        if (bl) {
            day = day + 7;
        } else {
            day = day + 1;
        }

        String y = "" + calendar.get(Calendar.YEAR);
        //获取年月日
        String m = (calendar.get(Calendar.MONTH) + 1) + "";
        int xx = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, xx - day);
        int d2 = calendar.get(Calendar.DATE);
        // When the new day of month is not smaller than today's, the step crossed into the
        // previous month, so the month is decremented. The next block moves the year back if the
        // month reaches zero.
        if (xx - d2 < 1) {
            m = Integer.valueOf(m) - 1 + "";
        }
        String d = d2 + "";
        if (Integer.valueOf(m) > 12) {
            m = 1 + "";
            y = Integer.valueOf(y) + 1 + "";
        } else if (Integer.valueOf(m) < 1) {
            y = Integer.valueOf(y) - 1 + "";
            m = 12 + "";
        }
        m = Integer.valueOf(m) < 10 ? "0" + m : m;
        d = Integer.valueOf(d) < 10 ? "0" + d : d;
        return y + "-" + m + "-" + d + " 00:00:00";
    }

}
