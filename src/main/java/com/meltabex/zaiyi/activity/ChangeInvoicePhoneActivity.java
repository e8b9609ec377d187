/*
 * Replaces a contact phone number after SMS verification and returns the new number to the caller.
 * The user types an 11-digit number or fills it from a picked contact. Requesting a code sends the
 * number to GETSMSVERIFICATIONCODE, and that reply starts a one-second countdown on the code
 * button through the static handler. The confirm button sends the number and code to
 * CHECKSMSVERIFICATIONCODE. On success the screen sets result 2006 with the number under
 * "contactsPhone" and finishes. onDestroy stops the countdown and drops both the handler and the
 * task.
 */
package com.meltabex.zaiyi.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;

public class ChangeInvoicePhoneActivity extends BaseActivity {

    @BindView(R.id.tv_now_phone)
    TextView tvNowPhone;
    @BindView(R.id.et_change_phone)
    EditText etChangePhone;
    @BindView(R.id.iv_clear_text)
    ImageView ivClearText;

    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.iv_clear_code_text)
    ImageView ivClearCodeText;
    @BindView(R.id.tv_change_phone_code)
    TextView tvChangePhoneCode;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;

    /**
     * This handler is static, so every instance of this screen shares it. onDestroy sets it to
     * null, and the code reply creates a new one when needed.
     */
    private static Handler handler = new Handler();

    /**
     * Seconds still to show on the code button. It is reset to 60 on each successful code request.
     */
    private int countdown = 60;
    /**
     * Result code returned along with the new number. Inside onActivityResult the parameter of the
     * same name hides this field.
     */
    private int resultCode = 2006;


    @Override
    public void initView() {
        // 设置标题
        showLeftImageBack();
        setTitle("更换联系电话");

        setViewClick(R.id.iv_mail_list);
        setViewClick(R.id.iv_clear_code_text);
        setViewClick(R.id.iv_clear_text);
        setViewClick(R.id.tv_change_phone_code);
        setViewClick(R.id.tv_change_phone);
        setViewClick(R.id.iv_title_layout_back);


        String phone = getIntent().getStringExtra("phone");
        // The current number is shown exactly as the caller passed it under "phone".
        tvNowPhone.setText(phone);

        setupTextWatchers();

        etChangePhone.requestFocus();

    }

    @Override
    protected void onResume() {
        super.onResume();
        showSoftDelayed(true, etChangePhone);
    }

    /**
     * 输入监听
     */
    private void setupTextWatchers() {
        etChangePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivClearText.setVisibility(View.GONE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);

                    // Exactly 11 characters highlights the code button. This check uses the
                    // untrimmed length, whereas the click handler trims first.
                    if (s.length() == 11) {
                        tvChangePhoneCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                    } else {
                        tvChangePhoneCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
                    }
                }
            }
        });

        etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivClearCodeText.setVisibility(View.GONE);
                } else {
                    ivClearCodeText.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_layout_back:
                hintKeyboard();
                finish();
                break;
            case R.id.iv_clear_text:
                etChangePhone.setText("");
                ivClearText.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_code_text:
                etPhoneCode.setText("");
                ivClearCodeText.setVisibility(View.GONE);
                break;
            case R.id.tv_change_phone_code:
                // A request is sent only when the trimmed length is 11. A 10-character entry, for
                // example, shows a toast and sends nothing.
                if (etChangePhone.getText().toString().trim().length() == 11) {
                    requestSmsCode();
                } else {
                    ShowToast("请输入正确的手机号码");
                }

                break;
            case R.id.tv_change_phone:
                // The code is not checked locally; only a CHECKSMSVERIFICATIONCODE reply sets the
                // result and closes the screen.
                checkSmsCode();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case GETSMSVERIFICATIONCODE:
                countdown = 60;

                // handler is null after any instance's onDestroy, so it is recreated here before
                // use.
                if (handler == null) {
                    handler = new Handler();
                }
                tvChangePhoneCode.setEnabled(false);
                // Queued ticks are removed first, so a second reply restarts the countdown from 60
                // instead of running two countdowns at once.
                handler.removeCallbacks(countdownTask);
                handler.post(countdownTask);
                break;
            case CHECKSMSVERIFICATIONCODE:
                ShowToast("更换联系人电话成功");
                Intent intent = new Intent();
                // The number is read from the input at reply time, so the caller receives whatever
                // the field holds when the server answers.
                intent.putExtra("contactsPhone", etChangePhone.getText().toString());
                setResult(resultCode, intent);

                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is treated as a contact pick, and a pick with no data is ignored. Index 1
        // of the looked-up pair is the contact's first phone number.
        if (requestCode == 0) {
            if (data == null) {
                return;
            }
            String[] phoneCode = getContactInfo(data.getData());
            etChangePhone.setText(phoneCode[1]);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the display name and first phone number for the contact at the given Uri. No cursor
     * gives null, an empty cursor gives an array of two nulls, and a contact without numbers
     * leaves index 1 null. Each cursor that was opened is closed before returning.
     */
    private String[] getContactInfo(Uri data) {
        String[] contacts = new String[2];
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(data, null, null, null, null);
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return contacts;
            }
            contacts[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone rows are matched by the contact's _ID read from the first cursor.
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if (phoneCursor != null) {
                if (phoneCursor.moveToFirst()) {
                    contacts[1] = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phoneCursor.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contacts;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
            handler = null;
        }
        if (countdownTask != null) {
            countdownTask = null;
        }
    }

    /**
     * Each tick shows countdown and then decrements it. Starting from 60, the tick that shows 1
     * drops the value to 0 and restores the label and enabled state in the same run, about 59
     * seconds after the first tick.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            tvChangePhoneCode.setText(getResources().getString(R.string.text_resend_time_cut_down, countdown));
            countdown--;
            if (countdown > 0) {
                // The task posts itself again through the fields, so nulling handler and
                // countdownTask in onDestroy is what stops further ticks.
                handler.postDelayed(countdownTask, 1000);
            } else {
                tvChangePhoneCode.setText(R.string.text_get_auth_code);
                tvChangePhoneCode.setEnabled(true);
            }
        }
    };

    // 获取验证码接口，传入手机号
    private void requestSmsCode() {
        RequestParams params = new RequestParams();
        // The number is sent as typed, untrimmed, even though the click handler checked its
        // trimmed length.
        params.put("mobile_number", etChangePhone.getText().toString());
        execApi(ApiType.GETSMSVERIFICATIONCODE, params.toString());
    }

    // 检查验证码 传入参数 手机号和验证码
    private void checkSmsCode() {
        RequestParams params = new RequestParams();
        params.put("mobile_number", etChangePhone.getText().toString());
        params.put("code", etPhoneCode.getText().toString());
        execApi(ApiType.CHECKSMSVERIFICATIONCODE, params.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_phone;
    }
}
