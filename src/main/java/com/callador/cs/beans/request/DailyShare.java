/*
 * Mutable holder for one day's share data: a date string, an optional weather string and a list of
 * DailyTypeShare entries; the second constructor applies null defaults chosen by a bit mask.
 */
package com.callador.cs.beans.request;

import java.util.List;

import w4.DefaultConstructorMarker;
import w4.Intrinsics;

public final class DailyShare {
    private String date;
    private String weather;
    private List<DailyTypeShare> htFlavaDetailList;

    public DailyShare(String date, String weather, List<DailyTypeShare> htFlavaDetailList) {
        Intrinsics.f(date, "date");
        this.date = date;
        this.weather = weather;
        this.htFlavaDetailList = htFlavaDetailList;
    }

    /**
     * Bit 2 of i forces weather to null and bit 4 forces the list to null, whatever was passed;
     * bit 1 is not tested, so date always comes from str. For example, i = 6 yields
     * DailyShare(str, null, null). The marker argument is never read.
     */
    public DailyShare(String str, String str2, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : list);
    }

    public final String getDate() {
        return this.date;
    }

    public final List<DailyTypeShare> getHtFlavaDetailList() {
        return this.htFlavaDetailList;
    }

    public final String getWeather() {
        return this.weather;
    }

    public final void setDate(String str) {
        Intrinsics.f(str, "<set-?>");
        this.date = str;
    }

    public final void setHtFlavaDetailList(List<DailyTypeShare> list) {
        this.htFlavaDetailList = list;
    }

    public final void setWeather(String str) {
        this.weather = str;
    }
}
