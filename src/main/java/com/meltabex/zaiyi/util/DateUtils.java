/*
 * Date helpers that work in whole seconds. A date string is parsed to seconds, formatted back, or
 * shifted by whole days. Two millisecond values can also be compared to see if they are at least a
 * day apart.
 */
package com.meltabex.zaiyi.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {


    public static String addDays(String sTimestamp, String format,int addDays) {
        long time=parseTimestamp(sTimestamp,"yyyy-MM-dd");
        // The date is parsed as yyyy-MM-dd and then moved by addDays × 86400 seconds. For example,
        // 3 days adds 259200 seconds before formatting back to yyyy-MM-dd.
        time+=+addDays*24*60*60;
        return formatTimestamp(time+"", "yyyy-MM-dd");
    }

    /**
     * 秒转时间
     */
    public static String formatTimestamp(String timestamp, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        long time = Long.valueOf(timestamp);
        return simpleDateFormat.format(new Date(time * 1000));
    }


    /**
     * 按格式将时间字符串解析为秒，解析失败返回0
     */
    public static long parseTimestamp(String sTimestamp,String Type){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Type);
        long timestamp=0;
        try {
            timestamp = simpleDateFormat.parse(sTimestamp).getTime()/1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 系统当前时间是否在该时间的一天之后
     */
    public static boolean isAtLeastOneDayApart(long system_time,long approvedDate){
        Date thatDate=new Date(system_time);
        Date systemDate=new Date(approvedDate);
        // Both values are in milliseconds, and the difference is divided by 86400000 using integer
        // division. A 36-hour gap gives 1 (true), while a 23-hour gap gives 0 (false).
        Long time=(thatDate.getTime()-systemDate.getTime())/(1000*3600*24);
        Log.e("DateUtils",time+"");
        return time>=1?true:false;
    }
}
