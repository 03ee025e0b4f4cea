/*
 * Formats one system alarm into Android TextViews through a fluent builder. with wraps the alarm,
 * setCustomColor replaces the three text colours, and the two handle methods fill a name view and
 * a value view, each returning the helper for chaining. The value text depends on the alarm's rule
 * sub-type and is read from its price, its change or its JSON content. The text colour comes from
 * the sub-type's colour type, where QUOTE follows the sign of the last change. A null alarm or
 * view makes a handle method return without doing anything.
 */
package com.obnoria.quoteqas.util;

import android.text.TextUtils;
import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.tools.BigDecimalUtil;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.data.AlarmColorType;
import com.obnoria.quoteqas.data.AlarmType;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmViewHelper {

    private static final String TAG = "AlarmViewHelper";

    private static final String DEFAULT = "--";

    public static AlarmViewHelper with(Sysalarm.SysAlarm alarmData) {
        return new AlarmViewHelper(alarmData);
    }

    /**
     * Colours by slot: 0 for positive, 1 for negative and 2 for default, matching setCustomColor's
     * parameter order and setTextColor's lookup.
     */
    private int []colors;
    private Sysalarm.SysAlarm alarmData;

    private AlarmViewHelper(Sysalarm.SysAlarm alarmData) {
        this.alarmData = alarmData;
        colors = new int[3];
        colors[0] = -1364691;
        colors[1] = -13653711;
        colors[2] = -14930626;
    }

    public AlarmViewHelper setCustomColor(int positive, int negative, int defaultColor) {
        colors[0] = positive;
        colors[1] = negative;
        colors[2] = defaultColor;

        return this;
    }

    public AlarmViewHelper handleAlarmNameView(TextView nameView, boolean isColor) {
        if (checkNull(alarmData) || checkNull(nameView)) {
            return this;
        }
        nameView.setText(TextUtils.isEmpty(alarmData.getRuleSubTypeName()) ? DEFAULT : alarmData.getRuleSubTypeName());
        if (isColor) {
            AlarmType alarmType = AlarmType.getFromType(alarmData.getRuleSubType());
            // Sub-types with no AlarmType are coloured like QUOTE, by the sign of the last change.
            AlarmColorType colorType = alarmType == null ? AlarmColorType.QUOTE : alarmType.getColorType();
            setTextColor(nameView, colorType);
        }
        return this;
    }

    public AlarmViewHelper handleTypeValueView(TextView valueView, boolean isColor) {
        if (checkNull(alarmData) || checkNull(valueView)) {
            return this;
        }
        AlarmType alarmType = AlarmType.getFromType(alarmData.getRuleSubType());
        // A sub-type with no AlarmType shows "--"; a known type that has no case below leaves the
        // view's text unchanged.
        if (alarmType == null) {
            valueView.setText(DEFAULT);
        } else {
            String content = alarmData.getAlarmContent();
            try {
                switch (alarmType) {
                    case ALARM_7:
                    case ALARM_8:
                    case ALARM_9:
                    case ALARM_10:
                        double price = alarmData.getLastPrice();
                        // A price of zero or less shows "--"; otherwise the price is formatted to
                        // two decimals.
                        valueView.setText(price <= 0 ? DEFAULT : BigDecimalUtil.format(price, 2));
                        if (isColor) {
                            setTextColor(valueView, AlarmColorType.QUOTE);
                        }
                        break;
                    case ALARM_37:
                    case ALARM_38:
                        // getInt throws JSONException when the key is missing, and the catch turns
                        // that into "--"; a nonzero volume is formatted by setVolume and followed
                        // by 手.
                        int tickVol = new JSONObject(content).getInt("TICK_VOL");
                        valueView.setText(tickVol == 0 ? DEFAULT : String.format("%s手", DataHelper.setVolume(null, tickVol)));
                        if (isColor) {
                            setTextColor(valueView, alarmType.getColorType());
                        }
                        break;
                    case ALARM_21:
                    case ALARM_22:
                    case ALARM_39:
                    case ALARM_40:
                    case ALARM_41:
                    case ALARM_42:
                    case ALARM_43:
                    case ALARM_44:
                    case ALARM_45:
                    case ALARM_46:
                    case ALARM_50:
                    case ALARM_51:
                        double upDown = alarmData.getLastUpDown();
                        // Scaled by 100 before formatting, so a change of 0.0123 is passed as
                        // 1.23.
                        DataHelper.setRateWithSymbol(valueView, upDown * 100, 0.0, false);
                        if (isColor) {
                            setTextColor(valueView, AlarmColorType.QUOTE);
                        }
                        break;
                    case ALARM_47:
                    case ALARM_48:
                    case ALARM_49:
                        JSONObject json = new JSONObject(content);
                        int averageVol = json.getInt("PRE_MIN12_AVG_VOL");
                        int minuteVol = json.getInt("MIN3_AVG_VOL");
                        // Either key being 0 shows "--", which also keeps the division below from
                        // dividing by zero.
                        if (minuteVol == 0 || averageVol == 0) {
                            valueView.setText("--");
                        } else {
                            // MIN3_AVG_VOL divided by PRE_MIN12_AVG_VOL: 3000 over 1000 gives 3.0,
                            // which is formatted with 0 decimals and followed by 倍.
                            double volumeRatio = (double) minuteVol / (double) averageVol;
                            String numberX = BigDecimalUtil.format(volumeRatio, 0) + "倍";
                            valueView.setText(numberX);
                        }
                        if (isColor) {
                            setTextColor(valueView, alarmType.getColorType());
                        }
                        break;
                }
            } catch (JSONException e) {
                valueView.setText(DEFAULT);
                e.printStackTrace();
            }
        }
        return this;
    }

    private void setTextColor(TextView view, AlarmColorType colorType) {
        // QUOTE resolves to DEFAULT, POSITIVE or NEGATIVE by the sign of the last change; for
        // example, -0.02 picks colors[1].
        if (colorType == AlarmColorType.QUOTE) {
            if (alarmData.getLastUpDown() == 0) {
                colorType = AlarmColorType.DEFAULT;
            } else if (alarmData.getLastUpDown() > 0) {
                colorType = AlarmColorType.POSITIVE;
            } else {
                colorType = AlarmColorType.NEGATIVE;
            }
        }
        // Any other colour type leaves the view's colour unchanged.
        if (colorType == AlarmColorType.POSITIVE) {
            view.setTextColor(colors[0]);
        } else if (colorType == AlarmColorType.NEGATIVE) {
            view.setTextColor(colors[1]);
        } else if (colorType == AlarmColorType.DEFAULT) {
            view.setTextColor(colors[2]);
        }
    }

    private boolean checkNull(Object object) {
        return object == null;
    }
}
