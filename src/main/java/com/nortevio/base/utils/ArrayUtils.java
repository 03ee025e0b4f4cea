/*
 * Null-tolerant helpers for lists and arrays: emptiness and size checks, element access that
 * returns null or 0 instead of throwing past the end, clamped sublists, in-place replacement and a
 * serialization-based deep copy. Most methods route their null checks through isEmpty or getSize.
 */
package com.nortevio.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * 数组相关的一些帮助工具
 */
public class ArrayUtils {

    /**
     * @param src 需要copy的list
     * @param <T> 对象
     * @return 深拷贝的数据
     * 深拷贝会有开销，请谨慎的使用该功能！
     */
    public static <T> List<T> deepCopyList(List<T> src) {
        List<T> dest = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            // Round-trips the list through Java serialization, so the list and every element must
            // be Serializable; otherwise writeObject throws an IOException and null is returned.
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List<T>) in.readObject();
        } catch (ConcurrentModificationException | IOException | ClassNotFoundException e) {
            // 主要是为了避免copy过程中的异常，如果copy过程中的出现了异常，那么直接返回null的对象
            e.printStackTrace();
        }
        return dest;
    }

    public static boolean isEmpty(List data) {
        return data == null || data.isEmpty();
    }

    public static <T> boolean isEmpty(T[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isEmpty(long[] data) {
        return data == null || data.length == 0;
    }

    public static int getSize(List data) {
        return data == null ? 0 : data.size();
    }

    public static <T> T getItem(List<T> data, int index) {
        // Example: with size 3, index 2 returns the element and index 3 returns null.
        return data != null && getSize(data) > index ? data.get(index) : null;
    }

    public static double getDoubleItem(List<Double> data, int index) {
        return data != null && getSize(data) > index ? data.get(index) : 0;
    }

    public static long getLongItem(List<Long> data, int index) {
        return data != null && getSize(data) > index ? data.get(index) : 0;
    }

    /**
     * A null list counts as size 0, so isLessN(null, 1) is true and isLessN(null, 0) is false.
     */
    public static boolean isLessN(List data, int n) {
        final int size = data == null ? 0 : data.size();
        return size < n;
    }

    public static <T> T getFirstData(List<T> data) {
        if (isEmpty(data)) {
            return null;
        }
        return data.get(0);
    }

    public static <T> T getLastData(List<T> data) {
        if (isEmpty(data)) {
            return null;
        }
        return data.get(data.size() - 1);
    }

    public static <T> T getLastData(T[] data) {
        if (isEmpty(data)) {
            return null;
        }
        return data[data.length - 1];
    }

    public static Number getLastData(Number[] data) {
        if (isEmpty(data)) {
            // A null or empty array yields 0 boxed as a Number instead of null, unlike the generic
            // overload.
            return 0;
        }
        return data[data.length - 1];
    }

    public static long getLastData(long[] data) {
        if (isEmpty(data)) {
            return 0;
        }
        return data[data.length - 1];
    }

    /**
     * 根据给予的开始结束坐标 获取子集
     * 如果start比0小---start会变成0
     * 如果end比集合长度大---end会变成集合的长度
     */
    public static <T> List<T> subList(List<T> data, int start, int end) {
        if (isEmpty(data)) {
            return null;
        }
        // Example: size 5, start -2, end 10 becomes subList(0, 5). The result is a view backed by
        // data, so later changes to data show through it.
        int newEnd = Math.min(end, data.size());
        int newStart = Math.max(start, 0);
        return data.subList(newStart, newEnd);
    }

    /**
     * @param data   原始数据
     * @param index  需要替换的数据索引
     * @param addObj 添加的元素
     * @return 替换之后的数据
     */
    public static <T> List<T> change(List<T> data, int index, T addObj) {
        // Removing and then inserting at the same index keeps the other elements in their places.
        // The list passed in is changed and returned, and index must be in 0..size-1 or remove
        // throws.
        data.remove(index);
        data.add(index, addObj);
        return data;
    }

    public static <T> boolean contains(List<T> data, T contains) {
        if (isEmpty(data) || contains == null) {
            return false;
        }
        // A null element is rejected first, so contains(list, null) is false even when the list
        // holds null.
        return data.contains(contains);
    }
}
