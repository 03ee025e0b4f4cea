/*
 * Maps alarm codes from the quote system to a display label and a color category. The
 * `getFromType` lookup builds its code table lazily from `values()` on first use, and the color
 * resolver picks a color for one received alarm.
 */
package com.obnoria.quoteqas.data;

import com.alvelor.quote.Sysalarm;

import java.util.HashMap;
import java.util.Map;

public enum  AlarmType {
    ALARM_7("7", "封涨停板", AlarmColorType.POSITIVE),
    ALARM_8("8", "封跌停板", AlarmColorType.NEGATIVE),
    ALARM_9("9", "打开涨停", AlarmColorType.POSITIVE),
    ALARM_10("10", "打开跌停", AlarmColorType.NEGATIVE),
    ALARM_21("21", "60日新高", AlarmColorType.POSITIVE),
    ALARM_22("22", "60日新低", AlarmColorType.NEGATIVE),
    ALARM_37("37", "大笔买入", AlarmColorType.POSITIVE),
    ALARM_38("38", "大笔卖出", AlarmColorType.NEGATIVE),
    ALARM_39("39", "单笔冲涨", AlarmColorType.POSITIVE),
    ALARM_40("40", "单笔冲跌", AlarmColorType.NEGATIVE),
    ALARM_41("41", "加速拉升", AlarmColorType.POSITIVE),
    ALARM_42("42", "加速下跌", AlarmColorType.NEGATIVE),
    ALARM_43("43", "高位回落", AlarmColorType.NEGATIVE),
    ALARM_44("44", "低位反弹", AlarmColorType.POSITIVE),
    ALARM_45("45", "撑杆跳高", AlarmColorType.POSITIVE),
    ALARM_46("46", "平台跳水", AlarmColorType.NEGATIVE),
    ALARM_47("47", "区间放量(涨)", AlarmColorType.POSITIVE),
    ALARM_48("48", "区间放量(跌)", AlarmColorType.NEGATIVE),
    ALARM_49("49", "区间放量(平)", AlarmColorType.DEFAULT),
    ALARM_50("50", "大幅上涨", AlarmColorType.POSITIVE),
    ALARM_51("51", "大幅下跌", AlarmColorType.NEGATIVE),
    /**
     * Combined code for the three interval-volume alarms; `getFromType` only returns it for the
     * exact string "47_48_49", never for 47, 48 or 49 alone.
     */
    ALARM_1000("47_48_49", "区间放量", AlarmColorType.DEFAULT),

    ;

    private String type;
    private String explain;
    private AlarmColorType colorType;

    public String getType() {
        return type;
    }

    public String getExplain() {
        return explain;
    }

    public AlarmColorType getColorType() { return colorType; }

    /**
     * Only the `QUOTE` category depends on the alarm: the sign of `lastUpDown` chooses the color,
     * so 0 gives `DEFAULT`, 1.2 gives `POSITIVE` and -0.5 gives `NEGATIVE`. Every other category
     * is returned unchanged.
     */
    public AlarmColorType getColorTypeWithSysalarm(Sysalarm.SysAlarm alarm) {
        if (colorType == AlarmColorType.QUOTE) {
            return (alarm.getLastUpDown() == 0) ? AlarmColorType.DEFAULT : (alarm.getLastUpDown() > 0 ?  AlarmColorType.POSITIVE : AlarmColorType.NEGATIVE );
        }
        return colorType;
    }

    /**
     * Code-to-constant table, filled on the first lookup rather than at class load.
     */
    private static Map<String, AlarmType> typeMap;

    private AlarmType(String type, String explain, AlarmColorType colorType) {
        this.type = type;
        this.explain = explain;
        this.colorType = colorType;
    }

    /**
     * Rebuilds the table whenever it is null or empty. An unknown code, or null, yields null, so
     * callers must check the result.
     */
    public static AlarmType getFromType(String type) {
        if(typeMap == null || typeMap.isEmpty()){
            typeMap = new HashMap<>();
            for(AlarmType itemAlarm : AlarmType.values()){
                typeMap.put(itemAlarm.type, itemAlarm);
            }
        }
        return typeMap.get(type);
    }
}
