/*
 * Returns a list's final element; an empty list makes get(-1) throw.
 */
package com.valdador.autoupdate.plusworkflow.util;

import java.util.List;

public class Collections {
    public static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
