/*
 * Shows a bottom popup for choosing a province, a city and, where one exists, a county, one level
 * at a time in a single list. The region tree is read from dynamic config on an IO thread the
 * first time it is needed and is then kept in addressLocation, which the three lookup helpers
 * search. Content-item clicks, hot-city clicks and taps on the three breadcrumb labels all reload
 * addressContentAdapter with a list, a level (0, 1 or 2) and a name, and show or hide the hot-city
 * header to match. setSelectLocation should run before showAtLocation, because initLocationData
 * reads defaultLocation to choose the opening level. Finishing a path joins the chosen names with
 * spaces and hands the result to the finish listener.
 */
package com.dx168.efsmobile.me.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.AddressLocation;
import com.nortevio.data.AddressLocation.City;
import com.nortevio.data.AddressLocation.Province;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.adapter.NewHeaderFooterRecyclerAdapter;
import com.dx168.efsmobile.me.adapter.SelectAddressContentAdapter;
import com.dx168.efsmobile.me.adapter.SelectAddressHeaderAdapter;
import com.altavex.app.DynamicConfig;
import com.altavex.base.config.DynamicConfigHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选择地址
 */
public class SelectAddressWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * Used for inflating views and reading resources. Before API 22 showAtLocation casts it to
     * Activity, so on those versions it must be an Activity.
     */
    private Context context;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.view_dot_second)
    View viewDotSecond;
    @BindView(R.id.view_dot_third)
    View viewDotThird;
    @BindView(R.id.group_third)
    Group groupThird;
    @BindView(R.id.tv_first_location)
    TextView tvFirstLocation;
    @BindView(R.id.tv_second_location)
    TextView tvSecondLocation;
    @BindView(R.id.tv_third_location)
    TextView tvThirdLocation;
    @BindView(R.id.ll_level_location)
    ConstraintLayout llLevelLocation;
    @BindView(R.id.view_divider)
    View viewDivider;
    private NewHeaderFooterRecyclerAdapter newHeaderFooterRecyclerAdapter;
    private SelectAddressContentAdapter addressContentAdapter;
    private SelectAddressHeaderAdapter addressHeaderAdapter;
    /**
     * Holds regions and hotCities. It stays null until a config load succeeds, and while it is
     * null every lookup helper returns null.
     */
    private AddressLocation addressLocation;
    private PopupWindow.OnDismissListener onDismissListener;
    /**
     * The pending config load. onDismiss disposes it so a late result does not update a dismissed
     * window.
     */
    private Disposable disposable;
    /**
     * Space-separated "province city" or "province city county" text from setSelectLocation.
     */
    private String defaultLocation;
    /**
     * Kept as a field so the same header can be removed and later re-added. The tv_first_location
     * tap re-adds it only when getHeaderView() returns null.
     */
    private View addressHeaderView;//热门城市头部

    public SelectAddressWindow(Context context) {
        // The width matches the parent and the height is fixed at 500dp, converted to pixels.
        super(ViewGroup.LayoutParams.MATCH_PARENT, (int) SysUtils.dp2px(context, 500));
        this.context = context;
        setContentView(LayoutInflater.from(context).inflate(R.layout.widget_select_address, null));
        setOutsideTouchable(true);
        // Together with setOutsideTouchable, this lets taps outside the popup and the back key
        // dismiss it.
        setFocusable(true);
        initView();
    }

    private void initView() {
        // Must run before anything else here, since recyclerView and the labels are null until
        // bound.
        ButterKnife.bind(this, getContentView());

        // recyclerView is passed only as the layout-params parent, and attachToRoot is false
        // because the header is added through the wrapping adapter.
        addressHeaderView = LayoutInflater.from(context).inflate(R.layout.select_address_header, recyclerView, false);
        initHotCityView(addressHeaderView);

        addressContentAdapter = new SelectAddressContentAdapter(context);
        // The wrapper places the hot-city header above the content rows produced by
        // addressContentAdapter.
        newHeaderFooterRecyclerAdapter = new NewHeaderFooterRecyclerAdapter(addressContentAdapter);
        newHeaderFooterRecyclerAdapter.addHeaderView(addressHeaderView);

        recyclerView.setAdapter(newHeaderFooterRecyclerAdapter);

        //内容地址点击监听
        addressContentAdapter.setOnAddressItemClickListener((data, level) -> {

            // Any pick from the content list reveals the breadcrumb row. The level argument tells
            // which column was tapped: 0 is a province, 1 a city and 2 a county.
            llLevelLocation.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            switch (level) {
                case 0:
                    tvFirstLocation.setText(data);
                    tvSecondLocation.setText("请选择城市");
                    tvFirstLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                    tvSecondLocation.setTextColor(context.getResources().getColor(R.color.color_common_btn_end));
                    groupThird.setVisibility(View.GONE);
                    newHeaderFooterRecyclerAdapter.removeHeaderView(addressHeaderView);
                    viewDotSecond.setBackground(context.getResources().getDrawable(R.drawable.bg_address_dot_hollow));

                    // The list is reloaded at level 1 with only the chosen province, so its cities
                    // are what appear next.
                    Province provinceByProvinceName = getProvinceByProvinceName(data);
                    addressContentAdapter.setDatas(new ArrayList<Province>() {{
                        add(provinceByProvinceName);
                    }}, 1, data);
                    break;
                case 1:
                    // getAreaByCity returns null both when the city has no counties and when it is
                    // not found. Either case ends the selection at two levels, for example "P"
                    // plus "C" gives "P C".
                    Province areaByCity = getAreaByCity(data);
                    //没有县
                    if (areaByCity == null) {
                        dismiss();
                        String selectAddress = tvFirstLocation.getText().toString() + " " + data;
                        if (onAddressFinishClickListener != null) {
                            onAddressFinishClickListener.OnAddressFinishClick(selectAddress);
                        }
                        return;
                    }

                    // The city has counties, so the third breadcrumb is shown with a prompt and
                    // the list moves to level 2 with a copy that holds only this city.
                    tvSecondLocation.setText(data);
                    tvFirstLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                    tvSecondLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                    tvThirdLocation.setTextColor(context.getResources().getColor(R.color.color_common_btn_end));
                    groupThird.setVisibility(View.VISIBLE);
                    viewDotSecond.setBackground(context.getResources().getDrawable(R.drawable.bg_address_dot));
                    viewDotThird.setBackground(context.getResources().getDrawable(R.drawable.bg_address_dot_hollow));
                    tvThirdLocation.setText("请选择县区");
                    addressContentAdapter.setDatas(new ArrayList<Province>() {{
                        add(areaByCity);
                    }}, 2, data);
                    break;
                case 2:
                    // The final pick joins all three labels, for example "P", "C" and "D" give "P
                    // C D".
                    String selectAddress = tvFirstLocation.getText().toString() + " " + tvSecondLocation.getText().toString() + " " + data;
                    if (onAddressFinishClickListener != null) {
                        onAddressFinishClickListener.OnAddressFinishClick(selectAddress);
                    }
                    dismiss();
                    break;
            }
        });
    }

    //热门地址
    private void initHotCityView(View view) {
        // A five-column grid of hot cities. Nested scrolling is off so that the outer list handles
        // the scroll.
        RecyclerView addressHeaderRecyclerView = view.findViewById(R.id.recycler_hot_city);
        addressHeaderRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        addressHeaderRecyclerView.setLayoutManager(layoutManager);

        addressHeaderAdapter = new SelectAddressHeaderAdapter(R.layout.item_select_address_header);
        addressHeaderRecyclerView.setAdapter(addressHeaderAdapter);

        // A hot city jumps straight to the county level. The province label comes from the
        // province that contains the city. When getAreaByCity returns null, only the header is
        // removed and the breadcrumb shown, and the labels and list keep their earlier state.
        addressHeaderAdapter.setOnHotCityClickListener(data -> {
            llLevelLocation.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            newHeaderFooterRecyclerAdapter.removeHeaderView(addressHeaderView);
            Province areaByCity = getAreaByCity(data);
            if (areaByCity != null) {
                tvFirstLocation.setText(areaByCity.name);
                tvSecondLocation.setText(data);
                tvThirdLocation.setText("请选择县");
                viewDotThird.setBackground(context.getResources().getDrawable(R.drawable.bg_address_dot_hollow));
                addressContentAdapter.setDatas(new ArrayList<Province>() {{
                    add(areaByCity);
                }}, 2, null);

                tvFirstLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                tvSecondLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                tvThirdLocation.setTextColor(context.getResources().getColor(R.color.color_common_btn_end));
            }
        });
    }

    //已选择的地区
    public void setSelectLocation(String selectLocation) {
        // "P C" sets two labels, hides the third and colours the second. "P C D" shows and colours
        // the third. Any other token count of 2 or more takes the two-level branch. Input with
        // fewer than 2 tokens leaves the breadcrumb visible but the labels unchanged.
        defaultLocation = selectLocation;
        llLevelLocation.setVisibility(TextUtils.isEmpty(defaultLocation) ? View.GONE : View.VISIBLE);
        viewDivider.setVisibility(TextUtils.isEmpty(defaultLocation) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(selectLocation)) return;

        // The text is split on single spaces, so a doubled space yields an empty token and shifts
        // the later names.
        String[] split = selectLocation.trim().split(" ");
        if (split.length < 2) {
            return;
        }
        String provinceLocation = split[0];
        String cityLocation = split[1];
        tvFirstLocation.setText(provinceLocation);
        tvSecondLocation.setText(cityLocation);

        if (split.length == 3) {
            String level3Location = split[2];
            groupThird.setVisibility(View.VISIBLE);
            tvThirdLocation.setText(level3Location);
            tvThirdLocation.setTextColor(context.getResources().getColor(R.color.color_common_btn_end));
        } else {
            groupThird.setVisibility(View.GONE);
            tvSecondLocation.setTextColor(context.getResources().getColor(R.color.color_common_btn_end));
        }
    }

    public void showAtLocation(View parent) {
        setAnimationStyle(R.style.animation_prelogin);
        setOnDismissListener(this);

        // From API 22 the popup is attached in the decor and placed by gravity alone. Older
        // versions lift it by the decor height minus the visible frame bottom, for example 1920 -
        // 1776 = 144px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setAttachedInDecor(true);
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            Rect rect = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ((Activity) context).getWindow().getDecorView().getHeight() - rect.bottom);
        }
        // The data loads after the window is on screen, so the list fills in once the config read
        // returns.
        this.getLocationMsg();
    }

    @OnClick({R.id.iv_close, R.id.tv_first_location, R.id.tv_second_location, R.id.tv_third_location})
    public void OnViewClick(View view) {
        // Tapping a breadcrumb reopens that level and colours the tapped label.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_first_location:
                // Restores the hot-city header and the full region list at level 0. If the data
                // has not loaded, hot cities are cleared and the list is left as it is.
                addressHeaderAdapter.setDatas(addressLocation != null ? addressLocation.hotCities : null);
                if (newHeaderFooterRecyclerAdapter.getHeaderView() == null) {
                    newHeaderFooterRecyclerAdapter.addHeaderView(addressHeaderView);
                }
                if (addressLocation != null) {
                    addressContentAdapter.setDatas(addressLocation.regions, 0, tvFirstLocation.getText().toString());
                }

                recyclerView.scrollTo(0, 0);
                tvFirstLocation.setTextColor(context.getResources().getColor(R.color.color_common_btn_end));
                tvSecondLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                tvThirdLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                break;
            case R.id.tv_second_location:
                tvFirstLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                tvSecondLocation.setTextColor(context.getResources().getColor(R.color.color_common_btn_end));
                tvThirdLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                newHeaderFooterRecyclerAdapter.removeHeaderView(addressHeaderView);
                // The city level is rebuilt from the province named in the first label. If no
                // province matches, the list is not changed.
                Province province = getProvinceByProvinceName(tvFirstLocation.getText().toString());
                if (province != null) {
                    addressContentAdapter.setDatas(new ArrayList<Province>() {{
                        add(province);
                    }}, 1, tvSecondLocation.getText().toString());
                }
                break;
            case R.id.tv_third_location:
                tvFirstLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                tvSecondLocation.setTextColor(context.getResources().getColor(R.color.common_text_dark));
                tvThirdLocation.setTextColor(context.getResources().getColor(R.color.color_common_btn_end));
                newHeaderFooterRecyclerAdapter.removeHeaderView(addressHeaderView);
                // If the city in the second label has no counties or is not found, getAreaByCity
                // returns null and the list stays as it is.
                Province province1 = getAreaByCity(tvSecondLocation.getText().toString());
                if (province1 != null) {
                    addressContentAdapter.setDatas(new ArrayList<Province>() {{
                        add(province1);
                    }}, 2, tvThirdLocation.getText().toString());
                }
                break;
        }
    }

    /**
     * Uses the cached tree when present. Otherwise it reads the config once on an IO thread and
     * delivers the result on the main thread.
     */
    private void getLocationMsg() {
        if (addressLocation != null) {
            initLocationData(addressLocation);
        } else {
            disposable = Observable.<AddressLocation>create(emitter -> {
                // A failed cast or a null config value ends in the empty error handler, since
                // RxJava 2 rejects a null onNext. addressLocation then stays null, and the next
                // show tries again.
                AddressLocation addressLocation1 = (AddressLocation) DynamicConfigHelper.getInstance().getConfig(DynamicConfig.REGION_CONFIG);
                emitter.onNext(addressLocation1);
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(addressLocation1 -> {
                        this.addressLocation = addressLocation1;
                        initLocationData(addressLocation1);
                    }, throwable -> {
                    });
        }
    }

    /**
     * A default of "P C" opens level 1 named C for that city's subtree, and "P C D" opens level 2
     * named D. Any other case shows every region at level 0 along with the hot cities.
     */
    private void initLocationData(AddressLocation addressLocation) {
        if (!TextUtils.isEmpty(defaultLocation)) {
            String[] locations = defaultLocation.trim().split(" ");

            if (locations.length >= 2) {
                String provinceName = locations[0];
                String cityName = locations[1];
                String areaName = locations.length == 3 ? locations[2] : null;

                Province pro = getSelectAddressByCity(cityName);
                addressContentAdapter.setDatas(new ArrayList<Province>() {{
                    add(pro);
                }}, TextUtils.isEmpty(areaName) ? 1 : 2, !TextUtils.isEmpty(areaName) ? areaName : cityName);
                newHeaderFooterRecyclerAdapter.removeHeaderView(addressHeaderView);
            } else {
                addressContentAdapter.setDatas(addressLocation.regions, 0, null);
                addressHeaderAdapter.setDatas(addressLocation.hotCities);
            }
        } else {
            addressContentAdapter.setDatas(addressLocation.regions, 0, null);
            addressHeaderAdapter.setDatas(addressLocation.hotCities);
        }
    }

    //通过市，获取省（县）
    private Province getAreaByCity(String cityName) {
        // Returns a new Province that copies the name and letter of the first province holding a
        // city with this name, with a sublist of only that city. It returns null when no city
        // matches or the matched city has no counties, and callers treat null as having no county
        // level.
        if (addressLocation != null) {
            for (Province province : addressLocation.regions) {
                for (City city : province.sublist) {
                    if (TextUtils.equals(city.name, cityName)) {

                        if (ArrayUtils.isEmpty(city.sublist)) {
                            return null;
                        }
                        Province province1 = new Province();
                        province1.name = province.name;
                        province1.letter = province.letter;
                        province1.sublist = new ArrayList<City>() {{
                            add(city);
                        }};
                        return province1;
                    }
                }
            }
        }
        return null;
    }

    //根据城市名，获取地区
    private Province getSelectAddressByCity(String cityName) {
        // Like getAreaByCity, except that a city without counties yields its province's full city
        // list rather than null. This lets the list open at the city level. It returns null only
        // when no city matches or there is no data.
        if (addressLocation != null) {
            for (Province province : addressLocation.regions) {
                for (City city : province.sublist) {
                    if (TextUtils.equals(city.name, cityName)) {
                        Province province1 = new Province();
                        province1.letter = province.letter;
                        province1.name = province.name;
                        if (ArrayUtils.isEmpty(city.sublist)) {
                            province1.sublist = province.sublist;
                        } else {
                            province1.sublist = new ArrayList<City>() {{
                                add(city);
                            }};
                        }
                        return province1;
                    }
                }
            }
        }
        return null;
    }

    //根据省名，获取省份
    private Province getProvinceByProvinceName(String provinceName) {
        // Returns the province object from the tree itself, not a copy.
        if (addressLocation != null) {
            for (Province province : addressLocation.regions) {
                if (TextUtils.equals(province.name, provinceName)) {
                    return province;
                }
            }
        }
        return null;
    }

    @Override
    public void onDismiss() {
        // Registered in showAtLocation. It stops any pending config load, then forwards the
        // dismiss to the outside listener.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * Outside code should register here, because showAtLocation sets this window as the
     * PopupWindow dismiss listener and so replaces any listener set through the base setter.
     */
    public void setOnWindowDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * 点击选择的地址后回掉
     */
    public interface OnAddressFinishClickListener {
        /**
         * Receives "province city" or "province city county", joined with single spaces.
         */
        void OnAddressFinishClick(String locationName);
    }

    private OnAddressFinishClickListener onAddressFinishClickListener;

    /**
     * Despite its name, this is the setter that stores the finish listener.
     */
    public void OnAddressFinishClickListener(OnAddressFinishClickListener listener) {
        onAddressFinishClickListener = listener;
    }

}
