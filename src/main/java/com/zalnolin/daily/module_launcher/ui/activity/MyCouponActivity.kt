/*
 * Lists the user's coupons under three tabs: unused, past and used. A tab click clears all tab
 * selections, marks the tapped tab, stores its type in currentType, resets pageNumber and calls
 * initRequestData. That call passes currentType and pageNumber to getMyCoupons. The couponlivedata
 * observer then replaces the list contents. CouponHolder reads currentType at bind time, so row
 * styling follows the active tab.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.Constants
import com.core.lib_common.data.CouponData
import com.core.lib_common.data.CouponResponse
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityMyCouponBinding
import com.zalnolin.daily.module_launcher.databinding.ItemMyCouponBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater

class MyCouponActivity :
    BaseUIActivity<ActivityMyCouponBinding, MeViewModel>() {
    lateinit var adapter: MultiTypeAdapter
    var pageNumber = Constants.INIT_PAGE
    /**
     * Holds the type argument for getMyCoupons and is also read by CouponHolder when it styles
     * each row.
     */
    var currentType = COUPON_TYPE_UN_USE

    override fun ActivityMyCouponBinding.initView() { val binding = this
        // The unused tab starts selected to match the starting value of currentType.
        mBinding.tvUnuse.isSelected = true
        binding.tvDisable.setOnClickListener {
            // The guard keeps a tap on the tab that is already active from resetting the page and
            // sending the request again.
            if (currentType != COUPON_TYPE_DISABLE) {
                resetAllTab()
                it.isSelected = true
                currentType = COUPON_TYPE_DISABLE
                pageNumber = Constants.INIT_PAGE
                initRequestData()
            }
        }
        binding.tvUnuse.setOnClickListener {
            if (currentType != COUPON_TYPE_UN_USE) {
                resetAllTab()
                it.isSelected = true
                currentType = COUPON_TYPE_UN_USE
                pageNumber = Constants.INIT_PAGE
                initRequestData()
            }
        }
        binding.tvUsed.setOnClickListener {
            if (currentType != COUPON_TYPE_USED) {
                resetAllTab()
                it.isSelected = true
                currentType = COUPON_TYPE_USED
                pageNumber = Constants.INIT_PAGE
                initRequestData()
            }
        }

        adapter = MultiTypeAdapter()
        adapter.register(CouponData::class.java, CouponHolder())
        binding.rvList.adapter = adapter
    }

    /**
     * Called before the tapped tab is marked, so exactly one tab stays selected.
     */
    fun resetAllTab() {
        mBinding.tvUsed.isSelected = false
        mBinding.tvUnuse.isSelected = false
        mBinding.tvDisable.isSelected = false
    }

    override fun initObserve() {
        getMViewModel().couponlivedata.observe(this, {
            processData(it)
        })
    }

    private fun processData(data: CouponResponse?) {
        // A null response or a null list leaves the current rows in place; otherwise the list is
        // fully replaced, never appended.
        if (data?.list != null) {
            adapter.items = data?.list!!
            adapter.notifyDataSetChanged()
        }
    }

    override fun initRequestData() {
        getMViewModel().getMyCoupons(currentType, pageNumber)
    }

    companion object {
        /**
         * These values are sent as the coupon type filter, and they also serve as the tab state
         * compared in currentType.
         */
        const val COUPON_TYPE_UN_USE = ""
        const val COUPON_TYPE_DISABLE = "past"
        const val COUPON_TYPE_USED = "used"
    }

    inner class CouponHolder : ViewHolderInflater<CouponData, CouponHolder.ViewHolder>() {

        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            root: ViewGroup
        ): ViewHolder {
            return ViewHolder(
                layoutInflater.inflate(
                    R.layout.item_my_coupon,
                    root,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            item: CouponData
        ) {
            // Styling comes from the active tab, not from the item, so every row gets the selected
            // look only while the unused tab is active.
            holder.mbinding.ivBg.isSelected = currentType == COUPON_TYPE_UN_USE
            holder.mbinding.tvDetail.text = item.title2
            // Shows the deduct amount with a currency sign in front of it.
            holder.mbinding.tvPrice.text = "￥" + item.deduct
            holder.mbinding.tvPrice.isSelected = currentType == COUPON_TYPE_UN_USE
            holder.mbinding.tvEffectDuration.text = item.timestr
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mbinding: ItemMyCouponBinding = ItemMyCouponBinding.bind(itemView)
        }
    }
}
