/*
 * Resolves a mipmap resource id from its field name by reflection, returning 0 when no such field
 * exists, and supplies a fixed channel string.
 */
package com.ralletix.decidecat.tools;

import com.ralletix.decidecat.R;

import java.lang.reflect.Field;

public class AppUtil {
    public static int getResource(String imageName) {
        int resId = 0;
        try {
            Field field = R.mipmap.class.getField(imageName);
            // Mipmap fields are static, so the object passed to getInt is ignored.
            resId = field.getInt(imageName);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        return resId;
    }
    public static String getStoreChannel(){
        return "华为";
    }
}
