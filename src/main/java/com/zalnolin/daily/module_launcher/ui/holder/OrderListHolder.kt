/*
 * Binds an OrderListData row into the item_order_list layout for a MultiType RecyclerView adapter,
 * and the type constructor value picks one of three binding paths. onCreateViewHolder inflates the
 * row, and MViewHolder binds ItemOrderListBinding to it once. onBindViewHolder then fills the
 * image, price, title, status text and three buttons on every bind. In each path a first pass sets
 * a status label, then a when on item.status overwrites it and sets button texts and visibility,
 * so the order of those two steps decides which label is shown. Tapping the row opens an order
 * screen through Router with the item's id and type.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.core.base.Router
import com.core.lib_common.data.OrderListData
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemOrderListBinding
import com.drakeet.multitype.ViewHolderInflater

/**
 * type is read on every bind: 0 takes the goods-based path, while 3 and every other value read the
 * item's own thumb, price and title. Because it is a var, a change applies from the next bind on.
 */
class OrderListHolder(var type: Int = 0) :
    ViewHolderInflater<OrderListData, OrderListHolder.MViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the XML layout params are applied.
        val view: View = inflater.inflate(R.layout.item_order_list, parent, false)
        return MViewHolder(view)
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var data: Any? = null
        /**
         * The binding is made once per holder and reused for each item bound to it, so every bind
         * has to set each view field it depends on.
         */
        val mbinding: ItemOrderListBinding = ItemOrderListBinding.bind(itemView)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MViewHolder, item: OrderListData) {
        val mbinding = holder.mbinding
        // Buttons 2 and 3 are shown first and some branches hide them again. tvButton1 keeps
        // the visibility from the previous bind when a branch leaves it untouched.
        mbinding.tvButton2.visibility = View.VISIBLE
        mbinding.tvButton3.visibility = View.VISIBLE
        if (type == 0) {
            // With no group or no goods in the first group, the image, price, title and goods
            // status are cleared.
            if (!item.goods.isNullOrEmpty() && !item.goods!![0].goods.isNullOrEmpty()) {
                // Only the first goods entry of the first group is displayed; any further groups
                // or entries are ignored.
                val good = item.goods!![0].goods!![0]
                Glide.with(mbinding.ivGoods).load(good.thumb)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(mbinding.ivGoods)
                // Kotlin's string template prints a null price as "null" after the currency sign.
                mbinding.tvPrice.text = "￥${good.price}"
                mbinding.tvTitle.text = good.title
                // A null goods status skips toInt() and falls to the else label. This label stays
                // visible only when item.status is outside -1 to 4, because the when below
                // overwrites it for those values. For example, item.status 2 shows that branch's
                // label whatever good.status is.
                mbinding.tvStatus.text = when (good.status?.toInt()) {
                    -1 -> "交易关闭"
                    0 -> "待付款"
                    1 -> if (good.type == 1) "待发货" else "待使用"
                    2 -> if (good.type == 1) "待收货" else "已使用"
                    3 -> if (item.iscomment == "0") "等待评价" else "交易完成"
                    else -> "退款申请"
                }
            } else {
                // Clearing cancels any pending load and removes the image a previous item left on
                // this recycled view.
                Glide.with(mbinding.ivGoods).clear(mbinding.ivGoods)
                mbinding.tvPrice.text = ""
                mbinding.tvTitle.text = ""
                mbinding.tvStatus.text = ""
            }
            mbinding.root.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("id", item.id)
                // item.type must be non-null when the row is tapped, because !! throws otherwise.
                // The lambda captures this item, and the next bind replaces the listener.
                bundle.putInt("TYPE", item.type!!)
                Router.with(it.context).setExtras(bundle).toPath("/market/order/status")
            }

            // A status with no branch here, such as 5, keeps the button texts that the previous
            // bind left on this view.
            when (item.status) {
                -1 -> {
                    mbinding.tvStatus.text = "已取消"
                    mbinding.tvButton3.visibility = View.GONE
                    mbinding.tvButton2.visibility = View.GONE
                    mbinding.tvButton1.visibility = View.GONE
                }

                0 -> {
                    mbinding.tvStatus.text = "待支付"
                    mbinding.tvButton3.text = "去付款"
                    mbinding.tvButton2.text = "取消支付"
                }

                1 -> {
                    mbinding.tvStatus.text = "待发货"
                    mbinding.tvButton1.visibility = View.VISIBLE
                    mbinding.tvButton1.text = "申请退款"
                    mbinding.tvButton2.text = "查看物流"
                    mbinding.tvButton3.text = "提醒发货"
                    // INVISIBLE keeps tvButton2's space in the layout, while GONE removes
                    // tvButton3 and its space.
                    mbinding.tvButton2.visibility = View.INVISIBLE
                    mbinding.tvButton3.visibility = View.GONE
                    mbinding.tvButton3.setOnClickListener {
                        clickButton3()
                    }
                }

                2 -> {
                    mbinding.tvStatus.text = "待收货"
                    mbinding.tvButton1.visibility = View.VISIBLE
                    mbinding.tvButton1.text = "申请退款"
                    mbinding.tvButton2.text = "查看物流"
                    mbinding.tvButton3.text = "确认收货"
                }

                3 -> {
                    mbinding.tvStatus.text = "已完成"
                    mbinding.tvButton2.text = "查看物流"
                    mbinding.tvButton3.text = "申请售后"
                }

                4 -> {
                    mbinding.tvStatus.text = "退款中"
                    mbinding.tvButton2.text = "查看物流"
                    mbinding.tvButton3.text = "查看详情"
                }


            }

            holder.data = item
        } else if (type == 3) {
            Glide.with(mbinding.ivGoods).load(item.thumb)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(mbinding.ivGoods)
            mbinding.tvPrice.text = "￥${item.price}"
            mbinding.tvTitle.text = item.title
            // Status 3 has no branch in the when below, so this label, chosen by iscomment, is the
            // one shown. For example, status 3 with iscomment "0" keeps the first label of that
            // branch. A status missing from both whens shows the else label.
            mbinding.tvStatus.text = when (item.status) {
                -1 -> "交易关闭"
                0 -> "待付款"
                1 -> if (item.type == 1) "待发货" else "待使用"
                2 -> if (item.type == 1) "待收货" else "已使用"
                3 -> if (item.iscomment == "0") "等待评价" else "交易完成"
                else -> "退款申请"
            }
            mbinding.root.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("id", item.id)
                bundle.putInt("TYPE", item.type!!)
                Router.with(it.context).setExtras(bundle).toPath("/market/order/status")
            }

            // Unlike the type 0 path, status 1 here hides tvButton1 and leaves buttons 2 and 3
            // visible with their new texts.
            when (item.status) {
                -1 -> {
                    mbinding.tvStatus.text = "已取消"
                    mbinding.tvButton3.visibility = View.GONE
                    mbinding.tvButton2.visibility = View.GONE
                    mbinding.tvButton1.visibility = View.GONE
                }

                0 -> {
                    mbinding.tvStatus.text = "待付款"
                    mbinding.tvButton3.text = "去付款"
                    mbinding.tvButton2.text = "取消支付"
                }

                1 -> {
                    mbinding.tvStatus.text = "待使用"
                    mbinding.tvButton1.visibility = View.GONE
                    mbinding.tvButton3.text = "预约码"
                    mbinding.tvButton2.text = "申请退款"

                }

                2 -> {
                    mbinding.tvStatus.text = "已使用"
                    mbinding.tvButton3.text = "再来一单"
                    mbinding.tvButton2.text = "删除"
                }


            }

            holder.data = item

        } else {
            // This binding matches the type 3 path except for the row tap, which opens a different
            // route.
            Glide.with(mbinding.ivGoods).load(item.thumb)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(mbinding.ivGoods)
            mbinding.tvPrice.text = "￥${item.price}"
            mbinding.tvTitle.text = item.title
            mbinding.tvStatus.text = when (item.status) {
                -1 -> "交易关闭"
                0 -> "待付款"
                1 -> if (item.type == 1) "待发货" else "待使用"
                2 -> if (item.type == 1) "待收货" else "已使用"
                3 -> if (item.iscomment == "0") "等待评价" else "交易完成"
                else -> "退款申请"
            }
            mbinding.root.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("id", item.id)
                bundle.putInt("TYPE", item.type!!)
                // This uses the root view's context rather than the clicked view's own context.
                Router.with(it.rootView.context).setExtras(bundle).toPath("/me/order_detail")
            }

            when (item.status) {
                -1 -> {
                    mbinding.tvStatus.text = "已取消"
                    mbinding.tvButton3.visibility = View.GONE
                    mbinding.tvButton2.visibility = View.GONE
                    mbinding.tvButton1.visibility = View.GONE
                }

                0 -> {
                    mbinding.tvStatus.text = "待付款"
                    mbinding.tvButton3.text = "去付款"
                    mbinding.tvButton2.text = "取消支付"
                }

                1 -> {
                    mbinding.tvStatus.text = "待使用"
                    mbinding.tvButton1.visibility = View.GONE
                    mbinding.tvButton3.text = "预约码"
                    mbinding.tvButton2.text = "申请退款"

                }

                2 -> {
                    mbinding.tvStatus.text = "已使用"
                    mbinding.tvButton3.text = "再来一单"
                    mbinding.tvButton2.text = "删除"
                }


            }

            holder.data = item

        }

    }

    /**
     * This only shows a toast; no request is made here.
     */
    private fun clickButton3() {
        ToastUtils.showToast("已提醒商家发货")
    }
}

private fun Bundle.putInt(intentOrderType: String, type: String) {}
