package util.map;

class ArrayUtils2 {
    /**
     * Checks if two objects are equal.  Use instead of {@link Object#equals} if
     * either object could be <code>null</code>.
     */
    public static boolean equal(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * For example, need 6 gives 24 bytes. That rounds up to 52 bytes, so the result is 13 ints.
     */
    public static int idealIntArraySize(int need) {
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    /**
     * Returns the smallest (2^i - 12) from 4 upward that fits need. For example, 20 stays 20 and
     * 21 becomes 52. Sizes beyond the loop return need unchanged.
     */
    public static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++)
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        return need;
    }

    final static Object[] EMPTY_OBJECTS = new Object[0];

    final static long[] EMPTY_LONGS = new long[0];

    final static int[] EMPTY_INTS = new int[0];

    /**
     * binarySearch
     * <p>
     * 该函数用于在有序数组中查找指定数值
     *
     * @param array    有序数组
     * @param size     需要查询数组中size个元素
     * @param value    查询的值
     * @return 如果找到目标值，返回目标值的下标；如果找不到目标值，则返回负的插入点
     */
    static int binarySearch(int[] array, int size, int value) {
        // Only the first size elements are searched, and they must be sorted ascending.
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final int midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        // 插值后数组结构任然符合有序数组
        return ~lo;  // value not present
    }

    /**
     * binarySearch
     * <p>
     * 该函数用于在有序数组中查找指定数值
     *
     * @param array    有序数组
     * @param size     需要查询数组中size个元素
     * @param value    查询的值
     * @return 如果找到目标值，返回目标值的下标；如果找不到目标值，则返回负的插入点
     */
    static int binarySearch(long[] array, int size, long value) {
        // Same contract as the int version, for long values.
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        // 插值后数组结构任然符合有序数组
        return ~lo;  // value not present
    }

}
