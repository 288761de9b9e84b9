/*
 * Asks how much of an asset to sell or exchange and reports the choice to one listener. Two codes
 * drive it: currentTitle picks the asset and is set by the caller through setCurrentTitle, and
 * currentType picks the operation. For TITLE_HAPPY only, tapping the asset label opens a dropdown
 * popup that switches the operation and relabels the input row. Either bottom button closes the
 * dialog, and the right button first reports the title, type and typed amount.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.core.utils.UIUtils;
import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.SellAssetDialogBinding;

public class SellAssetDialog extends AlertDialog implements View.OnClickListener {

    /**
     * The TYPE_ values are reported as the type argument of onSell, and the TITLE_ values as its
     * title argument. The two ranges differ, so they cannot be confused.
     */
    public static final int TYPE_EXCHANGE = 1;
    public static final int TYPE_SELL = 2;
    public static final int TITLE_HLD = 10;
    public static final int TITLE_HAPPY = 20;

    View view;
    SellAssetDialogBinding mBinding;
    private OnSellAssetListener mOnClickListener;
    /**
     * The defaults are exchange and HLD. A caller that never calls setCurrentTitle gets HLD mode,
     * where the type can never leave TYPE_EXCHANGE because the popup is blocked.
     */
    int currentType = TYPE_EXCHANGE;
    int currentTitle = TITLE_HLD;
    /**
     * This holds the open dropdown, if any. It is set when the popup is created and nulled by the
     * root and amount-field handlers after dismissing it.
     */
    PopupWindow mPopWindow = null;

    /**
     * The amount text is set after initView because mBinding only exists once initView has run.
     * The caller's string is shown behind a currency sign, for example "12.50" becomes "￥12.50".
     */
    public SellAssetDialog(@NonNull Context context, String available) {
        super(context, android.R.style.Theme_Dialog);
        initView();
        mBinding.tvAvailable.setText("￥" + available);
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
        // Clearing FLAG_ALT_FOCUSABLE_IM restores normal input-method behaviour for the window, so
        // the amount field can bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.sell_asset_dialog, null);
        mBinding = SellAssetDialogBinding.bind(view);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
        // Tapping the dialog background or the amount field closes an open dropdown and drops the
        // reference, so the next label tap builds a fresh popup.
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                    mPopWindow = null;
                }
            }
        });
        mBinding.etCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                    mPopWindow = null;
                }
            }
        });
        mBinding.tvExchangeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In HLD mode the label does not react, so switching between exchange and sell
                // exists only for other titles such as TITLE_HAPPY.
                if (currentTitle == TITLE_HLD)
                    return;
                View popView = LayoutInflater.from(getContext()).inflate(R.layout.sell_asset_pop, null);
                mPopWindow = new PopupWindow(popView);
                mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // A focusable popup with outside touch enabled is also closed by a tap outside it
                // or by the back key. In that case mPopWindow keeps its stale reference.
                mPopWindow.setOutsideTouchable(true);
                mPopWindow.setFocusable(true);
                mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mPopWindow.showAsDropDown(mBinding.tvExchangeTitle);
                TextView tvExchange = popView.findViewById(R.id.tv_exchange);
                tvExchange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking an option closes the popup, sets currentType, and relabels the
                        // title, hint and action button to match. The value already typed in
                        // etCash is kept.
                        mPopWindow.dismiss();
                        currentType = TYPE_EXCHANGE;
                        mBinding.tvCashTitle.setText("兑换");
                        mBinding.etCash.setHint("请输入兑换金额");
                        mBinding.btnRight.setText("去兑换");
                    }
                });

                TextView tvSell = popView.findViewById(R.id.tv_sell);
                tvSell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopWindow.dismiss();
                        currentType = TYPE_SELL;
                        mBinding.tvCashTitle.setText("出售");
                        mBinding.etCash.setHint("请输入出售金额");
                        mBinding.btnRight.setText("去出售");
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons end in dismiss(). Only the right one first calls onSell, with the raw,
        // untrimmed text of etCash, which can be empty.
        if (v.getId() == mBinding.btnRight.getId()) {
            if (mOnClickListener != null) {
                mOnClickListener.onSell(currentTitle, currentType, mBinding.etCash.getText().toString());
            }
        }

        dismiss();
    }

    /**
     * This needs mBinding, which the constructor has already created, so it may be called before
     * show().
     */
    public void setCurrentTitle(int currentTitle) {
        this.currentTitle = currentTitle;
        // Switching to TITLE_HAPPY relabels the input row back to exchange wording but leaves
        // currentType unchanged. A sell choice made earlier is still the one reported.
        if (currentTitle == TITLE_HAPPY) {
            mBinding.tvTitle.setText("欢乐券");
            mBinding.tvExchangeTitle.setText("欢乐券");
            mBinding.tvCashTitle.setText("兑换");
            mBinding.etCash.setHint("请输入兑换金额");
            mBinding.btnRight.setText("去兑换");
        } else {
            mBinding.tvTitle.setText("可售HLD");
            mBinding.tvExchangeTitle.setText("可售HLD");
            mBinding.btnRight.setText("去兑换");
            mBinding.tvExchangeTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setmOnClickListener(OnSellAssetListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnSellAssetListener {
        void onSell(int title, int type, String sell);
    }
}
