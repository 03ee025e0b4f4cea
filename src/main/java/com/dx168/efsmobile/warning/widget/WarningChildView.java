/*
 * One editable warning-condition row with a description, an on/off toggle and, depending on the
 * item, a numeric EditText, a Spinner of options, or the toggle alone. The constructor inflates
 * and binds the layout. initView then picks the row type: a value hint gives an edit row, optional
 * values give a spinner row, and anything else gives a switch row. Unless the row is disabled,
 * initView wires listeners that keep the toggle and the input consistent: choosing a spinner item
 * or focusing the edit turns the toggle on, and unchecking it clears the text. Every toggle change
 * notifies the CheckChangedListener and posts a CheckedChangeEvent. setValue loads a saved value,
 * and getValue reads it back in a form that depends on the type.
 */
package com.dx168.efsmobile.warning.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.data.warning.WarningItem;
import com.nortevio.tools.BigDecimalUtil;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.warning.WarningEvent;
import com.dx168.efsmobile.warning.WarningUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WarningChildView extends LinearLayout {

    /**
     * Row kinds; initView chooses one once, based on which WarningItem fields are set.
     */
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_OPTIONAL = 2;
    public static final int TYPE_SWITCH = 3;

    private int viewType;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tb_switch)
    ToggleButton tbSwitch;
    @BindView(R.id.et_value)
    EditText etValue;
    @BindView(R.id.tv_et_surfix)
    TextView tvEtSurfix;
    @BindView(R.id.tv_sp_surfix)
    TextView tvSpSurfix;
    @BindView(R.id.sp_values)
    Spinner spValues;
    @BindView(R.id.sp_empty)
    Space vEmpty;

    private final WarningItem item;
    private CheckChangedListener checkedChangedlistener;
    /**
     * Number of decimal places used to format the edit row's value in setValue and on focus loss.
     */
    private int decimalNum;
    // Set while the text is changed programmatically so the next change is not re-validated
    private boolean etFlag;

    public WarningChildView(Context context, WarningItem item, int decimalNum, boolean isDisabled) {
        super(context);
        this.item = item;
        this.decimalNum = decimalNum;
        LayoutInflater.from(context).inflate(R.layout.item_warning_setting_child, this, true);
        ButterKnife.bind(this);
        initView(context, item, isDisabled);
    }

    private void initView(Context context, WarningItem item, boolean isDisabled) {
        tvIntroduce.setText(item.introduce);
        // This runs before the listener is attached, so the initial state reports nothing to the
        // listener or the bus.
        tbSwitch.setChecked(false);
        tbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkedChangedlistener != null) {
                checkedChangedlistener.onCheckedChanged(isChecked);
            }
            // Posted on every change, including programmatic ones from setValue, spinner selection
            // and focus changes.
            BusProvider.getInstance().post(new WarningEvent.CheckedChangeEvent());
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // valueHint takes precedence over optionalValues when both are set.
        if (!TextUtils.isEmpty(item.valueHint)) {
            viewType = TYPE_EDIT;
            etValue.setVisibility(VISIBLE);
            etValue.setHint(item.valueHint);
            if (!TextUtils.isEmpty(item.valueSurfix)) {
                tvEtSurfix.setVisibility(VISIBLE);
                tvEtSurfix.setText(item.valueSurfix);
            }
        } else if (item.optionalValues != null){
            viewType = TYPE_OPTIONAL;
            spValues.setVisibility(VISIBLE);
            spValues.setAdapter(new ArrayAdapter<String>(context,
                    R.layout.item_warning_setting_spinner, item.optionalValues));
            // Marks the initial selection callback so it does not turn the switch on
            spValues.setTag(true);
            if (!TextUtils.isEmpty(item.optionalSurfix)) {
                tvSpSurfix.setVisibility(VISIBLE);
                tvSpSurfix.setText(item.optionalSurfix);
            }
        } else {
            viewType = TYPE_SWITCH;
            vEmpty.setVisibility(VISIBLE);
        }

        if (isDisabled) {
            // showDisableAlert returns true, so every touch is consumed and the controls never
            // react; no value listeners are attached in this branch.
            tbSwitch.setOnTouchListener((v, event) -> showDisableAlert(event));
            etValue.setOnTouchListener((v, event) -> showDisableAlert(event));
            spValues.setOnTouchListener((v, event) -> showDisableAlert(event));
        } else {
            // TYPE_SWITCH needs no case: the toggle listener set above already reports its
            // changes.
            switch (viewType) {
                case TYPE_OPTIONAL:
                    spValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            NBSActionInstrumentation.onItemSelectedEnter(view, position, this);
                            // The first selection callback consumes the tag and returns early;
                            // each later selection turns the toggle on.
                            if (spValues.getTag() != null) {
                                if ((boolean) spValues.getTag()) {
                                    spValues.setTag(null);
                                    NBSActionInstrumentation.onItemSelectedExit();
                                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                                    return;
                                }
                            }
                            tbSwitch.setChecked(true);
                            NBSActionInstrumentation.onItemSelectedExit();
                            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    break;
                case TYPE_EDIT:
                    etValue.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Typing just "." is rewritten to "0."; that setText re-enters
                            // onTextChanged with etFlag true, which only flips the flag back.
                            if (!etFlag) {
                                if (TextUtils.equals(s.toString(), ".")) {
                                    etFlag = true;
                                    etValue.setText("0.");
                                    etValue.setSelection(etValue.getText().length());
                                } else if (!TextUtils.isEmpty(etValue.getText().toString())) {
                                    // Non-empty typed text goes to WarningUtil.checkValue with
                                    // false, while focus loss passes true.
                                    WarningUtil.checkValue(etValue.getText().toString(), etValue, item, false);
                                }
                            } else {
                                // Flipping back rather than leaving the flag set means only the
                                // single programmatic change is skipped.
                                etFlag = !etFlag;
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    // The focus listener and text watcher exist only for enabled edit rows.
                    etValue.setOnFocusChangeListener((v, hasFocus) -> {
                        if (!hasFocus && !TextUtils.isEmpty(etValue.getText().toString())) {
                            // The flag is set first so the reformatting setText below is not
                            // validated again by onTextChanged.
                            etFlag = true;
                            etValue.setText(BigDecimalUtil.format(Double.parseDouble(etValue.getText().toString()), decimalNum));
                            WarningUtil.checkValue(etValue.getText().toString(), etValue, item, true);
                        }
                        // Gaining focus always turns the toggle on; losing focus turns it off only
                        // when the text is empty.
                        tbSwitch.setChecked(!(!hasFocus && TextUtils.isEmpty(etValue.getText().toString())));
                    });

                    // CompoundButton flips its checked state before calling the click listener, so
                    // isChecked here is already the new state.
                    tbSwitch.setOnClickListener(v -> {
                        if (tbSwitch.isChecked()) {
                            DeviceUtils.showInputSoftFromWindowMethod(context, etValue);
                        } else {
                            // Clearing the text and focus fires the focus listener with empty
                            // text, which keeps the toggle off.
                            etValue.setText("");
                            if (etValue.hasFocus()) {
                                DeviceUtils.hideInputSoftFromWindowMethod(context, etValue);
                                etValue.clearFocus();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    break;
            }
        }
    }

    /**
     * Shows a toast only on ACTION_DOWN, so each gesture produces one toast, yet every event is
     * consumed.
     */
    private boolean showDisableAlert(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ToastUtil.getInstance().showToast("请先选择预警股票");
        }
        return true;
    }

    public WarningItem getWarningItem() {
        return item;
    }
    
    /**
     * An empty value, or one equal to zero, leaves the row untouched, so zero means off.
     * Float.valueOf throws on non-numeric text. A spinner value must exactly match an option; if
     * none matches, the selection stays as it is but the toggle is still turned on.
     */
    public void setValue(String value) {
        if (!TextUtils.isEmpty(value) && Float.valueOf(value) != 0) {
            tbSwitch.setChecked(true);
            switch (viewType) {
                case TYPE_OPTIONAL:
                    for (int i = 0; i < item.optionalValues.length; i++) {
                        if (item.optionalValues[i].equals(value)) {
                            spValues.setSelection(i);
                            break;
                        }
                    }
                    break;
                case TYPE_EDIT:
                    etValue.setText(BigDecimalUtil.format(Double.parseDouble(value), decimalNum));
                    break;
            }
        }
    }

    /**
     * The return type varies: a checked spinner gives the selected option, a checked edit gives a
     * Float (0f when empty), and a checked switch gives Integer 1. An unchecked spinner gives "",
     * and every other unchecked row gives Integer 0.
     */
    public Object getValue() {
        if (tbSwitch.isChecked()) {
            switch (viewType) {
                case TYPE_OPTIONAL:
                    return spValues.getSelectedItem();
                case TYPE_EDIT:
                    String et = etValue.getText().toString();
                    return (TextUtils.isEmpty(et)) ? 0f : Float.valueOf(et);
                case TYPE_SWITCH:
                    return 1;
            }
        } else {
            if (viewType == TYPE_OPTIONAL) {
                return "";
            }
        }
        return 0;
    }

    /**
     * Holds only one listener; a later call replaces the earlier one.
     */
    public void setCheckedChangedlistener(CheckChangedListener listener) {
        this.checkedChangedlistener = listener;
    }

    public interface CheckChangedListener {
        void onCheckedChanged(boolean isChecked);
    }
}
