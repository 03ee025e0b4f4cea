/*
 * Checks a user-entered alert threshold against the quote held in the shared static field, and
 * turns a triggered alert record into display strings. checkValue parses the text and applies the
 * rules for the alert kind. It then shows a toast with either an error or a preview of the
 * resulting move or price, and clears the input on error only when its flag is set.
 * formatHistoryWarning builds a FormatInfo holding absolute and relative times, content text
 * chosen by alert kind and two label/value pairs, then stores it on the record, where the history
 * list adapter reads it.
 */
package com.dx168.efsmobile.warning;

import android.text.format.DateUtils;
import android.widget.EditText;

import com.nortevio.data.warning.HistoryWarning;
import com.nortevio.data.warning.WarningItem;
import com.nortevio.tools.BigDecimalUtil;
import com.nortevio.tools.ToastUtil;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.text.SimpleDateFormat;

public class WarningUtil {

    /**
     * Quote that checkValue validates against; while it is null every input is accepted without
     * parsing or any toast.
     */
    public static QuoteWrap quote;

    /**
     * Returns false when the text does not parse or breaks the rule for the alert kind, and true
     * otherwise, including for kinds the switch does not handle. Error toasts show whatever the
     * flag is; the flag only decides whether a rejected field is cleared and whether an accepted
     * value gets a preview toast or the current toast is cancelled.
     */
    public static boolean checkValue(String valueStr, EditText editText, WarningItem warningItem, boolean toast) {
        if (quote == null) {
            return true;
        }
        double dis;
        double lastPrice = quote.getLastPrice();
        double value = 0;
        try {
            // Any parse failure, such as null, empty or non-numeric text, returns false at once
            // with no toast and no clearing.
            value = Double.parseDouble(valueStr);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        switch (warningItem) {
            // Price-above kinds need a value strictly above the latest price and below 100000. The
            // preview is the gap as a percent of the latest price: latest 10, value 11 gives 1 /
            // 10 * 100 = 10.
            case BUY_ONE_PRICE_MAX:
            case PRICE_2_MAX:
                if (value <= lastPrice) {
                    ToastUtil.getInstance().showToast("目标价必须高于最新价");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else if (value >= 100000) {
                    ToastUtil.getInstance().showToast("目标价过高");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else {
                    if (toast) {
                        dis = Math.abs(value - lastPrice);
                        dis = dis / lastPrice * 100;
                        ToastUtil.getInstance().showToast("较最新价涨 " + BigDecimalUtil.format(dis, 2) + "%");
                    } else {
                        ToastUtil.getInstance().cancel();
                    }
                }
                break;
            // Price-below kinds need a value strictly below the latest price and above 0. The
            // preview is the drop as a percent of the latest price: latest 10, value 9 gives 10.
            case SELL_ONE_PRICE_MIN:
            case PRICE_2_MIN:
                if (value >= lastPrice) {
                    ToastUtil.getInstance().showToast("目标价必须低于最新价");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else if (value <= 0) {
                    ToastUtil.getInstance().showToast("目标价不能为0");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else {
                    if (toast) {
                        dis = Math.abs(value - lastPrice);
                        dis = dis / lastPrice * 100;
                        ToastUtil.getInstance().showToast("较最新价跌 " + BigDecimalUtil.format(dis, 2) + "%");
                    } else {
                        ToastUtil.getInstance().cancel();
                    }
                }
                break;
            // The value is a percent rise and must lie strictly between 0 and 100. The preview
            // price is taken from the previous close: close 20, value 5 gives 20 * 1.05 = 21,
            // shown with the quote's decimal count.
            case MAX_IN_CREASE:
                if (value >= 100) {
                    ToastUtil.getInstance().showToast("目标涨幅过大");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else if (value <= 0) {
                    ToastUtil.getInstance().showToast("目标涨幅不能为0");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else {
                    if (toast) {
                        dis = quote.getPreClosePrice().doubleValue() * (1 + value / 100);
                        ToastUtil.getInstance().showToast("股价 " + BigDecimalUtil.format(dis, quote.getDecimalNum()));
                    } else {
                        ToastUtil.getInstance().cancel();
                    }
                }
                break;
            // Same range rules as MAX_IN_CREASE, but the preview price is based on the latest
            // price instead of the previous close.
            case THREE_MINUTE_MAX_INCRE:
                if (value >= 100) {
                    ToastUtil.getInstance().showToast("目标涨幅过大");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else if (value <= 0) {
                    ToastUtil.getInstance().showToast("目标涨幅不能为0");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else {
                    if (toast) {
                        dis = lastPrice * (1 + value / 100);
                        ToastUtil.getInstance().showToast("股价 " + BigDecimalUtil.format(dis, quote.getDecimalNum()));
                    } else {
                        ToastUtil.getInstance().cancel();
                    }
                }
                break;
            // The value is a percent fall strictly between 0 and 100. The preview price is the
            // previous close times (1 - value / 100): close 20, value 5 gives 19.
            case MIN_DECLINES:
                if (value >= 100) {
                    ToastUtil.getInstance().showToast("目标跌幅过大");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else if (value <= 0) {
                    ToastUtil.getInstance().showToast("目标跌幅不能为0");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else {
                    if (toast) {
                        dis = quote.getPreClosePrice().doubleValue() * (1 - value / 100);
                        ToastUtil.getInstance().showToast("股价 " + BigDecimalUtil.format(dis, quote.getDecimalNum()));
                    } else {
                        ToastUtil.getInstance().cancel();
                    }
                }
                break;
            // Same as MIN_DECLINES, but the preview price is based on the latest price.
            case THREE_MINUTE_MIN_IDEC:
                if (value >= 100) {
                    ToastUtil.getInstance().showToast("目标跌幅过大");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else if (value <= 0) {
                    ToastUtil.getInstance().showToast("目标跌幅不能为0");
                    if (toast) {
                        editText.setText("");
                    }
                    return false;
                } else {
                    if (toast) {
                        dis = lastPrice * (1 - value / 100);
                        ToastUtil.getInstance().showToast("股价 " + BigDecimalUtil.format(dis, quote.getDecimalNum()));
                    } else {
                        ToastUtil.getInstance().cancel();
                    }
                }
                break;
            // Other kinds are accepted without any range check or toast.
            default:
                break;
        }
        return true;
    }

    /**
     * triTime is treated as seconds and multiplied by 1000L into epoch milliseconds; the long
     * literal keeps the product in long arithmetic. The record's formatInfo is replaced on every
     * call.
     */
    public static void formatHistoryWarning(HistoryWarning historyWarning) {
        HistoryWarning.FormatInfo formatInfo = new HistoryWarning.FormatInfo();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        formatInfo.formatTime = sdf.format(historyWarning.triTime * 1000L);

        // The relative time is HH:mm for today. If adding one day (86400000 ms) lands on today,
        // the time is yesterday's and gets a prefix; anything older gets the date without seconds.
        if (DateUtils.isToday(historyWarning.triTime * 1000L)) {
            sdf = new SimpleDateFormat("HH:mm");
            formatInfo.transformTime = sdf.format(historyWarning.triTime * 1000L);
        } else if (DateUtils.isToday(historyWarning.triTime * 1000L + 86400000)) {
            sdf = new SimpleDateFormat("HH:mm");
            formatInfo.transformTime = "昨天 " + sdf.format(historyWarning.triTime * 1000L);
        } else {
            sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            formatInfo.transformTime = sdf.format(historyWarning.triTime * 1000L);
        }

        // The lookup can yield null. In that case the record's own content text is used and
        // contentValue stays unset, which the adapter treats as empty.
        WarningItem warningItem = WarningItem.getItemByType(historyWarning.type);
        // This kind has no preset value, so contentValue is empty and the adapter hides that view.
        if (warningItem == WarningItem.DAY_MAX_PRICE) {
            formatInfo.content = warningItem.introduce;
            formatInfo.contentValue = "";
        } else if (warningItem != null) {
            formatInfo.content = warningItem.introduce + "您预设的";
            // N_DAY_VOLUME_MAX shows preset2 with optionalSurfix; every other known kind shows
            // preset1 formatted with 2 as the digit argument, plus valueSurfix.
            if (warningItem == WarningItem.N_DAY_VOLUME_MAX) {
                formatInfo.contentValue = historyWarning.preset2 + warningItem.optionalSurfix;
            } else {
                formatInfo.contentValue = BigDecimalUtil.format(historyWarning.preset1, 2) + warningItem.valueSurfix;
            }
        } else {
            formatInfo.content = historyWarning.content;
        }

        formatInfo.info1 = "最新价：";
        formatInfo.value1 = BigDecimalUtil.format(historyWarning.lastPrice, 2);
        // The second pair shows volume for N_DAY_VOLUME_MAX. Otherwise addition is read as a
        // fraction and scaled to a percent, so 0.035 becomes 3.5 followed by "%".
        if (warningItem == WarningItem.N_DAY_VOLUME_MAX) {
            formatInfo.info2 = "成交量：";
            formatInfo.value2 = BigDecimalUtil.format(historyWarning.addition, 2);
        } else {
            formatInfo.info2 = "涨跌幅：";
            formatInfo.value2 = BigDecimalUtil.format(historyWarning.addition * 100, 2) + "%";
        }
        historyWarning.formatInfo = formatInfo;
    }

}
