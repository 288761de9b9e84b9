/*
 * A centered confirmation dialog with a left and a right button. The view is inflated and bound in
 * the constructor and attached in onCreate. The window is five sixths of the screen wide with a
 * transparent background, and touches outside do not close it. Both buttons dismiss the dialog;
 * the right one first calls the OnOkListener if one is set. The window also resizes for the soft
 * keyboard and clears the flag that keeps it away from input-method focus.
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

import com.core.utils.UIUtils;
import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.DialogLogoutAccountBinding;

public class LogoutAccountDialog extends AlertDialog implements View.OnClickListener {

    View view;
    DialogLogoutAccountBinding mBinding;

    public LogoutAccountDialog(Context context) {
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
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();

        // Multiplication comes before the integer division. For example, a 1080 px screen gives
        // 900 px.
        wl.width=UIUtils.getScreenW()* 5/ 6;
        wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With ADJUST_RESIZE, the window shrinks to make room when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window interact with the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initView() {
        view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_logout_account,null);
        mBinding= DialogLogoutAccountBinding.bind(view);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v ) {
        // The callback runs before dismiss, so the listener still sees the dialog showing. The
        // left button only dismisses.
        if (v.getId() == mBinding.btnRight.getId() ){
            if (mOnClickListener!=null){
                mOnClickListener.onClick(v);
            }
        }
        dismiss();
    }


    public interface OnOkListener{
         void onClick(View v);
    }
    private OnOkListener mOnClickListener;
    public void setOnOkListener(OnOkListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
