/*
 * Gives coroutine-based delete and read-all access to the `ht_weather_info` table through a
 * `RoomDatabase`. Deletion matches rows only by the `id` column, using a statement adapter built
 * once in the constructor and reused for every entity passed to `delete`. `getAllData` runs a
 * plain select and maps each cursor row into a `HtWeatherInfoOld`, reading all nine columns as
 * strings. Both methods hand their work to `CoroutinesRoom.execute`, which runs it off the
 * caller's thread and resumes the given continuation with the result, so callers see them as
 * suspend functions.
 */
package com.callador.cs.dbold.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callador.cs.dbold.entity.HtWeatherInfoOld;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class HtWeatherDaoOld_Impl implements HtWeatherDaoOld {
    private final RoomDatabase db;

    /**
     * Holds the precompiled delete-by-id statement; created once per DAO and reused by every
     * `delete` call.
     */
    private final EntityDeletionOrUpdateAdapter<HtWeatherInfoOld> deletionAdapter;

    public HtWeatherDaoOld_Impl(RoomDatabase __db) {
        this.db = __db;
        // The adapter's query has a single placeholder. `bind` fills it from each entity before
        // the statement runs, so only the id of the passed object matters and its other fields are
        // ignored.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HtWeatherInfoOld>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ht_weather_info` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HtWeatherInfoOld value) {
                // A null id binds SQL NULL, and `id = NULL` is never true in SQLite, so such an
                // entity deletes no row and adds 0 to the total.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    @Override
    public Object delete(final HtWeatherInfoOld[] dbInfo,
        Continuation<? super Integer> continuation) {
        // Passing true runs the callable on Room's transaction executor. The explicit begin/end
        // below also wraps all per-entity deletes in one transaction.
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                db.beginTransaction();
                try {
                    // `handleMultiple` binds and executes the statement once per array element and
                    // sums the affected row counts. An empty array yields 0. A duplicate id counts
                    // only on its first match, because the second delete finds no row.
                    int _total = deletionAdapter.handleMultiple(dbInfo);
                    // Marking success must come after every delete. If `handleMultiple` throws,
                    // this line is skipped and `endTransaction` rolls back all deletes from this
                    // call.
                    db.setTransactionSuccessful();
                    return _total;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllData(Continuation<? super List<HtWeatherInfoOld>> continuation) {
        final String _sql = "select * from ht_weather_info";
        // Zero bind arguments; the statement comes from Room's pool and must be released in the
        // finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets coroutine cancellation abort the running query. It is passed to
        // `execute` with false, meaning no transaction is used.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<HtWeatherInfoOld>>() {
            @Override
            public List<HtWeatherInfoOld> call() throws Exception {
                // There is no ORDER BY, so the list order is whatever SQLite returns.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are resolved once, before the loop. A missing column throws
                    // here instead of returning a partial row.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
                    final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                    final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
                    final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
                    final int _cursorIndexOfWindPower = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_power");
                    final int _cursorIndexOfMaxTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temperature");
                    final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temperature");
                    final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
                    // The list is presized from the row count; an empty table returns an empty
                    // list, not null.
                    final List<HtWeatherInfoOld> _result = new ArrayList<HtWeatherInfoOld>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HtWeatherInfoOld _item;
                        final String _tmpId;
                        // Each column is null-checked so a SQL NULL becomes a Java null field
                        // instead of being read through `getString`.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpReportTime;
                        if (_cursor.isNull(_cursorIndexOfReportTime)) {
                            _tmpReportTime = null;
                        } else {
                            _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
                        }
                        final String _tmpWeather;
                        if (_cursor.isNull(_cursorIndexOfWeather)) {
                            _tmpWeather = null;
                        } else {
                            _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
                        }
                        final String _tmpTemperature;
                        if (_cursor.isNull(_cursorIndexOfTemperature)) {
                            _tmpTemperature = null;
                        } else {
                            _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
                        }
                        final String _tmpWindDirection;
                        if (_cursor.isNull(_cursorIndexOfWindDirection)) {
                            _tmpWindDirection = null;
                        } else {
                            _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection);
                        }
                        final String _tmpWindPower;
                        if (_cursor.isNull(_cursorIndexOfWindPower)) {
                            _tmpWindPower = null;
                        } else {
                            _tmpWindPower = _cursor.getString(_cursorIndexOfWindPower);
                        }
                        final String _tmpMaxTemperature;
                        if (_cursor.isNull(_cursorIndexOfMaxTemperature)) {
                            _tmpMaxTemperature = null;
                        } else {
                            _tmpMaxTemperature = _cursor.getString(_cursorIndexOfMaxTemperature);
                        }
                        final String _tmpMinTemperature;
                        if (_cursor.isNull(_cursorIndexOfMinTemperature)) {
                            _tmpMinTemperature = null;
                        } else {
                            _tmpMinTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
                        }
                        final String _tmpAreaCode;
                        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
                            _tmpAreaCode = null;
                        } else {
                            _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
                        }
                        // The argument order must match the entity constructor's parameter order.
                        // All nine values are strings, so a swap would compile but put data in the
                        // wrong fields.
                        _item = new HtWeatherInfoOld(_tmpId,_tmpReportTime,_tmpWeather,_tmpTemperature,_tmpWindDirection,_tmpWindPower,_tmpMaxTemperature,_tmpMinTemperature,_tmpAreaCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled statement runs even when a
                    // column lookup or row mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every column is read directly as a string, with no type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
