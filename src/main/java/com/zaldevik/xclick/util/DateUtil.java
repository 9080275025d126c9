/*
 * Formats timestamps and durations through shared SimpleDateFormat instances chosen by short key
 * strings, and manages the clock sources whose offsets from remote servers are measured. The
 * selected source is stored as JSON through SPUtils. getAllClientTimeEntity builds the fixed
 * source list. refreshNewAllTimeEntityList fills the shared timeLists with each source's measured
 * delay, and getTimeEntityList returns that list. The remaining methods compute local day
 * boundaries and turn a millisecond span into a unit string such as "1天1小时".
 */
package com.zaldevik.xclick.util;

import android.text.format.DateUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zaldevik.xclick.MyApplication;
import com.zaldevik.xclick.R;
import com.zaldevik.xclick.bean.TimeEntity;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间类的封装
 */


public class DateUtil {

    /**
     * These are the format keys for getNowTimeMinute and getNowTimeMinuteZero. Only HMZ, MSZ and
     * HMSZ are read by getNowTimeMinuteZero, and in getNowTimeMinute those three fall through to
     * the HH:mm:ss default.
     */
    public static final String YMDHMS = "ymdhms";
    public static final String YMD = "ymd";
    public static final String YMDHM = "ymdhm";
    public static final String YM = "ym";
    public static final String HM = "hm";
    public static final String HMZ = "hmz";
    public static final String MS = "ms";
    public static final String MSZ = "msz";
    public static final String HMSZ = "hmsz";
    public static final String HMS = "hms";
    public static final String HMSS = "hmss";
    public static final String HMSSS = "hmsss";
    public static final String HMSSSS = "hmssss";
    public static final String EEEE = "eeee";

    /**
     * Formatters without an explicit time zone use the device default. The *_Zero ones are
     * switched to GMT on every getNowTimeMinuteZero call.
     */
    public static SimpleDateFormat yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat yyyyNMMYdd_HH_mm = new SimpleDateFormat("yyyy年MM月dd HH:mm");
    public static SimpleDateFormat yyyy_MM = new SimpleDateFormat("yyyy年MM月");

    public static SimpleDateFormat HH_mm_ss = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat HH_mm_ss_Zero = new SimpleDateFormat("HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
    public static SimpleDateFormat HH_mm = new SimpleDateFormat("HH:mm", Locale.SIMPLIFIED_CHINESE);
    public static SimpleDateFormat HH_mm_Zero = new SimpleDateFormat("HH:mm", Locale.SIMPLIFIED_CHINESE);

    public static SimpleDateFormat mm_ss = new SimpleDateFormat("mm:ss");
    public static SimpleDateFormat mm_ss_Zero = new SimpleDateFormat("mm:ss", Locale.SIMPLIFIED_CHINESE);

    public static SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The S, SS and SSS forms differ only in the minimum width of the milliseconds: 5 ms prints as
     * 5, 05 and 005.
     */
    public static SimpleDateFormat HH_mm_ss_S = new SimpleDateFormat("HH:mm:ss.S");
    public static SimpleDateFormat HH_mm_ss_SS = new SimpleDateFormat("HH:mm:ss.SS");
    public static SimpleDateFormat HH_mm_ss_SSS = new SimpleDateFormat("HH:mm:ss.SSS");

    public static SimpleDateFormat E_E_E_E = new SimpleDateFormat("EEEE");
    public static SimpleDateFormat E = new SimpleDateFormat("E");


    /**
     * 日期格式
     */
    public static String getNowTime() {
        return yyyy_MM_dd_HH_mm_ss.format(new Date());
    }

    /**
     * 显示格式：00:00:00
     */
    public static String getNowTimeMinute() {
        return HH_mm_ss.format(new Date());
    }

    /**
     * 显示格式：00:00:00
     */
    public static String getNowTimeMinute(long pTime) {
        return HH_mm_ss.format(new Date(pTime));
    }

    /**
     * 显示格式：根据format进行控制
     */
    public static String getNowTimeMinute(long pTime, String pFormat) {
        // Calling equals on the constant means a null format is allowed; like any unknown key, it
        // gives HH:mm:ss.
        if (YMDHMS.equals(pFormat)) {
            return yyyy_MM_dd_HH_mm_ss.format(new Date(pTime));
        } else if (YMDHM.equals(pFormat)) {
            return yyyyNMMYdd_HH_mm.format(new Date(pTime));
        } else if (YM.equals(pFormat)) {
            return yyyy_MM.format(new Date(pTime));
        } else if (HM.equals(pFormat)) {
            return HH_mm.format(new Date(pTime));
        } else if (EEEE.equals(pFormat)) {
            return E_E_E_E.format(new Date(pTime));
        } else if (MS.equals(pFormat)) {
            return mm_ss.format(new Date(pTime));
        } else if (HMS.equals(pFormat)) {
            return HH_mm_ss.format(new Date(pTime));
        } else if (YMD.equals(pFormat)) {
            return yyyy_MM_dd.format(new Date(pTime));
        } else if (HMSS.equals(pFormat)) {
            return HH_mm_ss_S.format(new Date(pTime));
        } else if (HMSSS.equals(pFormat)) {
            return HH_mm_ss_SS.format(new Date(pTime));
        } else if (HMSSSS.equals(pFormat)) {
            return HH_mm_ss_SSS.format(new Date(pTime));
        } else {
            return HH_mm_ss.format(new Date(pTime));
        }
    }

    /**
     * 从00:00:00秒开始
     * 显示格式：根据format进行控制
     */
    public static String getNowTimeMinuteZero(long pTime, String pFormat) {
        // GMT makes the millis print as an elapsed span: 3723000 ms with HMSZ gives 01:02:03. HH
        // is the hour of the day, so spans of a day or more wrap: 90000000 ms (25 h) prints
        // 01:00:00.
        mm_ss_Zero.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        HH_mm_ss_Zero.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        HH_mm_Zero.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        if (HMSZ.equals(pFormat)) {
            return HH_mm_ss_Zero.format(new Date(pTime));
        } else if (MSZ.equals(pFormat)) {
            return mm_ss_Zero.format(new Date(pTime));
        } else if (HMZ.equals(pFormat)) {
            return HH_mm_Zero.format(new Date(pTime));
        } else {
            return HH_mm_ss_Zero.format(new Date(pTime));
        }
    }

    /**
     * 显示星期几
     */
    public static String getChineseWeek(long pTime) {
        // "E" gives the short weekday name in the device's default locale.
        return E.format(new Date(pTime));
    }

    //==============================================================================================
    //时钟设置代码封装开始

    //当前设置的时钟对象
    private static String CURRENT_SELECT_TIME_ENTITY = "current_select_time_entity";

    /**
     * 获得当前的时钟实体
     */
    public static TimeEntity getCurrentSelectTimeEntity() {
        // An empty value means nothing has been saved yet, so the local system clock entry is
        // returned, the same one that heads getAllClientTimeEntity. Otherwise Gson parses a new
        // TimeEntity on each call, so changes to the returned object are lost unless it is passed
        // to updateCurrentSelectTimeEntity.
        String json = (String) SPUtils.get(MyApplication.getContext(), CURRENT_SELECT_TIME_ENTITY, "");
        if (json.isEmpty()) {
            //返回本地的时间
            return new TimeEntity("系统", R.mipmap.ic_sj1, null);
        } else {
            Gson gson = new Gson();
            return gson.fromJson(json, TimeEntity.class);
        }
    }

    /**
     * 刷新当前的时钟实体
     */
    public static void updateCurrentSelectTimeEntity(TimeEntity pCurrentTime) {
        // Overwrites the single stored selection with the entity as Gson JSON, which
        // getCurrentSelectTimeEntity reads back.
        SPUtils.put(MyApplication.getContext(), CURRENT_SELECT_TIME_ENTITY, new Gson().toJson(pCurrentTime));
    }

    /**
     * 获得所有的客户端时间
     */
    public static List<TimeEntity> getAllClientTimeEntity() {
        // Builds a new list of 15 entries on every call. The first entry has a null URL and stands
        // for the local clock, which refreshNewAllTimeEntityList skips when measuring. Each other
        // entry has a server URL whose response date is compared with local time.
        List<TimeEntity> result = new ArrayList<>();
        result.add(new TimeEntity("系统", R.mipmap.ic_sj1, null));
        result.add(new TimeEntity("北京", R.mipmap.ic_sj2, "http://www.baidu.com/"));
        result.add(new TimeEntity("京东", R.mipmap.ic_sj3, "http://www.jd.com/"));
        result.add(new TimeEntity("苏宁", R.mipmap.ic_sj4, "http://www.suning.com/"));
        result.add(new TimeEntity("淘宝", R.mipmap.ic_sj5, "http://uland.taobao.com"));
        result.add(new TimeEntity("拼多多", R.mipmap.ic_sj6, "http://www.pinduoduo.com/"));
        result.add(new TimeEntity("当当", R.mipmap.ic_sj7, "http://www.dangdang.com"));
        result.add(new TimeEntity("得物", R.mipmap.ic_sj8, "http://www.dewu.com/"));
        result.add(new TimeEntity("严选", R.mipmap.ic_sj9, "http://you.163.com/"));
        result.add(new TimeEntity("小米", R.mipmap.ic_sj10, "http://www.mi.com/"));
        result.add(new TimeEntity("抖音", R.mipmap.ic_sj11, "http://www.douyin.com/"));
        result.add(new TimeEntity("快手", R.mipmap.ic_sj12, "http://www.kuaishou.com/"));
        result.add(new TimeEntity("盒马", R.mipmap.ic_sj13, "http://www.freshippo.com/"));
        result.add(new TimeEntity("酒仙网", R.mipmap.ic_sj14, "http://www.jiuxian.com/"));
        result.add(new TimeEntity("华为", R.mipmap.ic_sj15, "http://www.huawei.com/"));
        return result;
    }

    /**
     * 全部时钟实体类
     */
    private static List<TimeEntity> timeLists = new ArrayList<>();

    /**
     * 获取所有的时钟实体列表
     */
    public static List<TimeEntity> getTimeEntityList() {
        // Returns the shared list itself, not a copy, so its contents change whenever a refresh
        // runs.
        return timeLists;
    }

    /**
     * 刷新最新的时钟实体信息
     */
    public static void refreshNewAllTimeEntityList() {
        //获得全部的时钟实体类
        timeLists.clear();
        // The list was cleared just before, so while a refresh runs it holds only the entries
        // finished so far.
        List<TimeEntity> ite = DateUtil.getAllClientTimeEntity();
        for (TimeEntity entity : ite) {
            //遍历各个url，然后刷新时间偏差
            if (entity.getUrl() != null) {
                Log.e("xxx", "refreshNewAllTimeEntityList: " + entity.getTimeDelay() + "##" + entity.getUrl());
                try {
                    // Opening and reading the connection blocks on the network, so this method
                    // must run off the Android main thread, which rejects network calls.
                    URL url = new URL(entity.getUrl());
                    // Local time is taken before the request, which is made when getDate is
                    // called, so the offset also includes the request's round-trip time.
                    long date = System.currentTimeMillis();
                    URLConnection uc = url.openConnection();//生成连接对象
                    long ld = uc.getDate(); //取得网站日期时间
                    // Delay is local minus server time: local 1000500 and server 1000000 give 500,
                    // meaning the local clock reads 500 ms later. With no Date header getDate
                    // returns 0, and the delay becomes the whole local time.
                    entity.setTimeDelay(date - ld);

                    Log.e("xxx", "refreshNewAllTimeEntityList: " + entity.getTimeDelay() + "##" + date + "##" + ld);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    Log.e("xxx", "refreshNewAllTimeEntityList: " + e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("xxx", "refreshNewAllTimeEntityList: " + e.getMessage());
                }
            }
            // Entries with a null URL or a failed request are still added, so the list keeps the
            // source order.
            timeLists.add(entity);
        }
    }

    //时钟设置代码封装结束
    //==============================================================================================

    /**
     * 获取今天的开始时间
     */
    public static Date getTodayStartTime() {
        // Midnight is taken in the device's default time zone.
        Calendar instance = Calendar.getInstance();
        return getStartTime(instance);
    }

    /**
     * 将日历设置为当天的开始时间
     */
    public static Date getStartTime(Calendar pCalendar) {
        // Changes the passed calendar in place, leaving the caller's object at midnight of its own
        // day.
        pCalendar.set(Calendar.HOUR_OF_DAY, 0);
        pCalendar.set(Calendar.MINUTE, 0);
        pCalendar.set(Calendar.SECOND, 0);
        pCalendar.set(Calendar.MILLISECOND, 0);
        return pCalendar.getTime();
    }

    public static boolean isToday(long time) {
        long today = getWeeOfToday();
        // The window is half-open: from local midnight up to, but not including, the next
        // midnight.
        return ((time >= today) && (time < (today + DateUtils.DAY_IN_MILLIS)));
    }

    /**
     * Local midnight of the current day, as epoch millis, computed the same way as in
     * getStartTime.
     */
    private static long getWeeOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Precision counts units from 天 downwards, so a precision of 5 reaches 毫秒.
     */
    private static final int MAX_TIME_SPAN_UNIT = 5;
    private static final String[] UNITS = {"天", "小时", "分钟", "秒", "毫秒"};

    /**
     * 毫秒转合适时间
     *
     * @param millis1 时间1(毫秒)
     * @param millis2 时间2(毫秒)
     * @return 合适时间
     */
    public static String getFitTimeSpan(final long millis1, final long millis2,
                                        final int precision) {
        // Positive when millis1 is later than millis2.
        return millis2FitTimeSpan(millis1 - millis2, precision);
    }

    static String millis2FitTimeSpan(long millis, int precision) {
        // A precision of zero or less returns null, and anything above 5 is clamped to 5.
        if (precision <= 0) return null;
        precision = Math.min(precision, MAX_TIME_SPAN_UNIT);
        // Zero prints with the smallest unit in range: precision 3 gives "0分钟".
        if (millis == 0) return 0 + UNITS[precision - 1];
        StringBuilder sb = new StringBuilder();
        if (millis < 0) {
            sb.append("-");
            millis = -millis;
        }
        // Unit lengths in ms for day, hour, minute, second and millisecond, matching UNITS by
        // index.
        int[] unitLen = {86400000, 3600000, 60000, 1000, 1};
        // Each unit takes as many whole units as fit, units with a zero count are skipped, and
        // whatever is below the last unit is dropped. 90061001 with precision 5 gives
        // 1天1小时1分钟1秒1毫秒, and with precision 2 gives 1天1小时. 500 ms with precision 4 gives an empty
        // string, or "-" when negative.
        for (int i = 0; i < precision; i++) {
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(UNITS[i]);
            }
        }
        return sb.toString();
    }

}
