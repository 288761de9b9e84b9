/*
 * Shows one hotel room and turns it into an order confirmation request. The room id, hotel name
 * and stay dates arrive as intent extras. initRequestData asks ConsumeViewModel for the room, and
 * the observer set up in initObserve passes each non-null response to onRoomDetail, which stores
 * the info and fills the texts, the facility grid and the banner. The submit button calls
 * jumpSubmit only when SettingManager holds user data, and otherwise hands off to jumpLogin;
 * onActivityResult can retry jumpSubmit later. jumpSubmit depends on hotelRoomDetailInfo, so no
 * order is sent before a response carrying info has arrived.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.core.base.Router
import com.youth.banner.indicator.CircleIndicator
import com.core.lib_common.SettingManager
import com.core.lib_common.adapter.GoodsDetailBannerAdapter
import com.core.lib_common.data.ConsumeOrderCreateData
import com.core.lib_common.data.HotelRoomDetailInfo
import com.core.lib_common.data.HotelRoomDetailResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityRoomDetailBinding
import com.zalnolin.daily.module_launcher.ui.holder.RoomEquipHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.ConsumeViewModel
import com.drakeet.multitype.MultiTypeAdapter

class RoomDetailActivity :  BaseUIActivity<ActivityRoomDetailBinding, ConsumeViewModel>(){

    var roomId: String = ""
    var startDate:String=""
    var endDate:String=""

    /**
     * Set only by onRoomDetail when a response carries non-null info; jumpSubmit returns early
     * while it is null.
     */
    var hotelRoomDetailInfo: HotelRoomDetailInfo? = null

    lateinit var bannerAdapter: GoodsDetailBannerAdapter

    private lateinit var equipAdapter: MultiTypeAdapter

    override fun ActivityRoomDetailBinding.initView() {
        intent.getStringExtra(INTENT_HOTEL_NAME)?.let { setTitle(it) }
        // The date extras use literal keys rather than companion constants; a missing extra leaves
        // the empty string, which is copied into the order unchanged.
        intent.getStringExtra("intent_start_date")?.let { startDate=it }
        intent.getStringExtra("intent_end_date")?.let { endDate=it }

        bannerAdapter = GoodsDetailBannerAdapter(arrayListOf())
        banner.setAdapter(bannerAdapter).indicator = CircleIndicator(this@RoomDetailActivity)

        // Four facility entries per row; each entry is a String rendered by RoomEquipHolder.
        val gridLayoutManager = GridLayoutManager(this@RoomDetailActivity,4)
        rvEquip.layoutManager = gridLayoutManager
        equipAdapter = MultiTypeAdapter()
        equipAdapter.register(String::class.java, RoomEquipHolder())
        rvEquip.adapter = equipAdapter

        tvSubmit.setOnClickListener {
            if (SettingManager.getInstance().userData != null) {
                jumpSubmit()
            } else {
                SettingManager.getInstance().jumpLogin(this@RoomDetailActivity)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact pair of request and result codes retries the submit; any other result is
        // ignored.
        if (requestCode == 0x121 && resultCode == 0x7d9) {
            jumpSubmit()
        }
    }

    /**
     * Does nothing until room details have loaded. Dates, title bar text,
     * price and margin are copied into the order.
     */
    fun jumpSubmit() {
        val roomInfo = hotelRoomDetailInfo ?: return
        val consumeOrderCreateData = ConsumeOrderCreateData(5)
        consumeOrderCreateData.rid = roomInfo.id
        // shopName is read back from the title bar text rather than from the intent extra.
        consumeOrderCreateData.shopName = titleText?.text.toString()
        consumeOrderCreateData.title = hotelRoomDetailInfo?.title
        consumeOrderCreateData.sdate = startDate
        consumeOrderCreateData.edate = endDate
        consumeOrderCreateData.cost = hotelRoomDetailInfo?.price
        consumeOrderCreateData.ensure = hotelRoomDetailInfo?.margin
        val bundle = Bundle()
        // The whole order travels as one Serializable extra under this key to the confirm route.
        bundle.putSerializable("order_confirm_detail", consumeOrderCreateData)
        Router.with(this@RoomDetailActivity).setExtras(bundle).toPath(
            "/consume/order_confirm")
    }

    override fun initObserve() {
        mViewModel.hotelRoomDetailLiveData.observe(this@RoomDetailActivity, Observer {
            it?.let {
                onRoomDetail(it)
            }
        })
    }

    private fun onRoomDetail(hotelRoomDetailResp: HotelRoomDetailResp?) {
        hotelRoomDetailResp?.let {
            val hotelRoomDetailInfo = it.info
            // A response without info is dropped before any view is touched, so details shown
            // earlier stay on screen.
            if (hotelRoomDetailInfo != null) {
                this.hotelRoomDetailInfo = hotelRoomDetailInfo
            } else {
                return
            }
            mBinding.tvTitle.text = hotelRoomDetailInfo.title
            mBinding.roomEnsure.text = "￥${hotelRoomDetailInfo.margin}"
            mBinding.roomPrice.text = "￥${hotelRoomDetailInfo.price}"
            // The payable line shows the expression price + margin, next to the separate price and
            // margin lines.
            mBinding.tvPayCount.text = "￥${hotelRoomDetailInfo.price+hotelRoomDetailInfo.margin}"
            mBinding.tvSubtitle.text = hotelRoomDetailInfo.subtitle.toString()

            // A null or empty facility list leaves the grid as it was instead of clearing it.
            if (hotelRoomDetailInfo.facility!=null&&hotelRoomDetailInfo.facility!!.isNotEmpty()) {
                equipAdapter.items = hotelRoomDetailInfo.facility!!
                equipAdapter.notifyDataSetChanged()
            }
            // Unlike the facility grid, the banner data is always replaced by thumb.
            bannerAdapter.setDatas(hotelRoomDetailInfo.thumb)
            bannerAdapter.notifyDataSetChanged()
        }

    }

    override fun initRequestData() {
        // Without a room id extra no request is made and the screen stays empty.
        intent.getStringExtra(INTENT_ROOM_ID)?.let {
            roomId = it
            mViewModel.getHotelRoomDetail(roomId)
        }

    }

    companion object {
        const val INTENT_ROOM_ID = "intent_room_id"

        const val INTENT_HOTEL_NAME = "intent_hotel_name"
    }
}
