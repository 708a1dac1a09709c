/*
 * Resolves the first generic type argument that a class supplies to a given interface or
 * superclass. findGenericTypeArgument recurses into the first matching interface and then the
 * superclass, and reads the class's own generic declarations only if its ancestors yield nothing,
 * so an ancestor's result takes precedence. getGenericTypeArgument inspects a single class and
 * returns its first actual type argument if that is a Class or ParameterizedType, and null
 * otherwise.
 */
package com.welveria.network.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtils {

    /**
     * 返回class中包含的泛型
     *
     * @param kclass    class
     * @param fromClass 指定interface 或者 class,可以为null
     * @return 返回class中包含的泛型
     */
    public static Type getGenericTypeArgument(Class kclass, Class fromClass) {
        if (kclass != Object.class) {
            int i, len;
            Type genericType = null;
            // 从类接口中获取泛型
            Type[] genericInterfaces = kclass.getGenericInterfaces();
            for (i = 0, len = genericInterfaces.length; i < len; i++) {
                genericType = genericInterfaces[i];
                if (genericType instanceof ParameterizedType) {
                    Type type = ((ParameterizedType) genericType).getRawType();
                    // With no fromClass, the first parameterized interface wins; otherwise the
                    // interface's raw type must be fromClass or a subtype of it.
                    if (fromClass == null || (type instanceof Class && fromClass.isAssignableFrom((Class) type))) {
                        break;
                    }
                }
                // Resetting to null means no interface matched when the loop ends, which lets the
                // superclass check below run.
                genericType = null;
            }
            // 如果没有找到想要的接口,或fromClass==null
            if (genericType == null && (fromClass == null || fromClass.isAssignableFrom(kclass))) {
                genericType = kclass.getGenericSuperclass();
            }
            if (genericType instanceof ParameterizedType) {
                final Type[] actualTypeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
                // Only the first argument is used; a type variable, as in class A<T> implements
                // Callback<T>, falls through to null.
                if (actualTypeArguments[0] instanceof Class) {
                    return actualTypeArguments[0];
                } else if (actualTypeArguments[0] instanceof ParameterizedType) {
                    return actualTypeArguments[0];
                }
            }
        }
        return null;
    }

    /**
     * 递归返回子类的泛型
     *
     * @param kclass    class
     * @param fromClass 指定interface 或者 class,可以为null
     * @return 返回父类中包含的泛型
     */
    public static Type findGenericTypeArgument(Class kclass, Class fromClass) {
        Type type = null;
        if (null != kclass && Object.class != kclass &&
                (fromClass == null || fromClass.isAssignableFrom(kclass))) {
            // 在类接口中查找
            for (Class anInterface : kclass.getInterfaces()) {
                if (fromClass == null || fromClass.isAssignableFrom(anInterface)) {
                    type = findGenericTypeArgument(anInterface, fromClass);
                    // Only the first matching interface is searched; if it yields null, the search
                    // falls through to the superclass.
                    break;
                }
            }
            // 在父类中查找
            if (type == null) {
                Class superClass = kclass.getSuperclass();
                if (null != superClass &&
                        (fromClass == null || fromClass.isAssignableFrom(superClass))) {
                    type = findGenericTypeArgument(superClass, fromClass);
                }
            }
            // 尝试获取泛型
            if (type == null) {
                type = getGenericTypeArgument(kclass, fromClass);
            }
        }
        return type;
    }
}
