/*
 * Saves the user's chosen zodiac type as an integer in private SharedPreferences and derives
 * display values from it. setZodiacType writes a number from 1 to 12 in enum order, and
 * getCurrentZodiacType reads it back. The image-name, title, pinyin and date-range getters each
 * call that reader and map its result through their own chain of comparisons. Nothing is cached,
 * so each getter reads preferences again and reflects the most recent apply. Adding a constant
 * needs a branch in the setter, the reader and all four getters.
 */
package com.ralletix.decidecat.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class ZodiacManager {
    /**
     * The twelve constants are declared in the same order as the stored numbers 1 to 12 and the
     * image names zodiac01 to zodiac12. Each mapping below compares constants explicitly rather
     * than using ordinal().
     */
    public static enum  ZodiacTypeEnum{
        ZodiacTypeShu,
        ZodiacTypeNiu,
        ZodiacTypeHu,
        ZodiacTypeTu,
        ZodiacTypeLong,
        ZodiacTypeShe,
        ZodiacTypeMa,
        ZodiacTypeYang,
        ZodiacTypeHou,
        ZodiacTypeJi,
        ZodiacTypeGou,
        ZodiacTypeZhu,
    }

    public static void setZodiacType(Context context,ZodiacTypeEnum zodiacType){
        // This file name and the Zodiac_type key must match getCurrentZodiacType exactly, or saved
        // choices are never read back; MODE_PRIVATE restricts the file to this app.
        SharedPreferences preferences = context.getSharedPreferences("Zodiac_data",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Each constant gets a fixed number rather than its ordinal, so reordering the enum does
        // not change the meaning of values already saved.
        if (zodiacType == ZodiacTypeEnum.ZodiacTypeShu){
            editor.putInt("Zodiac_type",1);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeNiu){
            editor.putInt("Zodiac_type",2);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHu){
            editor.putInt("Zodiac_type",3);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeTu){
            editor.putInt("Zodiac_type",4);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeLong){
            editor.putInt("Zodiac_type",5);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeShe){
            editor.putInt("Zodiac_type",6);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeMa){
            editor.putInt("Zodiac_type",7);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeYang){
            editor.putInt("Zodiac_type",8);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHou){
            editor.putInt("Zodiac_type",9);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeJi){
            editor.putInt("Zodiac_type",10);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeGou){
            editor.putInt("Zodiac_type",11);
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeZhu){
            editor.putInt("Zodiac_type",12);
        }else {
            // All twelve constants are handled above, so only a null zodiacType reaches this
            // branch. It stores 0, which getCurrentZodiacType reads back as Shu.
            editor.putInt("Zodiac_type",0);
        }

        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // getter called right after already sees the new value.
        editor.apply();
    }

    public static ZodiacTypeEnum getCurrentZodiacType(Context context){
        SharedPreferences preferences = context.getSharedPreferences("Zodiac_data",Context.MODE_PRIVATE);
        // 0 is the default when nothing has been saved yet, so before the first setZodiacType the
        // user reads as Shu.
        int zodiacType = preferences.getInt("Zodiac_type",0);
        if (zodiacType == 0){
            return ZodiacTypeEnum.ZodiacTypeShu;
        }else if (zodiacType == 1){
            return ZodiacTypeEnum.ZodiacTypeShu;
        }else if (zodiacType == 2){
            return ZodiacTypeEnum.ZodiacTypeNiu;
        }else if (zodiacType == 3){
            return ZodiacTypeEnum.ZodiacTypeHu;
        }else if (zodiacType == 4){
            return ZodiacTypeEnum.ZodiacTypeTu;
        }else if (zodiacType == 5){
            return ZodiacTypeEnum.ZodiacTypeLong;
        }else if (zodiacType == 6){
            return ZodiacTypeEnum.ZodiacTypeShe;
        }else if (zodiacType == 7){
            return ZodiacTypeEnum.ZodiacTypeMa;
        }else if (zodiacType == 8){
            return ZodiacTypeEnum.ZodiacTypeYang;
        }else if (zodiacType == 9){
            return ZodiacTypeEnum.ZodiacTypeHou;
        }else if (zodiacType == 10){
            return ZodiacTypeEnum.ZodiacTypeJi;
        }else if (zodiacType == 11){
            return ZodiacTypeEnum.ZodiacTypeGou;
        }else if (zodiacType == 12){
            return ZodiacTypeEnum.ZodiacTypeZhu;
        }else {
            // Any stored number outside 0 to 12, for example 13 or -1, returns Niu here. Every
            // branch returns a constant, so callers never receive null from this method.
            return ZodiacTypeEnum.ZodiacTypeNiu;
        }
    }

    /**
     * Image names are zero-padded two-digit numbers in enum order. For example, Hou, the ninth
     * constant, gives zodiac09.
     */
    public static String getUserZodiacImgName(Context context){
        ZodiacTypeEnum zodiacType = getCurrentZodiacType(context);
        if (zodiacType == ZodiacTypeEnum.ZodiacTypeShu){
            return "zodiac01";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeNiu){
            return "zodiac02";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHu){
            return "zodiac03";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeTu){
            return "zodiac04";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeLong){
            return "zodiac05";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeShe){
            return "zodiac06";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeMa){
            return "zodiac07";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeYang){
            return "zodiac08";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHou){
            return "zodiac09";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeJi){
            return "zodiac10";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeGou){
            return "zodiac11";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeZhu){
            return "zodiac12";
        }else {
            // Since the reader never returns null, this fallback is not reached through the
            // current reader.
            return "zodiac01";
        }
    }

    /**
     * Returns the Chinese title for the type, built as 生肖 followed by the animal character; for
     * example, Long gives 生肖龙.
     */
    public static String getUserZodiacTitleName(Context context){
        ZodiacTypeEnum zodiacType = getCurrentZodiacType(context);
        if (zodiacType == ZodiacTypeEnum.ZodiacTypeShu){
            return "生肖鼠";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeNiu){
            return "生肖牛";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHu){
            return "生肖虎";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeTu){
            return "生肖兔";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeLong){
            return "生肖龙";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeShe){
            return "生肖蛇";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeMa){
            return "生肖马";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeYang){
            return "生肖羊";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHou){
            return "生肖猴";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeJi){
            return "生肖鸡";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeGou){
            return "生肖狗";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeZhu){
            return "生肖猪";
        }else {
            return "生肖鼠";
        }
    }

    /**
     * Returns lowercase pinyin syllables in the same order, such as zhu for Zhu, with shu as the
     * fallback like the other getters.
     */
    public static String getUserCurrentZodiacPinyin(Context context){
        ZodiacTypeEnum zodiacType = getCurrentZodiacType(context);
        if (zodiacType == ZodiacTypeEnum.ZodiacTypeShu){
            return "shu";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeNiu){
            return "niu";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHu){
            return "hu";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeTu){
            return "tu";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeLong){
            return "long";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeShe){
            return "she";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeMa){
            return "ma";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeYang){
            return "yang";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHou){
            return "hou";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeJi){
            return "ji";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeGou){
            return "gou";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeZhu){
            return "zhu";
        }else {
            return "shu";
        }
    }

    /**
     * Returns a fixed month-day range string for each type. Ji's range, 12月22日-1月20日, wraps past
     * December and is the only range whose end month is smaller than its start month, so code that
     * compares these ranges must handle the year boundary.
     */
    public static String getUserZodiacDate(Context context){
        ZodiacTypeEnum zodiacType = getCurrentZodiacType(context);
        if (zodiacType == ZodiacTypeEnum.ZodiacTypeShu){
            return "3月21日-4月20日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeNiu){
            return "4月21日-5月21日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHu){
            return "5月22日-6月21日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeTu){
            return "6月22日-7月22日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeLong){
            return "7月23日-8月23日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeShe){
            return "8月24日-9月23日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeMa){
            return "9月24日-10月23日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeYang){
            return "10月24日-11月22日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeHou){
            return "11月23日-12月21日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeJi){
            return "12月22日-1月20日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeGou){
            return "1月21日-2月19日";
        }else if (zodiacType == ZodiacTypeEnum.ZodiacTypeZhu){
            return "2月20日-3月20日";
        }else {
            return "3月21日-4月20日";
        }
    }
}
