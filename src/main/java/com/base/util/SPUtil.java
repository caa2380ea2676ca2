/*
 * Thin static wrapper over one private SharedPreferences file named by FILE_NAME. A Context must
 * be stored first, by constructing the class or calling getInstance. Every static read and write
 * reaches the file through that shared context and throws a NullPointerException before it is set.
 * Writes go through the nested helper, which prefers asynchronous apply and falls back to commit.
 */
package com.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SPUtil {

    public static final String FILE_NAME = "fhtq";

    private static Context context;

    public static SPUtil mInstance;

    /**
     * Each construction replaces the shared context, even when getInstance already holds an
     * earlier instance.
     */
    public SPUtil(Context context) {
        SPUtil.context = context;
    }

    public static SPUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SPUtil(context);
        }
        return mInstance;
    }


    /**
     * 获取SharedPreferences
     */
    private static SharedPreferences getSP() {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 存储
     */
    public static void save(String key, Object object) {
        // The branch is chosen by the runtime type: save("uid", 5) stores an int, while a Double,
        // any other type, or null is stored as an empty string.
        SharedPreferences.Editor editor = getSP().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, "");
        }
        SharedPreferencesEditor.apply(editor);
    }

    public static int getInt(String key, int value) {
        return getSP().getInt(key, value);
    }

    public static String getString(String key, String value) {
        return getSP().getString(key, value);
    }

    public static boolean getBoolean(String key, boolean value) {
        return getSP().getBoolean(key, value);
    }

    public static float getFloat(String key, float value) {
        return getSP().getFloat(key, value);
    }

    public static long getLong(String key, long value) {
        return getSP().getLong(key, value);
    }

    public static void remove(String key) {
        SharedPreferences.Editor edit = getSP().edit();
        edit.remove(key);
        SharedPreferencesEditor.apply(edit);
    }

    /**
     * 清空
     */
    public static void clear() {
        SharedPreferences.Editor editor = getSP().edit();
        editor.clear();
        SharedPreferencesEditor.apply(editor);
    }

    /**
     * Drops the two per-user keys and leaves all other stored values in place.
     */
    public static void clearUser() {
        SPUtil.remove("yusuangood");
        SPUtil.remove("uid");
    }


    private static class SharedPreferencesEditor {
        /**
         * Looked up once, when the nested class is first used; it is null when the Editor
         * interface has no apply method.
         */
        private static final Method mApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (mApplyMethod != null) {
                    mApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
            }
            // Reached when apply is unavailable or its reflective call throws; commit writes
            // synchronously and its result is ignored.
            editor.commit();
        }
    }

}
