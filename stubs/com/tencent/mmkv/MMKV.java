// Stand-in for MMKV (com.tencent:mmkv), whose served AAR is only a native library (libmmkv.so) that
// cannot load on the host JVM. Written from the app's call sites: a key-value store per id, kept in
// memory and written through to one file per id under <files dir>/mmkv, so values survive a restart.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final byte T_STRING = 0, T_BOOL = 1, T_INT = 2, T_LONG = 3, T_SET = 4, T_BYTES = 5;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Sets the folder the stores live in (<files dir>/mmkv) and returns it. */
    public static synchronized String initialize(Context context) {
        String dir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        if (!dir.equals(rootDir)) {
            instances.clear();
            rootDir = dir;
        }
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    /** The store named id, loaded from its file on first use. */
    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            instances.put(id, kv);
        }
        return kv;
    }

    private MMKV(File file) {
        this.file = file;
        load();
    }

    // ---- encode ----

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    /** A null value removes the key. */
    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new LinkedHashSet<>(value));
    }

    /** Stores the parcelable as the bytes it writes to a Parcel; a null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    // ---- decode ----

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).intValue() : defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).longValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    /** A copy of the stored set; changing it does not change the store. */
    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = values.get(key);
        return v instanceof Set ? new LinkedHashSet<>((Set<String>) v) : defaultValue;
    }

    /** A new object read from the stored bytes with tClass's CREATOR, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes;
        synchronized (this) {
            Object v = values.get(key);
            if (!(v instanceof byte[])) {
                return null;
            }
            bytes = (byte[]) v;
        }
        Parcelable.Creator<T> creator;
        try {
            creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no CREATOR", e);
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    // ---- keys ----

    public void removeValueForKey(String key) {
        put(key, null);
    }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    /** Every key in the store, or null when it is empty. */
    public synchronized String[] allKeys() {
        return values.isEmpty() ? null : values.keySet().toArray(new String[0]);
    }

    // ---- SharedPreferences-style ----

    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    // ---- storage ----

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = readString(in);
                byte type = in.readByte();
                Object v;
                switch (type) {
                    case T_STRING: v = readString(in); break;
                    case T_BOOL: v = in.readBoolean(); break;
                    case T_INT: v = in.readInt(); break;
                    case T_LONG: v = in.readLong(); break;
                    case T_SET: {
                        int n = in.readInt();
                        Set<String> set = new LinkedHashSet<>();
                        for (int j = 0; j < n; j++) {
                            set.add(readString(in));
                        }
                        v = set;
                        break;
                    }
                    case T_BYTES: v = readBytes(in); break;
                    default: throw new IOException("unknown value type " + type);
                }
                values.put(key, v);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                writeString(out, e.getKey());
                Object v = e.getValue();
                if (v instanceof String) {
                    out.writeByte(T_STRING);
                    writeString(out, (String) v);
                } else if (v instanceof Boolean) {
                    out.writeByte(T_BOOL);
                    out.writeBoolean((Boolean) v);
                } else if (v instanceof Integer) {
                    out.writeByte(T_INT);
                    out.writeInt((Integer) v);
                } else if (v instanceof Long) {
                    out.writeByte(T_LONG);
                    out.writeLong((Long) v);
                } else if (v instanceof Set) {
                    out.writeByte(T_SET);
                    Set<String> set = (Set<String>) v;
                    out.writeInt(set.size());
                    for (String s : set) {
                        writeString(out, s);
                    }
                } else {
                    out.writeByte(T_BYTES);
                    byte[] b = (byte[]) v;
                    out.writeInt(b.length);
                    out.write(b);
                }
            }
        } catch (IOException e) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            bytes.writeTo(out);
            out.getFD().sync();
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }
}
