/*
 * Collects a transfer: the target account, an amount, and a user looked up from that account. The
 * search link sends the typed account to a search listener. The caller is expected to fill in the
 * found user through setShowTransUserInfo, and the confirm button sends that user id along with
 * the account and amount. Neither search nor confirm closes the dialog, so the caller decides when
 * to dismiss it. Only the left button closes it directly.
 */
package com.zalnolin.daily.module_launcher.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.core.utils.UIUtils;
import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.DialogTransferAccountsBinding;

public class TransferAccountsDialog extends AlertDialog implements View.OnClickListener {

    View view;
    DialogTransferAccountsBinding mBinding;
    private OnOkListener mOnClickListener;
    private OnSearchListener mOnSearchClickListener;
    /**
     * The constructor's Context is kept here so that inputMode can look up the InputMethodManager.
     */
    private Context context = null;

    public TransferAccountsDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        configDialog();
    }

    private void configDialog() {
        //外面不能点掉弹窗
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //居中
        window.setGravity(Gravity.CENTER);
        lp.width = UIUtils.getScreenW() * 5 / 6;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Clearing both flags makes the window focusable and restores normal input-method
        // behaviour, so the account and amount fields can bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_transfer_accounts, null);
        mBinding = DialogTransferAccountsBinding.bind(view);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
        mBinding.tvSearchName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirm works only when an OK listener is set. It passes trimmed texts, and then hides
        // the keyboard instead of dismissing.
        if (v.getId() == mBinding.btnRight.getId()) {
            if (mOnClickListener != null) {
                String account = mBinding.etAccount.getText().toString().trim();//账号
                String price = mBinding.etPrice.getText().toString().trim();//转让金额
                // The user id comes from the label that setShowTransUserInfo fills. Before a
                // search result is shown, it holds whatever the layout put there.
                String userId = mBinding.tvUserId.getText().toString().trim();//用户id
                // The arguments go by position: the trimmed account text arrives in the parameter
                // named phone, and userId comes first.
                mOnClickListener.onClick(v, userId, account, price);
                inputMode();
            }
        } else if (v.getId() == mBinding.tvSearchName.getId()) {
            String account = mBinding.etAccount.getText().toString().trim();
            if (mOnSearchClickListener != null) {
                mOnSearchClickListener.onSearchClick(v, account);
            }
        } else {
            // Any other registered click, which here is only btnLeft, closes the dialog.
            dismiss();
        }
    }

    public void setOnOkListener(OnOkListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public void setOnSearchListener(OnSearchListener mOnSearchClickListener) {
        this.mOnSearchClickListener = mOnSearchClickListener;
    }

    /**
     * These fields only fill the display labels. Only tvUserId is read back, and it is sent on
     * confirm.
     */
    public void setShowTransUserInfo(String nickName, String phone, String userId) {
        mBinding.tvNickName.setText(nickName);
        mBinding.tvUserPhone.setText(phone);
        mBinding.tvUserId.setText(userId);
    }

    public interface OnOkListener {
        void onClick(View view, String userId, String phone, String price);
    }

    public interface OnSearchListener {
        void onSearchClick(View view, String account);

    }

    // 关闭输入法
    private void inputMode() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // view.getWindowToken() is only non-null while the view is attached, which holds here
        // because the call happens from a click inside the showing dialog.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
