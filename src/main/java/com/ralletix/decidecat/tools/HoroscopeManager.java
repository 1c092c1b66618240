package com.ralletix.decidecat.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's chosen horoscope sign in the "Horoscope_data" preferences and maps it to the
 * title, mipmap image name, date range and pinyin key that the Star tab screens show and send.
 */
public class HoroscopeManager {
    /**
     * Declaration order matches the stored codes: ordinal plus one is the value written under
     * "Horoscope_type". The tables below follow the same order.
     */
    public static enum HoroscopeTypeEnum{
        HoroscopeTypeBaiyang,
        HoroscopeTypeJinniu,
        HoroscopeTypeShuangzi,
        HoroscopeTypeJuxie,
        HoroscopeTypeShizi,
        HoroscopeTypeChunv,
        HoroscopeTypeTiancheng,
        HoroscopeTypeTianxie,
        HoroscopeTypeSheshou,
        HoroscopeTypeMojie,
        HoroscopeTypeShuiping,
        HoroscopeTypeShuangyu,
    }

    private static final String[] TITLES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    /**
     * Pinyin keys sent to the horoscope service as "star"; the same keys PairActivity sends.
     */
    private static final String[] PINYIN = {"baiyang", "jinniu", "shuangzi", "juxie", "shizi", "chunv",
            "tiancheng", "tianxie", "sheshou", "mojie", "shuiping", "shuangyu"};

    private static final String[] DATES = {"3.21-4.19", "4.20-5.20", "5.21-6.21", "6.22-7.22",
            "7.23-8.22", "8.23-9.22", "9.23-10.23", "10.24-11.22", "11.23-12.21", "12.22-1.19",
            "1.20-2.18", "2.19-3.20"};

    /**
     * Saves codes 1 to 12; a null argument stores 0, which reads back as the default sign.
     */
    public static void setHoroscopeType(Context context, HoroscopeTypeEnum horoscopeType){
        SharedPreferences preferences = context.getSharedPreferences("Horoscope_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Horoscope_type", horoscopeType == null ? 0 : horoscopeType.ordinal() + 1);
        editor.apply();
    }

    /**
     * Index of the stored sign into the tables. Nothing stored (or an unknown code) gives 白羊座.
     */
    private static int currentIndex(Context context){
        SharedPreferences preferences = context.getSharedPreferences("Horoscope_data", Context.MODE_PRIVATE);
        int horoscopeType = preferences.getInt("Horoscope_type", 0);
        if (horoscopeType < 1 || horoscopeType > 12){
            return 0;
        }
        return horoscopeType - 1;
    }

    public static String getUserCurrentHoroscopePinyin(Context context){
        return PINYIN[currentIndex(context)];
    }

    public static String getUserHoroscopeTitleName(Context context){
        return TITLES[currentIndex(context)];
    }

    /**
     * Returns an R.mipmap field name, resolved by AppUtil.getResource, e.g. "horoscope_baiyang".
     */
    public static String getUserHoroscopeImgName(Context context){
        return "horoscope_" + PINYIN[currentIndex(context)];
    }

    /**
     * Fixed display range per sign; the 摩羯座 range crosses the year end.
     */
    public static String getUserHoroscopeDate(Context context){
        return DATES[currentIndex(context)];
    }
}
