/*
 * Tracks how many times something was counted today and lets a condition pass until that count
 * reaches a daily limit. addCount stores the running total under storeKey as "day|count",
 * restarting it when the stored day is not today. isSatisfied reads the same entry back and
 * compares it with dailyLimit. getValue picks maxValue or defaultValue and takes the larger of
 * that and the chained condition's value. Whenever DeviceInfo.getConnectionType returns 1,
 * counting is skipped and the condition always passes.
 */
package app.device2;

import android.content.Context;
import android.text.TextUtils;

public final class DailyLimitCondition extends Condition {
    private Context context;
    private boolean enabled;
    private int dailyLimit;
    private int maxValue;
    /**
     * Replaced in every case by init, which the only constructor calls.
     */
    private String storeKey = "iKey";
    private int defaultValue = 0;

    public DailyLimitCondition(Context context, boolean enabled, int maxValue, int dailyLimit, String storeKey, int defaultValue) {
        init(context, enabled, maxValue, dailyLimit, storeKey, defaultValue);
    }

    private void init(Context context, boolean enabled, int maxValue, int dailyLimit, String storeKey, int defaultValue) {
        this.context = context;
        this.enabled = enabled;
        this.maxValue = maxValue;
        this.dailyLimit = dailyLimit;
        this.storeKey = storeKey;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void addCount(int count) {
        // Nothing is recorded while the connection type is 1, which matches isSatisfied always
        // passing in that state.
        if (DeviceInfo.getConnectionType(context) == 1) {
            return;
        }
        String currentDay = CommonUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd");
        String dataFile = KeyValueStore.get(context, storeKey);
        // Example: if the entry holds today|3, addCount(2) writes today|5. If it holds another
        // day|3, it writes today|2. A malformed entry is removed, and the new count starts from
        // the argument alone.
        if (!TextUtils.isEmpty(dataFile)) {
            // stored as "yyyyMMdd|count"
            String[] datas = dataFile.split("\\|");
            if (datas == null || datas.length < 2) {
                KeyValueStore.remove(context, storeKey);
            } else if (currentDay.equals(datas[0])) {
                // A non-numeric count field makes parseInt throw NumberFormatException, and
                // nothing is written.
                count += Integer.parseInt(datas[1]);
            }
        }
        KeyValueStore.put(context, storeKey, new StringBuilder().append(currentDay).append("|").append(count).toString());
    }

    @Override
    protected final boolean isSatisfied() {
        if (DeviceInfo.getConnectionType(context) == 1) {
            return true;
        }
        if (!enabled) {
            return false;
        }
        String dataFile = KeyValueStore.get(context, storeKey);
        if (TextUtils.isEmpty(dataFile)) {
            // With no entry, nothing has been counted yet, so the limit cannot have been reached.
            return true;
        }
        String[] datas = dataFile.split("\\|");
        if (datas == null || datas.length < 2) {
            KeyValueStore.remove(context, storeKey);
            return true;
        }
        String dateTime = datas[0];
        // Passes on a new day or while under the limit. For example, with dailyLimit 5, today|4
        // passes and today|5 fails.
        if (!CommonUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd").equals(dateTime) || Integer.parseInt(datas[1]) < dailyLimit) {
            return true;
        }
        return false;
    }

    @Override
    public final int getValue() {
        int value;
        // For example, maxValue 10 gives 10 here. With connection type 1 and defaultValue 0, the
        // result is Integer.MAX_VALUE, which acts as no cap.
        if (DeviceInfo.getConnectionType(context) != 1 && maxValue > 0) {
            value = maxValue;
        } else if (defaultValue <= 0 || defaultValue >= Integer.MAX_VALUE) {
            value = Integer.MAX_VALUE;
        } else {
            value = defaultValue;
        }
        // The chain reports the largest value among its conditions.
        if (this.next != null) {
            return Math.max(value, this.next.getValue());
        }
        return value;
    }
}
