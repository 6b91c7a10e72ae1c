package com.mr.sdk.utils;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Calls a method by name, so the Unity event methods of the activity reach the methods of the same
 * name on U3dEventUtil. The method is the public one (declared or inherited) whose parameter count
 * matches and whose parameter types accept the arguments; a failing or missing method is logged
 * and null is returned.
 */
public class ReflectUtil {
    private static final String TAG = "ReflectUtil>>>";
    private static ReflectUtil instance;

    public static ReflectUtil getInstance() {
        if (instance == null) {
            instance = new ReflectUtil();
        }
        return instance;
    }

    public Object invokeMethod(Object target, String name, Object... args) {
        if (target == null || name == null) return null;
        Object[] params = args == null ? new Object[0] : args;
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterTypes().length != params.length) continue;
            if (!accepts(method.getParameterTypes(), params)) continue;
            try {
                return method.invoke(target, params);
            } catch (Exception e) {
                Log.e(TAG, "invoke " + name + " failed", e);
                return null;
            }
        }
        Log.w(TAG, "no method " + name + " with " + params.length + " argument(s) on " + target.getClass().getName());
        return null;
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i];
            Class<?> type = wrap(types[i]);
            if (arg == null) {
                if (types[i].isPrimitive()) return false;
            } else if (!type.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == boolean.class) return Boolean.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
