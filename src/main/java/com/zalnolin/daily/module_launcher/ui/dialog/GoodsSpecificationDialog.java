/*
 * A bottom-sheet dialog lets the user pick one option of a goods item and a quantity, then passes
 * the chosen sku id and count to the host. newInstance packs the goods data and four flags into
 * the arguments. init reads them back and fills the image, title, price and option grid; it runs
 * from onCreateView and again on every onStart. selectSkuId and buyCount are shared by the option
 * click handler, the minus and plus buttons and the buy and cart buttons, and the count is clamped
 * to the selected option's stock. The host must implement MarketSpecificateListener, which
 * onAttach checks, and it is told of closing through dismiss and onCancel.
 */
package com.zalnolin.daily.module_launcher.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.core.lib_common.callback.ItemClick;
import com.core.lib_common.data.MarketGoodsSpecificateData;
import com.core.utils.ToastUtils;
import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.DialogMarketSpecificateBinding;
import com.zalnolin.daily.module_launcher.ui.holder.MarketSpecificationInflater;
import com.zalnolin.daily.module_launcher.widget.CardDecorationFlex;
import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecificationDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Holds the most recent instance built by newInstance until its view is destroyed.
     */
    private static GoodsSpecificationDialog goodsSpecificationDialog;

    /**
     * Writes the flags and the data under the keys that init reads back. The returned instance is
     * the one kept in the static field. setBuyCount has to be called before the view is created
     * for its value to be used by the first init.
     */
    public static GoodsSpecificationDialog newInstance(MarketGoodsSpecificateData marketGoodsSpecificateData, boolean buyNow, boolean addCart, boolean secActive,boolean canBuyNow) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(DATA_BOOLEAN_IS_SECACTIVE, secActive);
        bundle.putBoolean(DATA_BOOLEAN_CANBUY, canBuyNow);
        bundle.putBoolean(DATA_BOOLEAN_BUYNOW, buyNow);
        bundle.putBoolean(DATA_BOOLEAN_ADDCART, addCart);
        bundle.putSerializable(DATA_ARGS, marketGoodsSpecificateData);
        goodsSpecificationDialog = new GoodsSpecificationDialog();
        goodsSpecificationDialog.setArguments(bundle);
        return goodsSpecificationDialog;
    }

    /**
     * Runs after onCreateView, so the binding already exists when init is called here again.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;//显示在底部
        window.setAttributes(attributes);

        DisplayMetrics display = new DisplayMetrics();

        Activity activity = getActivity();

        // Fills display with the screen metrics, whose widthPixels gives the window its
        // full-screen width below. For example, a 1080 px wide display gives a dialog 1080 px
        // wide.
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);

        window.setWindowAnimations(R.style.main_menu_animStyle);

        getDialog().getWindow().setLayout(display.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);

        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        // The back key is routed through this class's dismiss, so the listener's onClose fires.
        // Returning true consumes the key, so the default cancel path does not also run for it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // init also runs from onCreateView, so on every start it reads the arguments again and
        // refreshes the count text.
        init();
    }

    /**
     * Seeds the quantity. init caps it at the stock of the option whose id equals selectSkuId.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    /**
     * Starts at 1 and is clamped to the selected option's stock, so it can drop to 0 when that
     * stock is 0.
     */
    private int buyCount = 1;
    private boolean isBuyNow = true;
    private boolean isAddCart = true;
    private boolean isSecActive = false;
    private boolean canBuyNow = true;
    private DialogMarketSpecificateBinding dialogMarketSpecificateBinding;
    /**
     * Empty means nothing is chosen, and the buy and cart buttons refuse to act while it is empty.
     * For goods without options, init sets it to the goods id.
     */
    private String selectSkuId = "";
    /** 商品规格集合 */
    private ArrayList<MarketGoodsSpecificateData.Option> specifications;
    private MultiTypeAdapter singleTextAdapter;
    private FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Argument keys shared by newInstance and init.
     */
    public static final String DATA_ARGS = "data_args";
    public static final String DATA_BOOLEAN_BUYNOW = "data_boolean_buynow";
    public static final String DATA_BOOLEAN_ADDCART = "data_boolean_addcart";
    public static final String DATA_BOOLEAN_IS_SECACTIVE = "data_boolean_secactive";
    public static final String DATA_BOOLEAN_CANBUY = "data_boolean_canbuy";

    private MarketGoodsSpecificateData marketGoodsSpecificateData;

    /**
     * Set in onAttach from the host context and cleared in onDetach.
     */
    private MarketSpecificateListener marketSpecificateListener;

    private void init() {
        // A missing key reads as false, so these values replace the field defaults on every call.
        isBuyNow = getArguments().getBoolean(DATA_BOOLEAN_BUYNOW);
        isAddCart = getArguments().getBoolean(DATA_BOOLEAN_ADDCART);
        isSecActive = getArguments().getBoolean(DATA_BOOLEAN_IS_SECACTIVE);
        canBuyNow = getArguments().getBoolean(DATA_BOOLEAN_CANBUY);
        marketGoodsSpecificateData = (MarketGoodsSpecificateData) getArguments().getSerializable(DATA_ARGS);
        dialogMarketSpecificateBinding.tvCount.setText(buyCount + "");

        // When both flags are false, neither button's visibility is touched, and both keep
        // whatever the layout gives them.
        if (isBuyNow || isAddCart){
            dialogMarketSpecificateBinding.tvBuyNow.setVisibility(isBuyNow ? View.VISIBLE : View.GONE);
            dialogMarketSpecificateBinding.tvShopCart.setVisibility(isAddCart ? View.VISIBLE : View.GONE);
        }
        // Nothing in this class enables these buttons again once canBuyNow has turned them off.
        if (!canBuyNow){
            dialogMarketSpecificateBinding.tvBuyNow.setEnabled(false);
            dialogMarketSpecificateBinding.tvShopCart.setEnabled(false);
        }
        // A non-empty option list leads to the option grid. Otherwise the goods item itself is
        // treated as the sku.
        specifications = marketGoodsSpecificateData.options;
        // 判断商品是否存在规格集合
        /**
         * 根据判断结果 设置默认需要购买的商品sku
         * 1、 无规格默认子商品skuId
         * 2、 有规格默认选中选中规格的skuId
         *
         */

        if (this.specifications != null && !specifications.isEmpty() && specifications.size() > 0){
            if (specifications.get(0) != null){
                Glide.with(getContext())
                        .load(marketGoodsSpecificateData.goods.thumb)
                        .into(dialogMarketSpecificateBinding.ivTitle);
            }
            // The first option's price is the default. It is replaced below if an option matches
            // selectSkuId.
            setPrice(specifications.get(0).marketprice, specifications.get(0).marketprice);

            // Restores the selection kept from an earlier option click, for example when onStart
            // reruns init after onCreateView. The matching option is marked and every other option
            // is unmarked.
            if (specifications != null && selectSkuId != null){
                for (int i = 0; i < specifications.size(); i++) {
                    if (specifications.get(i).id.equals(selectSkuId)) {
                        specifications.get(i).setSelected(true);
                        Glide.with(getContext())
                                .load(specifications.get(i).thumb)
                                .into(dialogMarketSpecificateBinding.ivTitle);
                        String goodsTitile = "";
                        if (specifications.get(i).title.length() > 15){
                            goodsTitile = specifications.get(i).title.substring(0, 15);
                        } else {
                            goodsTitile = specifications.get(i).title;
                        }

                        // Example: stock 5 with a count of 8 gives 5. Stock 0 gives 0, which then
                        // disables both minus and plus.
                        if (buyCount > specifications.get(i).stock) {
                            buyCount = (int)specifications.get(i).stock;
                        }
                        dialogMarketSpecificateBinding.ivMin.setEnabled(buyCount > 1);
                        // Plus is enabled only while the count lies between 1 and stock − 1. For
                        // example, stock 5 with count 5 disables it.
                        dialogMarketSpecificateBinding.ivPlus.setEnabled((buyCount != 0 && buyCount < specifications.get(i).stock));
                        dialogMarketSpecificateBinding.tvCount.setText(buyCount + "");
                        setPrice(specifications.get(i).marketprice, specifications.get(i).marketprice);
                    } else {
                        specifications.get(i).setSelected(false);
                    }
                }
            }

            // A new adapter is built on each init, and its click handler reads and writes the
            // shared selectSkuId and buyCount.
            singleTextAdapter = new MultiTypeAdapter();
            singleTextAdapter.register(MarketGoodsSpecificateData.Option.class, new MarketSpecificationInflater(new ItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    // Options with zero stock cannot be selected. The toast asks the user to
                    // choose another option.
                    if (specifications.get(position).stock == 0){
                        ToastUtils.showToast("当前所选规格无库存，请重新选择");
                        return;
                    }
                    // Clearing every flag before setting one keeps exactly one option selected.
                    for (MarketGoodsSpecificateData.Option option : specifications ){
                        option.setSelected(false);
                    }
                    selectSkuId = specifications.get(position).id;

                    specifications.get(position).setSelected(true);
                    // A count of 0, left from clamping to an empty stock, goes back to 1 before
                    // the clamp to the new option's stock.
                    if (buyCount == 0){
                        buyCount = 1;
                    }
                    if (buyCount > specifications.get(position).stock){
                        buyCount = (int)specifications.get(position).stock;
                    }
                    dialogMarketSpecificateBinding.ivMin.setEnabled(buyCount > 1);
                    dialogMarketSpecificateBinding.ivPlus.setEnabled(buyCount != 0 && buyCount < specifications.get(position).stock);
                    dialogMarketSpecificateBinding.tvCount.setText(buyCount + "");
                    Glide.with(getContext())
                            .load(specifications.get(position).thumb)
                            .into(dialogMarketSpecificateBinding.ivTitle);
                    String goodsTitile = "";
                    // Titles longer than 18 characters are cut. For example, a 20-character title
                    // shows its first 18 characters followed by "...".
                    if (specifications.get(position).title.length() > 18){
                        goodsTitile = specifications.get(position).title.substring(0, 18) + "...";
                    } else {
                        goodsTitile = specifications.get(position).title;
                    }
                    dialogMarketSpecificateBinding.tvCode.setText(goodsTitile);


                    setPrice(specifications.get(position).marketprice, specifications.get(position).marketprice);
                    // Selection flags may change on any item, so the whole list is redrawn.
                    singleTextAdapter.notifyDataSetChanged();

                }
            }));
            CardDecorationFlex itemDecoration = new CardDecorationFlex(20);
            // Options flow left to right in rows that wrap, aligned to the start.
            flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            // init runs more than once on the same RecyclerView, and this check keeps the spacing
            // decoration from being added twice.
            if (dialogMarketSpecificateBinding.rvSpecificate.getItemDecorationCount() == 0) {
                dialogMarketSpecificateBinding.rvSpecificate.addItemDecoration(itemDecoration);
            }
            dialogMarketSpecificateBinding.rvSpecificate.setLayoutManager(flexboxLayoutManager);
            dialogMarketSpecificateBinding.rvSpecificate.setAdapter(singleTextAdapter);
            singleTextAdapter.setItems(specifications);
        } else {
            // With no options, the spec heading is hidden, the goods title is cut at 15 characters
            // plus "...", and the goods id becomes the sku so buy and cart can go ahead.
            dialogMarketSpecificateBinding.tvTitileSpecificate.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(marketGoodsSpecificateData.goods.thumb)
                    .into(dialogMarketSpecificateBinding.ivTitle);
            String  goodsTitle = "";
            if (marketGoodsSpecificateData.goods.title.length() > 15){
                goodsTitle = marketGoodsSpecificateData.goods.title.substring(0, 15) + "...";
            } else {
                goodsTitle = marketGoodsSpecificateData.goods.title;
            }
            dialogMarketSpecificateBinding.tvCode.setText(goodsTitle);
            setPrice(marketGoodsSpecificateData.goods.marketprice,marketGoodsSpecificateData.goods.marketprice);
            selectSkuId = marketGoodsSpecificateData.goods.id;
        }
        // setOnClickListener replaces the earlier listener, so repeated init calls do not stack
        // handlers.
        dialogMarketSpecificateBinding.ivMin.setOnClickListener(this);
        dialogMarketSpecificateBinding.ivPlus.setOnClickListener(this);
        dialogMarketSpecificateBinding.ivClose.setOnClickListener(this);
        dialogMarketSpecificateBinding.tvBuyNow.setOnClickListener(this);
        dialogMarketSpecificateBinding.tvShopCart.setOnClickListener(this);
        dialogMarketSpecificateBinding.ivTitle.setOnClickListener(this);

    }


    /**
     * Shows "¥" followed by the price, with only the first character, the currency sign, drawn at
     * 12 dp, since the span covers indexes 0 to 1 and the size is given in dip.
     */
    private void setPrice(String curPrice, String oldPrice) {
        SpannableString ssCur = new SpannableString("¥" + curPrice);
        AbsoluteSizeSpan spCur = new AbsoluteSizeSpan(12, true);
        ssCur.setSpan(spCur, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dialogMarketSpecificateBinding.tvCurrentprice.setText(ssCur);
    }

    /**
     * The FragmentManager needs a public no-argument constructor to recreate the fragment; the
     * state comes from the arguments.
     */
    public GoodsSpecificationDialog(){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background lets the layout's own background show as the sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_market_specificate, container, true);
        // The binding must exist before init, which writes into its views.
        dialogMarketSpecificateBinding = DialogMarketSpecificateBinding.bind(view);
        init();
        return dialogMarketSpecificateBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Minus never takes the count below 1. Afterwards, plus is enabled again if the stock
        // allows one more. For example, with stock 3 and count 3, the count becomes 2 and plus is
        // enabled.
        if (id == R.id.iv_min) {
            if (buyCount > 1){
                buyCount -= 1;
            }
            if (buyCount > 1){
                dialogMarketSpecificateBinding.ivMin.setEnabled(true);
            }else {
                dialogMarketSpecificateBinding.ivMin.setEnabled(false);
            }
            dialogMarketSpecificateBinding.tvCount.setText(buyCount + "");
            // For goods without options this loop does not run, so the state of plus is left as it
            // was.
            for (int i = 0; marketGoodsSpecificateData.options != null && i < marketGoodsSpecificateData.options.size(); i++) {
                if (selectSkuId.equals(marketGoodsSpecificateData.options.get(i).id)) {
                    if (marketGoodsSpecificateData.options.get(i).stock >= buyCount + 1) {
                        dialogMarketSpecificateBinding.ivPlus.setEnabled(true);
                        return;
                    }
                    dialogMarketSpecificateBinding.ivPlus.setEnabled(false);
                }
            }
        } else if (id == R.id.iv_plus) {
            // With a selected option, the count grows only while stock >= count + 1. For example,
            // with stock 3 and count 3 the click is refused with a toast.
            if (!selectSkuId.isEmpty() && marketGoodsSpecificateData.options != null && !marketGoodsSpecificateData.options.isEmpty()){
                for (int i = 0; i < marketGoodsSpecificateData.options.size(); i++) {
                    if (selectSkuId.equals(marketGoodsSpecificateData.options.get(i).id)) {
                        if (marketGoodsSpecificateData.options.get(i).stock >= buyCount + 1) {
                            dialogMarketSpecificateBinding.ivPlus.setEnabled(true);
                            buyCount += 1;
                        } else {
                            dialogMarketSpecificateBinding.ivPlus.setEnabled(false);
                            ToastUtils.showToast("选择数量超出库存");
                            return;
                        }
                        break;
                    }
                }
            } else {
                // With no selection, or goods without options, the count grows with no stock check.
                buyCount += 1;
            }

            // For discount goods the toast appears on every plus click that gets this far, and the
            // count still grows.
            if (marketGoodsSpecificateData.isDiscountGoods()){
                if (buyCount >= 1){
                    ToastUtils.showToast("折扣商品只享受一件优惠");
                }
            }
            dialogMarketSpecificateBinding.tvCount.setText(buyCount + "");

            if (buyCount > 1){
                dialogMarketSpecificateBinding.ivMin.setEnabled(true);
            }else {
                dialogMarketSpecificateBinding.ivMin.setEnabled(false);
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_title) {
            List<String> stringList = new ArrayList<>();
            // specifications.get(0) is read only when nothing is selected.
            if (selectSkuId.isEmpty()){
                stringList.add(specifications.get(0).thumb);
            } else if (specifications != null) {
                for (MarketGoodsSpecificateData.Option option : specifications){
                    if (option.id == selectSkuId){
                        stringList.add(option.thumb);
                    }
                }
            }
        } else if (id == R.id.tv_shop_cart) {

            // The cart and buy buttons need a selection. The host then gets onAddCart or onGoBuy,
            // followed by onClose from dismiss.
            if (selectSkuId.isEmpty()){
                ToastUtils.showToast("请选择规格");
                return;
            }

            marketSpecificateListener.onAddCart(selectSkuId, buyCount);

            dismiss();
        } else if (id == R.id.tv_buy_now) {

            if (selectSkuId.isEmpty()){
                ToastUtils.showToast("请选择规格");
                return;
            }

            marketSpecificateListener.onGoBuy(selectSkuId, buyCount);

            dismiss();
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (marketSpecificateListener != null){
            marketSpecificateListener.onClose();
        }
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (marketSpecificateListener != null){
            marketSpecificateListener.onClose();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof MarketSpecificateListener)){
            throw new RuntimeException(context.toString()
                    + " must implement MarketSpecificateListener");
        }
        this.marketSpecificateListener = (MarketSpecificateListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.marketSpecificateListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (goodsSpecificationDialog == this) {
            goodsSpecificationDialog = null;
        }
    }

    /**
     * Callbacks to the host. onAddCart and onGoBuy receive the sku id and count, and each is
     * followed by onClose.
     */
    public interface MarketSpecificateListener{

        void onClose();

        void onAddCart(String skuId, int count);

        void onGoBuy(String skuId, int count);
    }
}
