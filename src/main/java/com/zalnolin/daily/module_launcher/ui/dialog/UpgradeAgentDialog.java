/*
 * Asks for a member number and hands it to one listener. The layout is inflated and wired in the
 * constructor, then attached and sized in onCreate. Both buttons close the dialog, and only the
 * right one reports the trimmed input first.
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

import com.core.utils.UIUtils;
import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.DialogUpgradeAgentBinding;

public class UpgradeAgentDialog extends AlertDialog implements View.OnClickListener {

    View view;
    DialogUpgradeAgentBinding mBinding;
    private OnOkListener mOnClickListener;

    /**
     * The binding is ready after construction, so setOnOkListener can be called before show().
     */
    public UpgradeAgentDialog(@NonNull Context context) {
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
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the account field in this window bring up the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_upgrade_agent, null);
        mBinding = DialogUpgradeAgentBinding.bind(view);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // No check is made on the input, so an empty string can reach the listener. The caller has
        // to reject blank values itself.
        if (v.getId() == mBinding.btnRight.getId()) {
            String account = mBinding.etAccount.getText().toString().trim();//会员号
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v, account);
            }
        }
        // This runs for both buttons, so the dialog closes even when no listener is set.
        dismiss();
    }

    public void setOnOkListener(OnOkListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnOkListener {
        void onClick(View view, String account);
    }
}
