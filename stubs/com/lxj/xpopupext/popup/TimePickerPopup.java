// Stand-in for XPopupExt (com.lxj.xpopupext), which no reachable registry serves. Written from the
// app's call sites: a bottom popup choosing a date and time on com.contrarywind WheelViews.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * The content layout (getImplLayoutId()) must hold WheelViews with the ids year, month, day, hour,
 * min and second, and the buttons btnCancel and btnConfirm. The mode decides which wheels show;
 * the wheels only offer times within the date range.
 */
public class TimePickerPopup extends BottomPopupView {

    /** Which fields are picked: year, month, day, hour, minute, second. */
    public enum Mode {
        Y, YM, YMD, YMDH, YMDHM, YMDHMS
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] MINIMA = {0, 0, 1, 0, 0, 0};
    private static final int[] MAXIMA = {0, 11, 31, 23, 59, 59};

    /** Line spacing multiplier of the wheels. */
    public float lineSpace = 2.4f;

    private Mode mode = Mode.YMD;
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerListener timePickerListener;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    /** The chosen year, month (0-based, as Calendar), day, hour, minute and second. */
    private final int[] values = new int[FIELDS.length];
    /** The first value each wheel offers. */
    private final int[] firstValues = new int[FIELDS.length];

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = (Calendar) startDate.clone();
        this.endDate = (Calendar) endDate.clone();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View content = getPopupContentView();
        GradientDrawable background = new GradientDrawable();
        background.setColor(popupInfo.isDarkTheme ? 0xff222222 : 0xffffffff);
        float r = popupInfo.borderRadius;
        background.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        content.setBackground(background);

        View cancel = findViewByName("btnCancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        View confirm = findViewByName("btnConfirm");
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                if (timePickerListener != null) {
                    timePickerListener.onTimeConfirm(selectedDate(), v);
                }
                dismiss();
            });
        }
        Calendar start = startDate != null ? startDate : new Calendar.Builder().setDate(1900, 0, 1).build();
        Calendar end = endDate != null ? endDate : new Calendar.Builder().setDate(2100, 11, 31).setTimeOfDay(23, 59, 59).build();
        startDate = start;
        endDate = end;
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        int shown = mode.ordinal() + 1;
        for (int i = 0; i < FIELDS.length; i++) {
            WheelView wheel = (WheelView) findViewByName(IDS[i]);
            wheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(i < shown ? View.VISIBLE : View.GONE);
            wheel.setLineSpacingMultiplier(lineSpace);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                values[field] = firstValues[field] + index;
                refreshWheels(field + 1);
                if (timePickerListener != null) {
                    timePickerListener.onTimeChanged(selectedDate());
                }
            });
        }
        for (int i = 0; i < FIELDS.length; i++) {
            // Fields the mode leaves out count as their lowest value.
            values[i] = i < shown ? date.get(FIELDS[i]) : MINIMA[i];
        }
        refreshWheels(0);
    }

    /** Recomputes the ranges of the wheels from index from on, keeping each value within them. */
    private void refreshWheels(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= values[j] == startDate.get(FIELDS[j]);
                atEnd &= values[j] == endDate.get(FIELDS[j]);
            }
            int min = atStart || i == 0 ? startDate.get(FIELDS[i]) : MINIMA[i];
            int max = atEnd || i == 0 ? endDate.get(FIELDS[i]) : maximum(i);
            values[i] = Math.max(min, Math.min(max, values[i]));
            firstValues[i] = min;
            WheelView wheel = wheels[i];
            if (wheel != null) {
                wheel.setAdapter(new RangeAdapter(min, max, i == 1 ? 1 : 0, LABELS[i]));
                wheel.setCurrentItem(values[i] - min);
            }
        }
    }

    private int maximum(int index) {
        if (index != 2) {
            return MAXIMA[index];
        }
        Calendar firstOfMonth = new Calendar.Builder().setDate(values[0], values[1], 1).build();
        return firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Date selectedDate() {
        return new Calendar.Builder().setDate(values[0], values[1], values[2])
                .setTimeOfDay(values[3], values[4], values[5]).build().getTime();
    }

    private View findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** The numbers min..max, shown plus offset with a label, e.g. "5月". */
    private static final class RangeAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;
        private final int offset;
        private final String label;

        RangeAdapter(int min, int max, int offset, String label) {
            this.min = min;
            this.max = max;
            this.offset = offset;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            int value = min + index + offset;
            return (value < 10 && !label.equals("年") ? "0" + value : String.valueOf(value)) + label;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
