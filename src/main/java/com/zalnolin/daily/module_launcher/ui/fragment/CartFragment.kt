/*
 * Shows the shopping cart as a list of Merch groups holding CartInfoData rows, and keeps row
 * selection, group checkboxes, the select-all box and the total price in step. MarketViewModel
 * loads the cart on every resume and on pull-to-refresh. The response arrives through
 * marketShoppingCartRespData, is stored in data and becomes the adapter's items. Row clicks from
 * CartshopHolderInflater edit those shared objects in place, send selection or quantity changes to
 * the view model, then recompute select-all and the total. Settling needs at least one selected
 * row; the order-create LiveData then opens the create-order page.
 */
package com.zalnolin.daily.module_launcher.ui.fragment

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import com.core.base.Router
import com.core.lib_common.Constants
import com.core.lib_common.callback.CartClickCallback
import com.core.lib_common.data.CartInfoData
import com.core.lib_common.data.MarketOrderCreateData
import com.core.lib_common.data.Merch
import com.core.lib_common.data.ShoppingCartResp
import com.core.lib_common.mvvm.view.BaseUIFragment
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.MainFragmentCartBinding
import com.zalnolin.daily.module_launcher.ui.holder.CartshopHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel
import com.drakeet.multitype.MultiTypeAdapter
import java.math.BigDecimal

class CartFragment : BaseUIFragment<MainFragmentCartBinding, MarketViewModel>() {
    /**
     * Page sent to getMemberCart; pull-to-refresh resets it to Constants.INIT_PAGE, and cartData
     * compares against that value to choose between replacing and appending items.
     */
    private var currentPage = Constants.INIT_PAGE
    lateinit var adapter: MultiTypeAdapter
    /**
     * Latest cart response, kept for the row callback, which finds rows as
     * merch_list[position].list[innerPosition]; on the first page these are the same objects the
     * adapter shows, so edits appear on redraw.
     */
    private var data: ShoppingCartResp? = null


    override fun MainFragmentCartBinding.initView() {
        // Pull-to-refresh is on and load-more is off, so the list is reloaded whole instead of
        // paged.
        cartRefreshLayout.setEnableRefresh(true)
        cartRefreshLayout.setEnableLoadMore(false)
        // CompoundButton flips its checked state before the click listener runs, so isChecked here
        // is already the new state.
        mBinding.cbCartAll.setOnClickListener {
            // FLAG_IGNORE_GLOBAL_SETTING asks for the tick to play even when haptic feedback is
            // turned off system-wide.
            it.performHapticFeedback(
                HapticFeedbackConstants.CLOCK_TICK,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            if (mBinding.cbCartAll.isChecked) {
                selectAll()
            } else {
                unselectAll()
            }
        }
        mBinding.btnSettle.setOnClickListener {
            mBinding.root.performHapticFeedback(
                HapticFeedbackConstants.CLOCK_TICK,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            // Collects ids of selected rows, both from bare CartInfoData items and from each
            // Merch's list; a Merch whose rows are selected 1 and 0 adds one id. The list only
            // decides whether cartConfirm() may run.
            val orderList = arrayListOf<Long>()
            adapter.items.mapNotNull { curItem ->
                var cartInfoData: CartInfoData? = if (curItem is CartInfoData) {
                    curItem
                } else {
                    null
                }

                if (cartInfoData?.selected == 1) {
                    cartInfoData.id?.let {
                        orderList.add(it)
                    }
                }

                //遍历出所有被选中的id，进行购物车结算

                if (curItem is Merch) {
                    curItem.list?.forEach { data: CartInfoData? ->
                        if (data?.selected == 1) {
                            data.id?.let { it -> orderList.add(it) }
                        }
                    }
                }
            }

            // No row is selected: show a short toast and return without calling the view model.
            if (orderList.isEmpty()) {
                Toast.makeText(requireContext(), "请选择要结算的商品", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            mViewModel.cartConfirm()
        }

        // Only Merch is registered, so every adapter item has to be a Merch; the callback receives
        // the group position and the row index inside that group.
        adapter = MultiTypeAdapter()
        adapter.register(
            Merch::class.java,
            CartshopHolderInflater(object : CartClickCallback {
                override fun onItemClick(
                    item: View,
                    position: Int,
                    innerPosition: Int,
                    gotoDetail: Boolean
                ) {
                    // Detail tap: passes the row's goodsid as goods_id to /market/goods/detail and
                    // leaves selection untouched.
                    if (gotoDetail) {
                        val bundle =
                            Bundle().apply {
                                putString(
                                    "goods_id",
                                    data?.merch_list?.get(position)?.list?.get(innerPosition)?.goodsid
                                )
                            }
                        Router.with(this@CartFragment)
                            .setExtras(bundle)
                            .toPath("/market/goods/detail")
                    } else {
                        // Row checkbox: sends the row's current selected value, then marks the
                        // group checked only if no row has selected == 0; rows [1,1,0] give false,
                        // [1,1] give true, and null rows are skipped.
                        if (item.id == R.id.cb_card) {

                            data?.merch_list?.get(position)?.list?.get(innerPosition)?.let {
                                mViewModel.cartSelect(
                                    it.selected,
                                    it.id.toString()
                                )
                            }
                            data?.merch_list?.get(position)?.list?.let { cartList ->
                                var isAllItemSelected = true
                                for (cartItem in cartList) {
                                    if (cartItem?.selected == 0) {
                                        isAllItemSelected = false
                                        break
                                    }
                                }
                                // The !! holds because the same group was just read as non-null to
                                // get cartList.
                                data?.merch_list?.get(position)!!.checked = isAllItemSelected
                                adapter.notifyDataSetChanged()
                            }


                        } else if (item.id == R.id.btn_add || item.id == R.id.btn_del) {
                            // The row already holds its new quantity; the backend takes it too.
                            data?.merch_list?.get(position)?.list?.get(innerPosition)?.let {
                                mViewModel.memberCartupdate(it.optionid ?: "", it.total.toString(), it.id.toString())
                            }
                        } else {
                            // Any other view is the group checkbox: its checked value is copied to
                            // every row as 1 or 0, and each row sends its own cartSelect call, so
                            // there is one request per row.
                            val merch = data?.merch_list?.get(position)
                            merch?.list?.let { cartList ->
                                cartList.forEach {
                                    if (merch.checked) {
                                        it.selected = 1
                                    } else {
                                        it.selected = 0
                                    }
                                    mViewModel.cartSelect(
                                        it.selected,
                                        it.id.toString()
                                    )
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }

                        // Select-all is ticked only if every group is checked; an empty merch_list
                        // leaves it ticked.
                        var isAllMerchSelected = true
                        data?.merch_list?.forEach {
                            if (!it.checked) {
                                isAllMerchSelected = false
                            }
                        }
                        mBinding.cbCartAll.isChecked = isAllMerchSelected
                        calTotalAttrs()
                    }
                }

            })
        )
        cartRecyclerContainer.adapter = adapter



        cartRefreshLayout.setOnRefreshListener {
            currentPage = Constants.INIT_PAGE
            mViewModel.getMemberCart(currentPage)
        }

    }

    /**
     * Reloads the cart on every resume, so coming back from the detail or order page shows fresh
     * data.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMemberCart(currentPage)

    }


    /**
     * Edits every row locally, then sends a single cartSelect(1, "all") instead of one request per
     * row.
     */
    private fun selectAll() {
        adapter.items.forEach {
            if (it is Merch) {
                it.checked = true
                it.list?.forEach { cartItem ->
                    cartItem.selected = 1
                }
            }
        }
        mBinding.cartRecyclerContainer.adapter?.notifyDataSetChanged()
        mViewModel.cartSelect(1, "all")
        calTotalAttrs()
    }

    /**
     * Mirror of selectAll: clears every group and row, then sends a single cartSelect(0, "all").
     */
    private fun unselectAll() {
        adapter.items.forEach {
            if (it is Merch) {
                it.checked = false
                it.list?.forEach { cartItem ->
                    cartItem.selected = 0
                }
            }
        }
        mBinding.cartRecyclerContainer.adapter?.notifyDataSetChanged()
        mViewModel.cartSelect(0, "all")
        calTotalAttrs()
    }

    // 计算总计金额
    private fun calTotalAttrs() {
        var data = BigDecimal.ZERO
        adapter.items.forEach {
            if (it is Merch) {
                it.list?.forEach { cartItem ->
                    if (cartItem?.selected == 1) {
                        data += BigDecimal(cartItem.marketprice.toString()) * BigDecimal(cartItem.total.toString())
                        cartItem.total
                    }
                }
            }
        }

        mBinding.txtTotalPrice.text = data.toDouble().toString()
    }


    override fun initObserve() {
        // Each LiveData value is handled only when non-null; the cart and order-create streams
        // feed cartData and orderCreat.
        mViewModel.stateViewLD.observe(this@CartFragment, { state ->
            state?.run { setDataState(this) }
        })


        //购物车
        mViewModel.marketShoppingCartRespData.observe(this@CartFragment, { data ->
            data?.run {
                cartData(this)
            }
        })

        //订单创建
        mViewModel.marketOrderCreateLiveData.observe(this@CartFragment, { data ->
            data?.run {
                orderCreat(this)
            }
        })

    }


    private fun cartData(data: ShoppingCartResp?) {
        // Both spinners stop before the null check so they end even on a null response, which
        // keeps the old items while the total is still recomputed.
        mBinding.cartRefreshLayout.finishRefresh()
        mBinding.cartRefreshLayout.finishLoadMore()
        if (data != null) {
            this.data = data
            val list = arrayListOf<Any>()

            // The first page replaces the items with merch_list; any other page appends merch_list
            // after the current adapter items.
            if (currentPage == Constants.INIT_PAGE) {
                data.merch_list?.let {
                    list.addAll(it)
                }
            } else {
                list.addAll(adapter.items)
                data.merch_list?.let {
                    list.addAll(it)
                }
                adapter.items = list
            }

            adapter.items = list
            adapter.notifyDataSetChanged()
        }

        calTotalAttrs()
    }

    private fun orderCreat(data: MarketOrderCreateData?) {
        // Any non-null result opens /market/create/order with TYPE 0 and isdetail true; none of
        // the result's fields are passed on.
        if (data != null) {

            val bundle = Bundle().apply {
                putInt("TYPE", 0)
                putBoolean("isdetail", true)
            }

            Router.with(this@CartFragment)
                .setExtras(bundle)
                .toPath("/market/create/order")
        }
    }

    override fun initRequestData() {

    }
}
