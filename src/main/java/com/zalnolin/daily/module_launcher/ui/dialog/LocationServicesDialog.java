/*
 * A centered confirmation dialog with a left button, a right button and a close icon. The view is
 * inflated and bound in the constructor and attached in onCreate. The window is five sixths of the
 * screen wide with a transparent background, and touches outside do not close it. Only the right
 * button goes to the OnOkListener and leaves the dialog open; the other two controls dismiss it.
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
import com.zalnolin.daily.module_launcher.databinding.DialogLocationServicesBinding;

public class LocationServicesDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    View view;
    DialogLocationServicesBinding mBinding;

    public LocationServicesDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        // Binding in the constructor makes mBinding ready before onCreate attaches the view.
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
        // 5400 / 6 = 900 px.
        wl.width=UIUtils.getScreenW()* 5/ 6;
        wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView() {
        view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_location_services,null);
        mBinding= DialogLocationServicesBinding.bind(view);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v ) {
        // The right button does not dismiss the dialog itself, so the listener decides whether to
        // close it. With no listener set, the click does nothing.
        if (v.getId() == mBinding.btnRight.getId() ){
            if (mOnClickListener!=null){
                mOnClickListener.onClick(v);
            }
        }else {
            dismiss();
        }
    }


    public interface OnOkListener{
         void onClick(View v);
    }
    private OnOkListener mOnClickListener;
    public void setOnOkListener(OnOkListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
