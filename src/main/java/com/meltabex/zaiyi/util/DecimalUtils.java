/*
 * Decimal arithmetic on numeric strings through BigDecimal, returning strings. This avoids double
 * rounding for amounts. It also formats counts into short thousand or ten-thousand forms.
 */
package com.meltabex.zaiyi.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class DecimalUtils {

    public static  String add(String val1,String val2){
        BigDecimal b1 = new BigDecimal(val1);
        BigDecimal b2 = new BigDecimal(val2);
        return b1.add(b2)+"";
    }

    public static String subtract(String val1,String val2){
        BigDecimal b1 = new BigDecimal(val1);
        BigDecimal b2 = new BigDecimal(val2);
        return b1.subtract(b2)+"";
    }

    public static String multiply(String val1,String val2){
        BigDecimal b1 = new BigDecimal(val1);
        BigDecimal b2 = new BigDecimal(val2);
        return b1.multiply(b2)+"";
    }

    public static String multiplyToScale(String val1,String val2,int roundingMode){
        BigDecimal b1 = new BigDecimal(val1);
        BigDecimal b2 = new BigDecimal(val2);
        // The product is rounded to 2 decimal places with the given rounding mode. For example,
        // "1.005" × "1" with ROUND_HALF_UP gives "1.01".
        return b1.multiply(b2).setScale(2,roundingMode)+"";
    }

    public static int compare(String val1,String val2){
        BigDecimal b1 = new BigDecimal(val1);
        BigDecimal b2 = new BigDecimal(val2);
        // compareTo ignores scale, so "1.0" and "1.00" compare as 0. Otherwise the result is -1 or
        // 1.
        return b1.compareTo(b2);
    }

    public static String divide(String divisor,String dividend,int scale){
        if(scale<0){
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(divisor);
        BigDecimal b2 = new BigDecimal(dividend);
        // The first argument is divided by the second. The result keeps scale decimal places,
        // rounded half up.
        return b1.divide(b2, scale,BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 格式化数字
     * ity 为true时四位数以千(k)为单位显示；超过四位数时以万为单位，单位文字为str2
     */
    public static String formatNumber(String str,String str2,boolean ity){
        if(TextUtils.isEmpty(str)||Double.parseDouble(str)<0){
            return "";
        }else{
            BigDecimal bigDecimal=new BigDecimal(str);

            // The choice depends on the string's length, not its value. With ity, "1234" becomes
            // 1.234 and is rounded down (mode 1) to "1.2k". "56789" becomes 5.6789, then "5.6"
            // followed by str2. Strings of three characters or fewer are returned unchanged.
            if(ity&&str.length()>3&&str.length()<5){
                BigDecimal bigDecimalKm=bigDecimal.divide(new BigDecimal("1000"));
                return bigDecimalKm.setScale(1, 1)+"k";
            }else if(str.length()>4){
                        bigDecimal=bigDecimal.divide(new BigDecimal("10000"));
                        str=bigDecimal.setScale(1, 1)+str2;
            }
        }

        return str;
    }


}
