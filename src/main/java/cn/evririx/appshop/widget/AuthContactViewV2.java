/*
 * Form view that collects two contacts (name, relation, phone), plus marriage and education
 * choices. On construction it inflates its layout, registers the two relation rows as click
 * targets and fetches the relation dictionary. Emergency-contact names feed the first contact's
 * relation picker, and frequent-contact names feed the second's. Getters read the widgets' current
 * text and return "" while a field still shows a placeholder starting with "请选择". isValid checks
 * them in a fixed order and toasts the first failure. The context must be a BaseActivity, because
 * it is cast for lifecycle binding and the loading dialog.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.AuthUserBaseEntity;
import cn.evririx.appshop.module.entity.ContactsEntity;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;

import com.example.liangmutian.mypicker.DataPickerDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class AuthContactViewV2 extends RelativeLayout implements View.OnClickListener {
    /**
     * Rebuilt on every relation click, so it always shows the latest dictionary.
     */
    private DataPickerDialog relationDialog;
    private final Context mContext;
    private final TextView tvContactRelation;

    private final EditText etContactName2;

    private final EditText etContactPhoneNum2;

    private ScrollSelectGridView ssgvEducation;
    private ScrollSelectGridView ssgvMarriage;
    private ScrollSelectGridView ssgvMonthIncome;

    private AuthUserBaseEntity.AuthUserBaseData mBaseData;

    private final LinearLayout llContactName2;
    private final LinearLayout llContactRelation2;
    private final TextView tvContactRelation2;
    private final LinearLayout llContactPhoneNum2;

    private final TextView tvMarriage;
    private final TextView tvEducation;

    private DataPickerDialog marriageDialog;
    private DataPickerDialog educationDialog;

    /**
     * Fixed option lists for the marriage and education pickers.
     */
    private final String[] marriageArr = {"已婚", "未婚", "离异"};
    private final String[] educationArr = {"初中及以下", "高中", "大专", "本科及以上"};

    /**
     * Filled only by a successful dictionary request; while empty, the matching relation row opens
     * no picker.
     */
    private final List<String> emergencyContactsArray = new ArrayList<>();
    private final List<String> frequentContactsArray = new ArrayList<>();

    private final EditText etContactName;
    private final EditText etContactPhoneNum;

    public AuthContactViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_auth_contact_v2, this, true);

        LinearLayout llContactName = findViewById(R.id.ll_contact_name);

        etContactName = findViewById(R.id.et_contact_name);
        LinearLayout llContactRelation = findViewById(R.id.ll_contact_relation);
        tvContactRelation = findViewById(R.id.tv_contact_relation);

        LinearLayout llContactPhoneNum = findViewById(R.id.ll_contact_phone_num);
        etContactPhoneNum = findViewById(R.id.et_contact_phone_num);
        llContactName2 = findViewById(R.id.ll_contact_name_2);
        etContactName2 = findViewById(R.id.et_contact_name_2);
        llContactRelation2 = findViewById(R.id.ll_contact_relation_2);
        tvContactRelation2 = findViewById(R.id.tv_contact_relation_2);
        llContactPhoneNum2 = findViewById(R.id.ll_contact_phone_num_2);
        etContactPhoneNum2 = findViewById(R.id.et_contact_phone_num_2);

        ssgvEducation = findViewById(R.id.ssgv_education);
        ssgvMarriage = findViewById(R.id.ssgv_marriage);
        ssgvMonthIncome = findViewById(R.id.ssgv_month_income);

        tvMarriage = findViewById(R.id.tv_marriage);
        tvEducation = findViewById(R.id.tv_education);


        // Only the two relation rows get this view as their click listener here.
        llContactRelation.setOnClickListener(this);
        llContactRelation2.setOnClickListener(this);

        // Casts mContext to BaseActivity, so a view built with any other context fails here.
        initContacts();
    }

    private void initContacts() {
        // bindUntilEvent(DESTROY) drops the request when the activity is destroyed, so the
        // callbacks do not touch this view afterwards; HttpSubscriber gets the activity's loading
        // dialog.
        NetManager.getNetService().getContactRelationDict().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<ContactsEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object type) {
                        MyToast.makeText(message);
                    }

                    @Override
                    public void onSuccess(ContactsEntity response) {
                        List<ContactsEntity.ContactsItem> emergencyContacts = response.getData().getEmergencyContacts();
                        List<ContactsEntity.ContactsItem> frequentContacts = response.getData().getFrequentContacts();
                        // Clears both lists before filling them, so a repeated success does not
                        // append duplicates; a null or empty list from the response leaves its
                        // array empty.
                        emergencyContactsArray.clear();
                        frequentContactsArray.clear();
                        if (!CollectionUtil.isEmpty(emergencyContacts)) {
                            for (ContactsEntity.ContactsItem item : emergencyContacts) {
                                emergencyContactsArray.add(item.getName());
                            }
                        }
                        if (!CollectionUtil.isEmpty(frequentContacts)) {
                            for (ContactsEntity.ContactsItem item : frequentContacts) {
                                frequentContactsArray.add(item.getName());
                            }
                        }
                    }
                });
    }

    /**
     * 选择联系人关系
     */
    private void showRelationChooseDialog(final int witchContact, List<String> array) {
        // An empty list (dictionary not loaded yet or empty) means the click does nothing.
        if (CollectionUtil.isEmpty(array)) return;
        // The picker starts on the first entry each time it opens.
        relationDialog = new DataPickerDialog.Builder(mContext)
                .setData(array)
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String selectedData, int position) {
                        // 1 fills the first contact's relation; any other value fills the
                        // second's.
                        if (witchContact == 1) {
                            setRelation(selectedData);
                        } else {
                            setRelation2(selectedData);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create();
        relationDialog.show();
    }

    public String getContactName() {
        return etContactName.getText().toString();
    }

    public String getContactName2() {
        return etContactName2.getText().toString();
    }

    /**
     * A placeholder such as "请选择关系" counts as unset and yields "".
     */
    public String getContactRelation() {
        String relation = tvContactRelation.getText().toString();
        return relation.startsWith("请选择") ? "" : relation;
    }

    public String getContactRelation2() {
        String relation = tvContactRelation2.getText().toString();
        return relation.startsWith("请选择") ? "" : relation;
    }

    public String getEducation() {
        String education = tvEducation.getText().toString();
        return education.startsWith("请选择") ? "" : education;
    }

    public String getMarriage() {
        String marriage = tvMarriage.getText().toString();
        return marriage.startsWith("请选择") ? "" : marriage;
    }

    public String getPhoneNum() {
        return etContactPhoneNum.getText().toString();
    }

    public String getPhoneNum2() {
        return etContactPhoneNum2.getText().toString();
    }

    /**
     * Checks run in order: both names, both relations, both phones non-empty, then both exactly 11
     * characters. For example, "1380013800" (10 characters) passes the empty check and fails the
     * length check. Only the length is checked, not whether the characters are digits.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(getContactName()) || TextUtils.isEmpty(getContactName2())) {
            MyToast.makeText("联系人姓名不能为空");
            return false;
        } else if (TextUtils.isEmpty(getContactRelation()) || TextUtils.isEmpty(getContactRelation2())) {
            MyToast.makeText("关系不能为空");
            return false;
        } else if (TextUtils.isEmpty(getPhoneNum()) || TextUtils.isEmpty(getPhoneNum2())) {
            MyToast.makeText("手机号码不能为空");
            return false;
        } else if (getPhoneNum().length() != 11 || getPhoneNum2().length() != 11) {
            MyToast.makeText("手机号码位数不正确");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_contact_relation:
                showRelationChooseDialog(1, emergencyContactsArray);
                break;
            case R.id.ll_contact_relation_2:
                showRelationChooseDialog(2, frequentContactsArray);
                break;
            case R.id.ll_marriage:
                // The dialog is built once and reused, so later clicks only show it again.
                if (marriageDialog != null) {
                    marriageDialog.show();
                    return;
                }
                // The local list shadows the field of the same name and wraps its contents for the
                // picker.
                List<String> marriageArr = Arrays.asList(this.marriageArr);
                marriageDialog = new DataPickerDialog.Builder(mContext)
                        .setData(marriageArr)
                        .setSelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String selectedData, int position) {
                                tvMarriage.setText(selectedData);
                                // The dark color replaces the placeholder styling once a value is
                                // chosen.
                                tvMarriage.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .create();
                marriageDialog.show();
                break;
            case R.id.ll_education:
                // Same reuse as the marriage dialog: built on the first click, only shown
                // afterwards.
                if (educationDialog != null) {
                    educationDialog.show();
                    return;
                }
                List<String> educationArr = Arrays.asList(this.educationArr);
                educationDialog = new DataPickerDialog.Builder(mContext)
                        .setData(educationArr)
                        .setSelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String selectedData, int position) {
                                tvEducation.setText(selectedData);
                                // Like marriage, picking a value switches the text to the
                                // chosen-value color.
                                tvEducation.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .create();
                educationDialog.show();
                break;
        }
    }

    public void setBaseData(AuthUserBaseEntity baseEntity) {
        // Keeps only the data part of the entity; a null entity throws here.
        mBaseData = baseEntity.getData();
    }

    public void setName(String name) {
        etContactName.setText(name);
    }

    public void setName2(String name) {
        etContactName2.setText(name);
    }

    public void setPhoneNum(String phoneNum) {
        etContactPhoneNum.setText(phoneNum);
    }

    public void setPhoneNum2(String phoneNum) {
        etContactPhoneNum2.setText(phoneNum);
    }

    /**
     * Used both by the first relation picker and by callers that prefill the form; it also applies
     * the chosen-value color so getContactRelation no longer sees a placeholder.
     */
    public void setRelation(String relation) {
        tvContactRelation.setText(relation);
        tvContactRelation.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
    }

    /**
     * Counterpart of setRelation for the second contact, fed by the frequent-contact picker.
     */
    public void setRelation2(String relation) {
        tvContactRelation2.setText(relation);
        tvContactRelation2.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
    }

}
