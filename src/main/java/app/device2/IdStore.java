/*
 * Keeps one process-wide store that writes an encoded identifier under a caller-set key to up to
 * three places: system settings, IdBackup and shared preferences. save always requests all three.
 * persist does the writing, either inline or on a new thread when called on the main looper, so
 * that storage work stays off that thread. setKey must be called before save, because every write
 * uses key. WriteHandler lets queued messages trigger the same persist path, with message.what
 * carrying the flags.
 */
package app.device2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public final class IdStore {
    /**
     * The preferences file name is produced by CommonUtils.decode at class load.
     */
    public static final String PREFS_NAME = CommonUtils.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");
    private static IdStore instance;
    private final Context context;
    private List<String> ids;
    private String key;
    private final Handler handler;

    private static final class WriteHandler extends Handler {
        /**
         * A weak reference means a message still in the queue cannot keep the store alive.
         * Messages that arrive after the store is collected are dropped.
         */
        private final WeakReference<IdStore> ownerRef;

        WriteHandler(IdStore owner) {
            ownerRef = new WeakReference<IdStore>(owner);
        }

        WriteHandler(Looper looper, IdStore owner) {
            super(looper);
            ownerRef = new WeakReference<IdStore>(owner);
        }

        @Override
        public final void handleMessage(Message message) {
            IdStore store = ownerRef.get();
            if (store == null) {
                return;
            }

            if (message != null && message.obj != null) {
                store.persist((String) message.obj, message.what);
            }
        }
    }

    private IdStore(Context context) {
        this.context = context.getApplicationContext();
        // A handler needs a looper, so a thread without one falls back to the main looper.
        if (Looper.myLooper() == null) {
            handler = new WriteHandler(Looper.getMainLooper(), this);
            return;
        }
        handler = new WriteHandler(this);
    }

    /**
     * Lazy double-checked creation. Only the first caller's context is used, and it is converted
     * to the application context.
     */
    public static IdStore getInstance(Context context) {
        if (instance == null) {
            synchronized (IdStore.class) {
                if (instance == null) {
                    instance = new IdStore(context);
                }
            }
        }
        return instance;
    }

    // flags: 0x1 = system settings, 0x10 = backup store, 0x100 = shared preferences
    private synchronized void persist(final String id, final int flags) {
        // On the main looper, encoding and writing run on a fresh thread and the method returns at
        // once. On any other thread they run inline while holding the store's lock.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread() {
                @Override
                public final void run() {
                    String value = IdCodec.encode(id);
                    // An empty encoding result skips all three stores.
                    if (!TextUtils.isEmpty(value)) {
                        if ((flags & 1) > 0) {
                            try {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    // From API 23 on, the system-settings write happens only when
                                    // Settings.System.canWrite grants permission, and failures are
                                    // ignored.
                                    if (Settings.System.canWrite(context)) {
                                        Settings.System.putString(context.getContentResolver(), key, value);
                                    }
                                } else {
                                    Settings.System.putString(context.getContentResolver(), key, value);
                                }
                            } catch (Exception e) {
                            }
                        }
                        if ((flags & 16) > 0) {
                            IdBackup.save(context, key, value);
                        }
                        if ((flags & 256) > 0) {
                            SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, 0).edit();
                            edit.putString(key, value);
                            // apply writes in the background. commit is the blocking form used
                            // before API 9.
                            if (Build.VERSION.SDK_INT >= 9) {
                                edit.apply();
                            } else {
                                edit.commit();
                            }
                        }
                    }
                }
            }.start();
            return;
        }
        String value = IdCodec.encode(id);
        if (!TextUtils.isEmpty(value)) {
            if ((flags & 1) > 0) {
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        Settings.System.putString(context.getContentResolver(), key, value);
                    } else {
                        Settings.System.putString(context.getContentResolver(), key, value);
                    }
                } catch (Exception e) {
                }
            }
            if ((flags & 16) > 0) {
                IdBackup.save(context, key, value);
            }
            if ((flags & 256) > 0) {
                SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, 0).edit();
                edit.putString(key, value);
                if (Build.VERSION.SDK_INT >= 9) {
                    edit.apply();
                } else {
                    edit.commit();
                }
            }
        }
    }

    public final void save(String id) {
        if (ids != null) {
            ids.clear();
            ids.add(id);
        }
        // 273 is 0x111, which sets the system-settings, backup and preferences bits together.
        persist(id, 273);
    }

    public final void setKey(String key) {
        this.key = key;
    }
}
