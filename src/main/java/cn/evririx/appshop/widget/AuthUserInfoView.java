/*
 * Collects a base application form. Amount, term and purpose come from fixed picker lists, monthly
 * income and address from text fields, and residence from a two-column province and city picker. A
 * credit score and asset choices, taken from server base data, can also be shown. The host
 * supplies data through setBaseData, setProvinceList and setCityList, and OnCityChooseListener
 * tells it when the province changes so it can load those cities and call setCityList, which
 * refreshes the open dialog. Getters turn placeholder text into empty strings, and isValid checks
 * the fields in order and toasts the first missing one.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.adapter.AssetsAdapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.AuthCityEntity;
import cn.evririx.appshop.module.entity.AuthUserBaseEntity;
import cn.evririx.appshop.module.entity.ContentEntity;
import cn.evririx.appshop.module.inte.OnAuthBaseInfoNextClickListener;
import cn.evririx.appshop.module.inte.OnContentListener;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.dialog.AgreementDialog;

import com.example.liangmutian.mypicker.CityPickerDialog;
import com.example.liangmutian.mypicker.DataPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuthUserInfoView extends RelativeLayout implements View.OnClickListener {

    private final Context mContext;
    private final EditText etMonthlySalary;
    private final LinearLayout llCity;
    private final TextView tvProvinceName;
    private final EditText etAddress;
    private final LinearLayout llCreditScore;
    private final TextView tvCreditScore;
    private final View tvAssets;
    private final ScrollGridView sgvAssets;
    private final AgreementView vAgreement;
    /**
     * Fixed choices for the three apply pickers; the chosen string itself is what getAmount,
     * getTime and getUseFor later return.
     */
    private String[] amountArr = {"1-5万", "5-10万", "10-20万", "20万以上"};
    private String[] timeArr = {"3个月", "6个月", "12个月"};
    private String[] useForArr = {"日常消费", "装修贷款", "医疗贷款", "旅游贷款", "买车贷款"};
    private OnAuthBaseInfoNextClickListener mListener;
    private TextView tvAmount;
    private TextView tvTime;
    private TextView tvUseFor;
    private AuthUserBaseEntity.AuthUserBaseData mBaseData;
    private AssetsAdapter assetsAdapter;
    /**
     * Ids and names of the last confirmed residence. They stay 0 and empty until the city picker's
     * onDataSelected runs, and an empty province name is what isValid treats as no city chosen.
     */
    private int selectIdProvince = 0;
    private int selectIdCity = 0;
    private String selectNameProvince = "";
    private String selectNameCity = "";
    /**
     * Built on the first tap of the credit score row and reused after that, so the score list from
     * mBaseData is read only once.
     */
    private DataPickerDialog scortDialog;
    private CityPickerDialog cityDialog;
    private CityPickerDialog.Builder cityBuilder;
    /**
     * mCityList holds the cities last passed to setCityList, while mProvinceList holds every
     * province. Selected ids are looked up by picker position in these lists.
     */
    private List<AuthCityEntity.AuthCityData> mCityList;
    private List<AuthCityEntity.AuthCityData> mProvinceList;
    private OnCityChooseListener mCityChooseListener;
    /**
     * Position of the province whose cities were last requested; the picker opens on it so the
     * province column matches the loaded city column.
     */
    private int cityProvinceIndex = 0;

    public AuthUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_auth_2, this, true);
        etMonthlySalary = findViewById(R.id.et_monthly_salary);
        llCity = findViewById(R.id.ll_city);
        tvProvinceName = findViewById(R.id.tv_province_name);
        etAddress = findViewById(R.id.et_address);
        llCreditScore = findViewById(R.id.ll_credit_score);
        tvCreditScore = findViewById(R.id.tv_credit_score);
        tvAssets = findViewById(R.id.tv_assets);
        sgvAssets = findViewById(R.id.sgv_assets);
        vAgreement = findViewById(R.id.v_agreement);
        findViewById(R.id.btn_next).setOnClickListener(this);
        llCity.setOnClickListener(this);
        llCreditScore.setOnClickListener(this);
        initAgreement();
        initApplyInfo();
    }

    /**
     * Builds the agreement line from a plain lead-in and a coloured link. Tapping the link asks
     * the hosting BaseActivity's shared HTTP helper for content 4, then shows the returned name
     * and content in an AgreementDialog. The cast requires the view's context to be a
     * BaseActivity.
     */
    private void initAgreement() {
        vAgreement.addText("我已阅读并同意")
                .addText("《个人信用使用授权书》", getResources().getColor(R.color.color_3563FA),
                        new AgreementTextView.OnTextClickListener() {
                    @Override
                    public void onClick() {
                        ((BaseActivity) mContext).getViewModel().getCommHttpRequest().queryCommonContent(4,
                                new OnContentListener() {
                            @Override
                            public void onContent(ContentEntity.ContentData data) {
                                new AgreementDialog(mContext)
                                        .setTitle(data.getName())
                                        .setContent(data.getContent())
                                        .show();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Each of the three apply rows builds a new picker on every tap, and nothing is cached, so
     * each picker opens at position 0 rather than at the previous choice.
     */
    private void initApplyInfo() {
        LinearLayout llAmount = findViewById(R.id.ll_amount);
        tvAmount = findViewById(R.id.tv_amount);
        View llTime = findViewById(R.id.ll_time);
        tvTime = findViewById(R.id.tv_time);
        View llUseFor = findViewById(R.id.ll_use_for);
        tvUseFor = findViewById(R.id.tv_use_for);
        llAmount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAmountDialog();
            }
        });
        llTime.setOnClickListener(v -> showTimeDialog());
        llUseFor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUseForDialog();
            }
        });
    }

    /**
     * On selection the row text changes from its placeholder to the chosen value and to the filled
     * text colour, while cancelling leaves the row as it was. The term and purpose dialogs below
     * follow the same pattern.
     */
    private void showAmountDialog() {
        List<String> stringList = Arrays.asList(amountArr);
        new DataPickerDialog.Builder(mContext)
                .setData(stringList)
                .setSelection(0)
                .setTitle("取消")
                .setShadow(true)
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
            @Override
            public void onDataSelected(String value, int position) {
                tvAmount.setText(value);
                tvAmount.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
            }
            @Override
            public void onCancel() {
            }
        }).create().show();
    }

    private void showTimeDialog() {
        List<String> stringList = Arrays.asList(timeArr);
        new DataPickerDialog.Builder(mContext)
                .setData(stringList)
                .setSelection(0)
                .setTitle("取消")
                .setShadow(true)
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String value, int position) {
                        tvTime.setText(value);
                        tvTime.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                    }
                    @Override
                    public void onCancel() {
                    }
                }).create().show();
    }

    private void showUseForDialog() {
        List<String> stringList = Arrays.asList(useForArr);
        new DataPickerDialog.Builder(mContext)
                .setData(stringList)
                .setSelection(0)
                .setTitle("取消")
                .setShadow(true)
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String value, int position) {
                        tvUseFor.setText(value);
                        tvUseFor.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                    }
                    @Override
                    public void onCancel() {
                    }
                }).create().show();
    }

    /**
     * Triggers the city row's click handler, so the picker opens exactly as if the user had tapped
     * the row.
     */
    public void cityClick() {
        llCity.performClick();
    }

    public String getAddress() {
        return etAddress.getText().toString();
    }

    /**
     * Text starting with "请选择" counts as the unselected placeholder and is returned as an empty
     * string so isValid can use TextUtils.isEmpty. getCredit, getTime and getUseFor apply the same
     * rule.
     */
    public String getAmount() {
        String amount = tvAmount.getText().toString();
        if (amount.startsWith("请选择")) {
            return "";
        }
        return amount;
    }

    public int getCityId() {
        return selectIdCity;
    }

    public String getCityName() {
        return selectNameCity;
    }

    public String getCredit() {
        String credit = tvCreditScore.getText().toString();
        if (credit.startsWith("请选择")) {
            return "";
        }
        return credit;
    }

    public int getDwellProvinceId() {
        return selectIdProvince;
    }

    public String getMonthIncome() {
        return etMonthlySalary.getText().toString();
    }

    /**
     * Returns an empty string until setBaseData has created the adapter, which makes the assets
     * check in isValid fail while auth fields are shown.
     */
    public String getPropertyItems() {
        if (null == assetsAdapter) {
            return "";
        }
        return assetsAdapter.getSelectData();
    }

    public String getProvinceName() {
        return selectNameProvince;
    }

    public String getTime() {
        String time = tvTime.getText().toString();
        if (time.startsWith("请选择")) {
            return "";
        }
        return time;
    }

    public String getUseFor() {
        String useFor = tvUseFor.getText().toString();
        if (useFor.startsWith("请选择")) {
            return "";
        }
        return useFor;
    }

    public boolean isAgreementChecked() {
        return vAgreement.isChecked();
    }

    private boolean isShowAuthFields = false;

    /**
     * Shows or hides the credit score row, the assets title and the assets grid together. It also
     * records the flag that makes isValid require a credit score and assets.
     */
    public void isShowAuthFields(boolean isShow) {
        isShowAuthFields = isShow;
        llCreditScore.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvAssets.setVisibility(isShow ? View.VISIBLE : View.GONE);
        sgvAssets.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks run in form order and stop at the first failure, so each call shows at most one
     * toast. For example, with amount and term chosen but purpose still on its placeholder, the
     * purpose toast shows and false is returned. Credit and assets are required only when
     * isShowAuthFields is true, and the agreement box is checked last.
     */
    public boolean isValid() {

        if (TextUtils.isEmpty(getAmount())) {
            MyToast.makeText("贷款金额不能为空");
            return false;
        }

        if (TextUtils.isEmpty(getTime())) {
            MyToast.makeText("贷款期限不能为空");
            return false;
        }

        if (TextUtils.isEmpty(getUseFor())) {
            MyToast.makeText("贷款用途不能为空");
            return false;
        }

        if (TextUtils.isEmpty(getMonthIncome())) {
            MyToast.makeText("月收入不能为空");
            return false;
        }

        if (TextUtils.isEmpty(getProvinceName())) {
            MyToast.makeText("居住城市不能为空");
            return false;
        }

        if (TextUtils.isEmpty(getAddress())) {
            MyToast.makeText("居住地址不能为空");
            return false;
        }

        if (TextUtils.isEmpty(getCredit()) && isShowAuthFields) {
            MyToast.makeText("信用分不能为空");
            return false;
        }

        if (TextUtils.isEmpty(getPropertyItems()) && isShowAuthFields) {
            MyToast.makeText("资产信息不能为空");
            return false;
        }

        if (!isAgreementChecked()) {
            MyToast.makeText("请先勾选同意授权书");
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                // With no provinces set the tap is ignored. An empty or unset city list is allowed
                // and gives an empty city column.
                if (CollectionUtil.isEmpty(mProvinceList)) {
                    return;
                }
                List<String> provinceData = new ArrayList<>();
                for (int i = 0; i < mProvinceList.size(); i++) {
                    provinceData.add(mProvinceList.get(i).localName);
                }

                List<String> cityData = new ArrayList<>();
                if (!CollectionUtil.isEmpty(mCityList)) {
                    for (int i = 0; i < mCityList.size(); i++) {
                        cityData.add(mCityList.get(i).localName);
                    }
                }

                // A new dialog is built on each tap; the province column opens on the province
                // whose cities are loaded, and the city column starts at position 0.
                cityBuilder = new CityPickerDialog.Builder(mContext);
                cityDialog = cityBuilder
                        .setProvinceData(provinceData)
                        .setCityData(cityData)
                        .setProvinceSelection(cityProvinceIndex < mProvinceList.size() ? cityProvinceIndex : 0)
                        .setCitySelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new CityPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String provinceValue, String cityValue, int provincePosition, int cityPosition) {
                        // The row shows the province and city names joined with no separator, so
                        // province "A" and city "B" display as "AB". Ids are read by picker
                        // position, so mCityList has to match the city column shown when the user
                        // confirms.
                        tvProvinceName.setText(provinceValue + cityValue);
                        tvProvinceName.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                        if (!CollectionUtil.isEmpty(mProvinceList)) {
                            // 选择住所 省份编号
                            selectIdProvince = mProvinceList.get(provincePosition).id;
                        }
                        if (!CollectionUtil.isEmpty(mCityList)) {
                            // 选择住所 城市编号
                            selectIdCity = mCityList.get(cityPosition).id;
                        }
                        // The names are stored even when a list was empty and its id kept the
                        // previous value.
                        selectNameProvince = provinceValue;
                        selectNameCity = cityValue;
                    }
                    @Override
                    public void onCancel() {
                    }

                    // Each province change records the position and sends that province's id to
                    // the host; the matching cities arrive later through setCityList.
                    @Override
                    public void onProvinceSelect(int position) {
                        // 联动
                        cityProvinceIndex = position;
                        mCityChooseListener.onProvinceChange(mProvinceList.get(position).id);
                    }
                }).create();
                cityDialog.show();
                break;

            // Only amount, term and purpose are passed on, and no validation runs on this path.
            case R.id.btn_next:
                if (null != mListener) {
                    mListener.onNext(getAmount(), getTime(), getUseFor());
                }
                break;

            case R.id.ll_credit_score:
                if (null != scortDialog) {
                    scortDialog.show();
                } else {
                    // The score choices come from the base data, so setBaseData must run before
                    // the first tap on this row.
                    List<String> stringList = Arrays.asList(mBaseData.getCredits());
                    scortDialog = new DataPickerDialog.Builder(mContext)
                            .setData(stringList)
                            .setSelection(0)
                            .setTitle("取消")
                            .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String value, int position) {
                                tvCreditScore.setText(value);
                                tvCreditScore.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                            }
                            @Override
                            public void onCancel() {
                            }
                        }).create();
                    scortDialog.show();
                }
                break;
        }
    }

    /**
     * A new adapter is created on every call, so earlier asset selections are dropped. Item taps
     * pass their position to the adapter, whose getSelectData is what getPropertyItems returns.
     */
    public void setBaseData(AuthUserBaseEntity baseEntity) {
        mBaseData = baseEntity.getData();
        assetsAdapter = new AssetsAdapter(mContext);
        assetsAdapter.setData(Arrays.asList(mBaseData.getAssets()));
        sgvAssets.setAdapter(assetsAdapter);
        sgvAssets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                assetsAdapter.setSelectPosition(position);
            }
        });
    }

    public void setCityChooseListener(OnCityChooseListener listener) {
        this.mCityChooseListener = listener;
    }

    /**
     * Converts the cities to display names. If a dialog has already been built, its city column is
     * updated in place, which completes the province-to-city linkage. cityList must not be null,
     * because its size is read directly.
     */
    public void setCityList(List<AuthCityEntity.AuthCityData> cityList) {
        mCityList = cityList;
        List<String> cityData = new ArrayList<>();
        for (int i = 0; i < mCityList.size(); i++) {
            cityData.add(mCityList.get(i).localName);
        }
        if (null != cityDialog) {
            cityDialog.updateCityData(cityData);
        }
    }

    public void setOnNextClickListener(OnAuthBaseInfoNextClickListener onNextClickListener) {
        mListener = onNextClickListener;
    }

    public void setProvinceList(List<AuthCityEntity.AuthCityData> provinceList) {
        this.mProvinceList = provinceList;
    }

    /**
     * onProvinceChange is called from the city picker with the id of the newly scrolled province.
     */
    public interface OnCityChooseListener {
        void onProvinceChange(int provinceId);
        void onRegetCityData();
    }
}
