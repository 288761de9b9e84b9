/*
 * Shows one hotel's details and a paged list of its rooms for a chosen stay, and lets the user
 * mark the hotel as a favorite. initView reads the hotel id and name from the intent, sets the
 * default dates and wires the click handlers. initRequestData asks the view model for the detail
 * and the room list, and the observers in initObserve pass each non-null result to onHotelDetail,
 * onHotelRoomList or collectionaction. The handlers share state: checkin, checkout, page and info.
 * Picking new dates on the date screen resets page and repeats both requests.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.core.base.Router
import com.youth.banner.indicator.CircleIndicator
import com.core.lib_common.Constants
import com.core.lib_common.adapter.GoodsDetailBannerAdapter
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.HotelDetailInfoData
import com.core.lib_common.data.HotelDetailResp
import com.core.lib_common.data.HotelRoomListData
import com.core.lib_common.data.HotelRoomListResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_location.LocationHelper
import com.core.utils.DateUtils
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityHotelDetailBinding
import com.zalnolin.daily.module_launcher.ui.holder.HotelRoomHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.ConsumeViewModel
import com.drakeet.multitype.MultiTypeAdapter

import java.util.Date

class HotelDetailActivity : BaseUIActivity<ActivityHotelDetailBinding, ConsumeViewModel>() {

    /**
     * Only HotelRoomListData is registered, so the click handler can cast any item to that type.
     */
    lateinit var contentAdapter: MultiTypeAdapter
    /**
     * The last hotel detail received. setFavorite rewrites its is_favorite field (2 for favorite,
     * 1 otherwise), so the next collect click sends the opposite action.
     */
    var info: HotelDetailInfoData? = null
    /**
     * Load-more raises this and a date change resets it to INIT_PAGE. onHotelRoomList replaces the
     * list only on INIT_PAGE and appends to it on any other page.
     */
    var page = Constants.INIT_PAGE
    /**
     * Check-in and check-out are epoch milliseconds. They are passed to requests and extras only
     * through DateUtils.formatDate.
     */
    var checkin = 0L
    var checkout = 0L
    var hotelId: String = ""
    var hotelName: String = ""
    lateinit var bannerAdapter: GoodsDetailBannerAdapter
    override fun ActivityHotelDetailBinding.initView() {
        // Raises page before the request and keeps the current dates, so the response is appended
        // to the rooms already shown.
        mBinding.refreshLayout.setOnLoadMoreListener {
            page += 1
            mViewModel.getHotelRoomList(hotelId,
                DateUtils.formatDate(Date(checkin)),
                DateUtils.formatDate(Date(checkout)),
                page)
        }

        contentAdapter = MultiTypeAdapter().apply {

            register(HotelRoomListData::class.java,
                HotelRoomHolder(object : ItemClick {
                    override fun onItemClick(item: View, position: Int) {
                        // The position comes from the holder's click, and the room screen gets
                        // this item's id together with the current stay dates.
                        val data = contentAdapter.items[position] as HotelRoomListData
                        val bundle = Bundle().also {
                            it.putString("intent_room_id", data.id)
                            it.putString("intent_start_date",
                                DateUtils.formatDate(Date(checkin)))
                            it.putString("intent_end_date",
                                DateUtils.formatDate(Date(checkout)))
                            it.putString("intent_hotel_name", hotelName)
                        }

                        Router.with(this@HotelDetailActivity)
                            .setExtras(bundle)
                            .toPath("/consume/room/detail")
                    }
                }))
        }
        mBinding.rvRooms.adapter = contentAdapter
        // The default stay runs from now to the value DateUtils.getSomedayDate gives for one day
        // after checkin.
        checkin = System.currentTimeMillis()
        checkout = DateUtils.getSomedayDate(1, checkin)
        setRoomCheckDate()
        mBinding.tvSeemore.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        bannerAdapter = GoodsDetailBannerAdapter(mutableListOf())
        mBinding.banner.setAdapter(bannerAdapter)
            .indicator = CircleIndicator(this@HotelDetailActivity)

        // If the extra is missing, hotelId stays "" and the requests are sent with an empty id.
        intent.getStringExtra(INTENT_CONSUME_ID)?.apply {
            hotelId = this
        }

        // The screen title is set only when the caller passes a name.
        intent.getStringExtra(INTENT_CONSUME_NAME)?.apply {
            hotelName = this
            setTitle(hotelName)
        }

        // Sends the current dates as formatted strings. onActivityResult reads the chosen dates
        // back as long extras.
        mBinding.clDate.setOnClickListener {
            val bundle = Bundle().also {
                it.putString("intent_start_date",
                    DateUtils.formatDate(Date(checkin)))
                it.putString("intent_end_date",
                    DateUtils.formatDate(Date(checkout)))
            }
            // request code of the date selection screen
            Router.with(this@HotelDetailActivity)
                .setExtras(bundle)
                .toPath("/consume/date_select", 100010)
        }

        mBinding.tvCollect.setOnClickListener {
            // If is_favorite is 2, this sends 0; with any other value or no info yet, it sends 1.
            // The reply goes through collectionLiveData to setFavorite.
            var actionStatus = true
            if (info?.is_favorite == 2) {
                actionStatus = false
            }

            mViewModel.memberFavoriteToggle(hotelId, "3", if (actionStatus) 1 else 0)
        }
    }

    /**
     * Called at start and after each date change, so the labels always match checkin and checkout.
     * The duration label shows the count that DateUtils.getDayDurations returns for the two dates.
     */
    private fun setRoomCheckDate() {
        mBinding.tvCheckin.text = DateUtils.formatDate(Date(checkin))
        mBinding.tvCheckout.text = DateUtils.formatDate(Date(checkout))
        mBinding.tvDuration.text = "共${DateUtils.getDayDurations(checkin, checkout)}晚"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used by the clDate click. A result missing an extra keeps the
        // current value for that date.
        if (requestCode == 100010 && resultCode == Activity.RESULT_OK && data != null) {
            checkin = data.getLongExtra("intent_start_date", checkin)
            checkout = data.getLongExtra("intent_end_date", checkout)
            setRoomCheckDate()
            // Resetting page makes the next room response replace the list instead of appending to
            // it.
            page = Constants.INIT_PAGE
            initRequestData()
        }
    }

    override fun initObserve() {
        // Each observer ignores null values, so a null response never reaches its handler.
        mViewModel.hotelDetailLiveData.observe(this, Observer {
            if (it != null) {
                onHotelDetail(it)
            }
        })

        mViewModel.hotelRoomListLiveData.observe(this, Observer {
            if (it != null) {
                onHotelRoomList(it)
            }
        })

        mViewModel.collectionLiveData.observe(this, Observer {
            if (it != null) {
                collectionaction(it)
            }
        })
    }

    /**
     * A null response or a null flag counts as not favorite.
     */
    private fun collectionaction(data: CollectionRespData?) {
        setFavorite(data?.isfavorite)
    }

    /**
     * Sets both the local is_favorite value and the star icon. For example, true gives 2 and the
     * filled star; false or null gives 1 and the empty star.
     */
    private fun setFavorite(isfavorite: Boolean? = false) {

        var drawable = ContextCompat.getDrawable(this@HotelDetailActivity,
            R.mipmap.ic_star)
        if (isfavorite == true) {
            info?.is_favorite = 2
            drawable = ContextCompat.getDrawable(this@HotelDetailActivity,
                R.mipmap.ic_star_fill)
        } else {
            info?.is_favorite = 1
        }


        // Only the view update is sent to the main thread; info changes at once.
        UIUtils.runInMainThread {
            mBinding.tvCollect
                .setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }
    }

    private fun onHotelRoomList(hotelRoomListResp: HotelRoomListResp?) {
        // Ends the load-more spinner even when the response or its list is null.
        mBinding.refreshLayout.finishLoadMore()
        hotelRoomListResp?.apply {
            list?.apply {
                // On page INIT_PAGE the list is replaced. On a later page the old items come first
                // and the new non-null rooms follow, so three rooms plus two gives five.
                if (page == Constants.INIT_PAGE) {
                    contentAdapter.items = filterNotNull()
                } else {
                    val merged = arrayListOf<Any>()
                    merged.addAll(contentAdapter.items)
                    merged.addAll(filterNotNull())
                    contentAdapter.items = merged
                }

                // The refresh is posted to run after the item assignment, rather than inside this
                // call.
                Handler().post {
                    contentAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Keeps the info for later favorite toggles. It loads the static map only when both lat and
     * lng are non-empty, then fills the text, the banner and the star.
     */
    private fun onHotelDetail(result: HotelDetailResp?) {
        result?.apply {
            info?.apply {
                this@HotelDetailActivity.info = this
                if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
                    val imgUrl = LocationHelper.getStaticMapImage(lat!!, lng!!)
                    Glide.with(this@HotelDetailActivity)
                        .load(imgUrl)
                        .into(mBinding.ivMap)
                }
                mBinding.tvTitle.text = title
                mBinding.tvSubtitle.text = address
                mBinding.roomIntro.text = content

                bannerAdapter.setDatas(thumb)
                bannerAdapter.notifyDataSetChanged()
                // Sets the star from the server's is_favorite, with 2 meaning favorite.
                setFavorite(this@HotelDetailActivity.info?.is_favorite == 2)
            }
        }
    }

    /**
     * Uses the current page. After a date change, page is back at INIT_PAGE, so the list is
     * rebuilt.
     */
    override fun initRequestData() {
        mViewModel.getHotelDetail(hotelId)
        mViewModel.getHotelRoomList(hotelId,
            DateUtils.formatDate(Date(checkin)),
            DateUtils.formatDate(Date(checkout)),
            page)
    }

    /**
     * These are the extra keys read in initView, so callers must use these exact values.
     */
    companion object {
        const val INTENT_CONSUME_ID = "intent_scenic_id"
        const val INTENT_CONSUME_NAME = "intent_scenic_name"
    }
}
