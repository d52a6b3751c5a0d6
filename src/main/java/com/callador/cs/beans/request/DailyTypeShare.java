/*
 * Mutable record of one typed entry in a DailyShare list: an int type, a list of key strings, a
 * map from string to string-keyed maps of objects, and a content string.
 */
package com.callador.cs.beans.request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import w4.DefaultConstructorMarker;

public final class DailyTypeShare {
    private String content;
    private List<String> keys;
    private int type;
    private HashMap<String, Map<String, Object>> watermarkMap;

    public DailyTypeShare(int i, List<String> list, HashMap<String, Map<String, Object>> hashMap, String str) {
        this.type = i;
        this.keys = list;
        this.watermarkMap = hashMap;
        this.content = str;
    }

    /**
     * Bits 2, 4 and 8 of i2 replace keys, watermarkMap and content with null; type is always taken
     * from i. For example, i2 = 10 (8 + 2) nulls keys and content but keeps hashMap. The marker is
     * not read.
     */
    public DailyTypeShare(int i, List list, HashMap hashMap, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, (i2 & 2) != 0 ? null : list, (i2 & 4) != 0 ? null : hashMap, (i2 & 8) != 0 ? null : str);
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Getters and setters pass the stored list and map references straight through, so a caller
     * that changes them changes this object's state.
     */
    public final List<String> getKeys() {
        return this.keys;
    }

    public final int getType() {
        return this.type;
    }

    public final HashMap<String, Map<String, Object>> getWatermarkMap() {
        return this.watermarkMap;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public final void setKeys(List<String> list) {
        this.keys = list;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setWatermarkMap(HashMap<String, Map<String, Object>> hashMap) {
        this.watermarkMap = hashMap;
    }
}
