/*
 * Shows a privacy-consent popup that the user must either accept or refuse. Its message contains
 * two clickable ranges, and each forwards to its own optional listener so the caller can open the
 * matching document. OK passes control to the caller's listener and then closes. Cancel closes the
 * dialog and ends the whole app process. The layout is inflated and wired in the constructor, and
 * it is attached and sized in onCreate.
 */
package com.zalnolin.daily.module_launcher.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.core.utils.UIUtils;
import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.PrivacyAgreementDialogBinding;

public class PrivacyAgreementDialog extends AlertDialog implements View.OnClickListener {

    private View view;
    private PrivacyAgreementDialogBinding mBinding;

    private OnOkClickListener mOnClickListener;
    private OnAgreementClickListener onAgreementClickListener;
    private OnSafeClickListener onSafeClickListener;

    /**
     * initView runs right after super, so the binding and spans exist before any setter is called
     * or the dialog is shown.
     */
    public PrivacyAgreementDialog(@NonNull Context context) {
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
        // Only touches outside the dialog are ignored. setCancelable is never set to false, so the
        // back key can still cancel the dialog without calling any listener.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        // As in the other dialogs, the width is five sixths of the screen width, computed in
        // integer maths, and the height wraps the content.
        params.width = UIUtils.getScreenW() * 5 / 6;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.privacy_agreement_dialog, null);
        mBinding = PrivacyAgreementDialogBinding.bind(view);

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);

        // The span offsets below are char indices into this exact string, so any edit to the
        // wording must update 18/23 and 25/30.
        String str = "在您使用欢勒海App前，请认真阅读《用户协议》及《隐私政策》，您同意并接受全部条款后方可开始使用。";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // Indices 18 to 22 (end 23 is exclusive) cover the four characters after the first opening
        // bracket plus its closing bracket. A tap there goes to onAgreementClickListener, and
        // nothing happens if that listener is unset.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onAgreementClickListener != null) {
                    onAgreementClickListener.onAgreementClick(widget);
                }
            }
        }, 18, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // This override does not underline. It paints the range in colorAccent and turns the
        // underline off, so the link shows as coloured text only.
        style.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        }, 18, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onSafeClickListener != null) {
                    onSafeClickListener.onSafeClick(widget);
                }
            }
        };
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        // Indices 25 to 29 cover the second title after its opening bracket, including the closing
        // bracket. They get the same click and colour treatment, routed to onSafeClickListener.
        style.setSpan(clickableSpan, 25, 30, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(underlineSpan, 25, 30, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // This sets the background colour that flashes on a tapped span while LinkMovementMethod
        // highlights it.
        mBinding.tvAppointAgree.setHighlightColor(getContext().getResources().getColor(R.color.color_gray_default));
        mBinding.tvAppointAgree.setText(style);
        // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod, so without
        // this line neither link reacts.
        mBinding.tvAppointAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // Refusing ends the app: the dialog is dismissed and the current process is killed, so any
        // code after show() never sees a result.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else if (v.getId() == R.id.tv_ok) {
            // Dismissal is inside the null check, so if no OK listener was set, tapping OK leaves
            // the dialog open.
            if (mOnClickListener != null) {
                mOnClickListener.onOkClick(v);
                dismiss();
            }
        }
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.mOnClickListener = listener;
    }

    public void setOnAgreementClickListener(OnAgreementClickListener listener) {
        this.onAgreementClickListener = listener;
    }

    public void setSafeClickListener(OnSafeClickListener listener) {
        this.onSafeClickListener = listener;
    }

    public interface OnOkClickListener {
        void onOkClick(View view);
    }

    public interface OnAgreementClickListener {
        void onAgreementClick(View view);
    }

    public interface OnSafeClickListener {
        void onSafeClick(View view);
    }
}
