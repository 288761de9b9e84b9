/*
 * Shows a KTV venue's detail screen, with a banner, a map thumbnail, a favorite toggle, a
 * horizontal strip of dates and a list of bookable room goods filtered by room size. initView sets
 * up both MultiTypeAdapters and the click listeners. initObserve starts the detail request from
 * the id extra, and initRequestData subscribes to the detail and favorite LiveData. When detail
 * arrives, onKtvDetail stores infoData and refills the room list through selectKTVRoomTypes. A
 * room's book tap records selectPosition and, for a logged-in user, jumpSubmit builds an order
 * from the chosen day, size and goods entry.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.core.base.Router
import com.youth.banner.indicator.CircleIndicator
import com.core.lib_common.SettingManager
import com.core.lib_common.adapter.GoodsDetailBannerAdapter
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.ConsumeOrderCreateData
import com.core.lib_common.data.KTVDetailInfo
import com.core.lib_common.data.KTVDetailResp
import com.core.lib_common.data.KTVGoodsInfo
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_location.LocationHelper
import com.core.utils.DateUtils
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityKtvDetailBinding
import com.zalnolin.daily.module_launcher.databinding.ItemRentAppointBinding
import com.zalnolin.daily.module_launcher.databinding.ItemTabDaysBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.ConsumeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * @description KTV详情页
 */
class KtvDetailActivity : BaseUIActivity<ActivityKtvDetailBinding, ConsumeViewModel>() {
    /**
     * Starts with an empty list; onKtvDetail replaces its data with the venue's thumb images.
     */
    lateinit var bannerAdapter: GoodsDetailBannerAdapter
    private lateinit var titleAdapter: MultiTypeAdapter
    private lateinit var contentAdapter: MultiTypeAdapter

    /**
     * These values are stored in currentKtvRoomType, and selectKTVRoomTypes maps each to a
     * goodsList index.
     */
    companion object {
        const val KTV_ROOM_SMALL: Int = 1
        const val KTV_ROOM_MIDDLE: Int = 2
        const val KTV_ROOM_LARGE: Int = 3
    }

    override fun ActivityKtvDetailBinding.initView() { val binding = this
        // Preselected so the highlighted button matches the default currentKtvRoomType of
        // KTV_ROOM_SMALL.
        binding.tvSmall.isSelected = true
        // Without the name extra, ktvName stays "" and the title is not set.
        intent.getStringExtra("intent_scenic_name")?.let {
            ktvName = it
            setTitle(ktvName)
        }
        // Every item must be a Date, because DaysTabHolder is registered only for Date and
        // jumpSubmit casts the selected entry to Date.
        val dates = DateUtils.getExcerptDate(true, 1, 7)
        titleAdapter = MultiTypeAdapter()
        titleAdapter.register(Date::class.java, DaysTabHolder())
        bannerAdapter = GoodsDetailBannerAdapter(ArrayList())
        binding.banner.setAdapter(bannerAdapter).setIndicator(CircleIndicator(this@KtvDetailActivity))

        val layoutManager1 = LinearLayoutManager(this@KtvDetailActivity)
        layoutManager1.orientation = RecyclerView.HORIZONTAL
        binding.rvDays.layoutManager = layoutManager1
        binding.rvDays.adapter = titleAdapter
        titleAdapter.items = dates
        titleAdapter.notifyDataSetChanged()


        contentAdapter = MultiTypeAdapter()
        // The position is stored before the login check, so onActivityResult can later call
        // jumpSubmit with the same entry.
        contentAdapter.register(KTVGoodsInfo::class.java, KTVRoomHolder(object : ItemClick {
            override fun onItemClick(item: View, position: Int) {
                selectPosition = position
                if (SettingManager.getInstance().getUserData() != null) {
                    jumpSubmit()
                } else {
                    SettingManager.getInstance().jumpLogin(this@KtvDetailActivity)
                }

            }
        }))
        binding.rvAppoint.adapter = contentAdapter
        // Each size button clears all three selections, records its type, marks itself and refills
        // the room list; the selected day is kept.
        binding.tvSmall.setOnClickListener {
            resetKtvRoomSelect()
            currentKtvRoomType = KTV_ROOM_SMALL
            binding.tvSmall.isSelected = true
            selectKTVRoomTypes()
        }
        binding.tvMiddle.setOnClickListener {
            resetKtvRoomSelect()
            currentKtvRoomType = KTV_ROOM_MIDDLE
            binding.tvMiddle.isSelected = true
            selectKTVRoomTypes()
        }

        binding.tvLarge.setOnClickListener {
            resetKtvRoomSelect()
            currentKtvRoomType = KTV_ROOM_LARGE
            binding.tvLarge.isSelected = true
            selectKTVRoomTypes()
        }

        binding.tvCollect.setOnClickListener {
            // setFavorite writes 2 for a favorite, so 2 means currently favorited; a tap then
            // sends 0 to remove it, otherwise 1 to add it. The result arrives through
            // collectionLiveData.
            val favorite: Boolean = infoData?.is_favorite == 2
            getMViewModel().memberFavoriteToggle(ktvId, "5", if (favorite) 0 else 1)
        }
    }

    var selectPosition: Int = 0
    /**
     * Reads the room at selectPosition from contentAdapter.items and the day at currentDayPosition
     * from titleAdapter.items, then passes the order under "order_confirm_detail" to
     * "/consume/order_confirm".
     */
    fun jumpSubmit() {
        val goods = contentAdapter.items
        val datas = titleAdapter.items
        val orderConfirmData = ConsumeOrderCreateData(6)
        orderConfirmData.kgid = (goods[selectPosition] as KTVGoodsInfo).id
        orderConfirmData.shopName = titleText?.text.toString()
        // Any type other than small or middle falls through to the large-room label.
        orderConfirmData.title = when (currentKtvRoomType) {
            KTV_ROOM_SMALL -> "小包间"
            KTV_ROOM_MIDDLE -> "中包间"
            else -> "大包间"
        }
        // Built as "MM-dd (weekday) roomTitle" from the selected day and the chosen goods entry.
        orderConfirmData.subTitle = "${
            SimpleDateFormat("MM-dd").format(datas[currentDayPosition])
        } (${
            DateUtils.getWeekDay(
                datas[currentDayPosition] as Date
            )
        }) ${(goods[selectPosition] as KTVGoodsInfo).title}"

        orderConfirmData.cost = (goods[selectPosition] as KTVGoodsInfo).price?.toDouble()
        orderConfirmData.ensure = (goods[selectPosition] as KTVGoodsInfo).margin?.toDouble()
        val bundle = Bundle()
        bundle.putSerializable("order_confirm_detail", orderConfirmData)
        Router.with(this@KtvDetailActivity)
            .setExtras(bundle).toPath("/consume/order_confirm")
    }

    var currentKtvRoomType: Int = KTV_ROOM_SMALL
    var ktvId: String = ""
    var ktvName: String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code 289 with result code 2009 resubmits; every other result is
        // ignored.
        if (requestCode == 289 && resultCode == 2009) {
            jumpSubmit()
        }
    }

    private fun resetKtvRoomSelect() {
        mBinding.tvSmall.isSelected = false
        mBinding.tvMiddle.isSelected = false
        mBinding.tvLarge.isSelected = false
    }

    /**
     * Binds a room's title and margin and forwards taps on the book button to the ItemClick given
     * by initView.
     */
    inner class KTVRoomHolder(var itemClick: ItemClick) :
        ViewHolderInflater<KTVGoodsInfo, KTVRoomHolder.MViewHolder>() {

        override fun onBindViewHolder(holder: MViewHolder, item: KTVGoodsInfo) {
            holder.mbinding.tvTitle.text = item.title
            holder.mbinding.tvEnsureDetail.text = item.margin
            holder.mbinding.tvRentAppoint.setOnClickListener {
                // The position is read at tap time, so it matches the row's current place in the
                // list.
                itemClick.onItemClick(holder.itemView, holder.absoluteAdapterPosition)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
            val v = inflater.inflate(R.layout.item_rent_appoint, parent, false)
            return MViewHolder(v)
        }

        /**
         * Shadows the activity's MViewHolder inside this class, so this holder binds the
         * rent-appoint layout.
         */
        inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mbinding = ItemRentAppointBinding.bind(itemView)
        }

    }

    inner class DaysTabHolder : ViewHolderInflater<Date, MViewHolder>() {

        /**
         * The underline shows only on the row whose position equals currentDayPosition; every
         * other row hides it.
         */
        override fun onBindViewHolder(holder: MViewHolder, item: Date) {
            holder.mbinding.tvDays.text = DateUtils.getWeekDay(item)
            val df = SimpleDateFormat("yyyy-MM-dd")
            holder.mbinding.tvDate.text = df.format(item)
            holder.mbinding.line.visibility =
                if (currentDayPosition == holder.absoluteAdapterPosition) View.VISIBLE else View.INVISIBLE
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
            val v = inflater.inflate(R.layout.item_tab_days, parent, false)

            return MViewHolder(v)
        }

    }

    /**
     * Used by DaysTabHolder for the day strip.
     */
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemTabDaysBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // After the tap, the whole strip is redrawn so the old day's underline is hidden
                // and the new one shown.
                currentDayPosition = absoluteAdapterPosition
                titleAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Starts at 0, the first date in the strip.
     */
    private var currentDayPosition = 0
    override fun initObserve() {
        // Without the id extra, ktvId stays "" and no detail request is made.
        intent.getStringExtra("intent_scenic_id")?.let {
            ktvId = it
            getMViewModel().getKTVDetail(ktvId)
        }
    }

    override fun initRequestData() {
        // Null emissions are skipped, so the screen keeps its last state.
        getMViewModel().ktvDetailLiveData.observe(this) {
            it?.let {
                onKtvDetail(it)
            }
        }
        getMViewModel().collectionLiveData.observe(this) {
            it?.let {
                collectionaction(it)
            }
        }
    }

    private fun collectionaction(data: CollectionRespData?) {
        setFavorite(data?.isfavorite)
    }


    /**
     * Also writes the state back into infoData as 2 or 1, so the next collect tap toggles from the
     * new value; a null argument counts as not favorited.
     */
    private fun setFavorite(isfavorite: Boolean? = false) {
        var drawable = if (isfavorite == true) {
            infoData?.is_favorite = 2
            ContextCompat.getDrawable(this, R.mipmap.ic_star_fill)
        } else {
            infoData?.is_favorite = 1
            ContextCompat.getDrawable(this, R.mipmap.ic_star)
        }
        // The drawable is chosen on the calling thread, and only the view update is posted to the
        // main thread.
        UIUtils.runInMainThread {
            mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }
    }

    var infoData: KTVDetailInfo? = null
    private fun onKtvDetail(ktvDetailResp: KTVDetailResp) {
        // A response with no info is ignored, so the banner, title and list stay as they were.
        ktvDetailResp.info?.let {
            infoData = it
            bannerAdapter.setDatas(infoData?.thumb)
            bannerAdapter.notifyDataSetChanged()
            mBinding.tvTitle.text = infoData?.title
            // The static map loads only when both coordinates are non-empty.
            if (!it.lat.isNullOrEmpty() && !it.lng.isNullOrEmpty()) {
                val mapUrl =
                    LocationHelper.getStaticMapImage(it.lat!!, it.lng!!)
                Glide.with(this).load(mapUrl).into(mBinding.ivMap)
            }
            setFavorite(infoData?.is_favorite == 2)
            // Refills the room list for the size chosen before the data arrived.
            selectKTVRoomTypes()
        }
    }

    /**
     * Room type maps to goodsList by index: KTV_ROOM_SMALL (1) reads index 0, KTV_ROOM_MIDDLE (2)
     * reads index 1, KTV_ROOM_LARGE (3) reads index 2. A missing entry or list shows no rooms.
     */
    private fun selectKTVRoomTypes() {
        // While infoData is null the list items are left unchanged, though the adapter is still
        // notified below.
        infoData?.let {
            when (currentKtvRoomType) {
                KTV_ROOM_SMALL -> {
                    contentAdapter.items = it.goodsList?.getOrNull(0)?.list.orEmpty()

                }

                KTV_ROOM_MIDDLE -> {
                    contentAdapter.items = it.goodsList?.getOrNull(1)?.list.orEmpty()
                }

                KTV_ROOM_LARGE -> {
                    contentAdapter.items = it.goodsList?.getOrNull(2)?.list.orEmpty()
                }
            }
        }
        contentAdapter.notifyDataSetChanged()
    }

}
