/*
 * Confirms the account shown in tvAccount and hands it to one listener. Unlike the other upgrade
 * dialog, it refuses an empty value: it shows a toast and stays open. Otherwise both buttons close
 * the dialog, and the right button reports the trimmed text first. The layout is wired in the
 * constructor, and it is attached and sized in onCreate.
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

import androidx.annotation.NonNull;

import com.core.utils.StringUtils;
import com.core.utils.ToastUtils;
import com.core.utils.UIUtils;
import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.DialogUpgradeBindAgentAccountBinding;

public class UpgradeBindAgentAccountDialog extends AlertDialog implements View.OnClickListener {

    View view;
    DialogUpgradeBindAgentAccountBinding mBinding;
    private OnOkListener mOnClickListener;

    public UpgradeBindAgentAccountDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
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
        // Clearing this flag keeps the window's input-method behaviour normal if the layout holds
        // an editable field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_upgrade_bind_agent_account, null);
        mBinding = DialogUpgradeBindAgentAccountBinding.bind(view);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.btnRight.getId()) {
            // The value is read from tvAccount, which the caller or the layout must fill, and
            // trimmed so that spaces alone count as empty.
            String account = mBinding.tvAccount.getText().toString().trim();//会员号
            // An empty value stops here with a toast. The early return skips dismiss(), so the
            // dialog stays open for another try.
            if (StringUtils.isEmpty(account)) {
                ToastUtils.showToast("邀请码不能为空！");
                return;
            }
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v, account);
            }
        }
        // This is reached for the left button and for a non-empty confirm, with or without a
        // listener.
        dismiss();
    }

    public void setOnOkListener(OnOkListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnOkListener {
        void onClick(View view, String account);
    }
}
