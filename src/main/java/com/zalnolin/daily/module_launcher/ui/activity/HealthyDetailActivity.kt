/*
 * Shows one detail screen: a banner of thumbnails, a title, a static map, a horizontal strip of
 * dates and a list of bookable goods, all filled from a response fetched by the id in the intent
 * extras. initView builds the adapters and click handlers, initObserve starts the request, and
 * initRequestData wires the two LiveData streams into onhealthyDetail and setFavorite. The
 * selected date index currentDayPosition is shared by the date holder's bind, its click handler
 * and the goods click that builds an order. Tapping a goods row packs that goods and the chosen
 * date into a ConsumeOrderCreateData and routes to the order confirmation path.
 */
package com.zalnolin.daily.module_launcher.ui.activity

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
import com.core.lib_common.adapter.GoodsDetailBannerAdapter
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.ConsumeOrderCreateData
import com.core.lib_common.data.HealthyDetailGoods
import com.core.lib_common.data.HealthyDetailInfo
import com.core.lib_common.data.HealthyDetailResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_location.LocationHelper
import com.core.utils.DateUtils
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityHealthyDetailBinding
import com.zalnolin.daily.module_launcher.databinding.ItemRentAppointBinding
import com.zalnolin.daily.module_launcher.databinding.ItemTabDaysBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.ConsumeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater
import java.text.SimpleDateFormat
import java.util.Date

class HealthyDetailActivity : BaseUIActivity<ActivityHealthyDetailBinding, ConsumeViewModel>() {

    private lateinit var titleAdapter: MultiTypeAdapter
    private lateinit var contentAdapter: MultiTypeAdapter
    lateinit var bannerAdapter: GoodsDetailBannerAdapter
    /**
     * Last loaded info; setFavorite rewrites its is_favorite so the collect button always reads
     * the state currently shown.
     */
    var infoData: HealthyDetailInfo? = null
    /**
     * Stays empty if the intent carries no "intent_scenic_id", in which case no detail request is
     * made and the favorite toggle sends an empty id.
     */
    var healthyId: String = ""
    var healthyName: String = ""

    override fun ActivityHealthyDetailBinding.initView() {
        intent.getStringExtra("intent_scenic_name")?.let {
            healthyName = it
            setTitle(healthyName)
        }
        // These dates are the day-strip items, and the goods click later indexes them with
        // currentDayPosition.
        val dayList: List<Date> = DateUtils.getExcerptDate(true, 1, 7)

        titleAdapter = MultiTypeAdapter().apply {
            register(Date::class.java, DaysTabHolder())
        }

        bannerAdapter = GoodsDetailBannerAdapter(mutableListOf())

        banner.setAdapter(bannerAdapter).setIndicator(CircleIndicator(this@HealthyDetailActivity))

        rvDays.layoutManager = LinearLayoutManager(this@HealthyDetailActivity).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        rvDays.adapter = titleAdapter
        titleAdapter.items = dayList
        titleAdapter.notifyDataSetChanged()

        contentAdapter = MultiTypeAdapter().apply {
            register(HealthyDetailGoods::class.java, HealthyRoomHolder(object : ItemClick {
                override fun onItemClick(item: View, position: Int) {
                    // Items are read at click time, so the latest goodsList is used;
                    // contentAdapter only registers HealthyDetailGoods, which is why the casts
                    // below hold.
                    var items = contentAdapter.items
                    var titleItems = titleAdapter.items
                    ConsumeOrderCreateData(8).apply {
                        wgid = (items[position] as HealthyDetailGoods).id
                        shopName = this@HealthyDetailActivity.titleText?.text.toString()
                        title = (items[position] as HealthyDetailGoods).title
                        // For a date of March 5 and goods titled T this yields "03-05 (weekday)
                        // T", where the weekday text comes from DateUtils.getWeekDay.
                        subTitle = "${
                            SimpleDateFormat("MM-dd").format(titleItems[currentDayPosition] as Date)
                        } (${DateUtils.getWeekDay(titleItems[currentDayPosition] as Date)}) ${(items[position] as HealthyDetailGoods).title}"
                        // A null price or margin leaves cost or ensure null rather than failing.
                        cost = (items[position] as HealthyDetailGoods).price?.toDouble()
                        ensure = (items[position] as HealthyDetailGoods).margin?.toDouble()
                    }.also { data ->
                        Bundle().apply {
                            putSerializable(
                                "order_confirm_detail",
                                data
                            )
                        }.also { bundle ->
                            Router.with(this@HealthyDetailActivity).setExtras(bundle)
                                .toPath("/consume/order_confirm")
                        }
                    }
                }
            }))
        }
        rvAppoint.adapter = contentAdapter

        tvCollect.setOnClickListener {
            // Toggle: request the opposite of the current favorite state (2 = favorited)
            mViewModel.memberFavoriteToggle(
                healthyId,
                "6",
                if (infoData?.is_favorite == 2) 0 else 1
            )
        }
    }

    /**
     * The detail request is only sent when the id extra is present.
     */
    override fun initObserve() {
        intent.getStringExtra("intent_scenic_id")?.let {
            healthyId = it
            mViewModel.getHealthyDetail(healthyId)
        }
    }

    override fun initRequestData() {
        // Null emissions are skipped, so the screen keeps whatever it last showed.
        mViewModel.healthyDetailLiveData.observe(this) {
            if (it != null) onhealthyDetail(it)
        }
        // Each favorite response only repaints the star and updates infoData through setFavorite.
        mViewModel.collectionLiveData.observe(this) { if (it != null) collectionaction(it) }
    }

    private fun collectionaction(data: CollectionRespData?) {
        setFavorite(data?.isfavorite)
    }

    /**
     * Defaults to the first date; written by the date row click, read when binding the date rows
     * and when building an order.
     */
    private var currentDayPosition = 0;

    inner class DaysTabHolder : ViewHolderInflater<Date, MViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            MViewHolder(inflater.inflate(R.layout.item_tab_days, parent, false))

        override fun onBindViewHolder(holder: MViewHolder, item: Date) {
            holder.mbinding.tvDays.text = DateUtils.getWeekDay(item)
            holder.mbinding.tvDate.text = SimpleDateFormat("yyyy-MM-dd").format(item)
            // Only the row whose position matches the selected index shows its underline.
            holder.mbinding.line.visibility =
                if (currentDayPosition == holder.absoluteAdapterPosition) View.VISIBLE else View.INVISIBLE

        }
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding: ItemTabDaysBinding

        init {
            mbinding = ItemTabDaysBinding.bind(itemView)
            itemView.setOnClickListener {
                // A full refresh is needed so the previously selected row also rebinds and hides
                // its underline.
                currentDayPosition = absoluteAdapterPosition
                titleAdapter.notifyDataSetChanged()
            }
        }
    }

    inner class HealthyRoomHolder(var itemClick: ItemClick) :
        ViewHolderInflater<HealthyDetailGoods, HealthyRoomHolder.MViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            MViewHolder(inflater.inflate(R.layout.item_rent_appoint, parent, false))

        override fun onBindViewHolder(holder: MViewHolder, item: HealthyDetailGoods) {
            holder.mbinding.tvTitle.text = item.title
            holder.mbinding.tvEnsureDetail.text = item.margin
            // The listener is reset on every bind and takes the position at click time, so
            // recycled rows report their current index.
            holder.mbinding.tvRentAppoint.setOnClickListener {
                itemClick.onItemClick(holder.itemView, holder.absoluteAdapterPosition)
            }
        }

        inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mbinding: ItemRentAppointBinding

            init {
                mbinding = ItemRentAppointBinding.bind(itemView)
            }
        }
    }

    private fun onhealthyDetail(healthyDetailResp: HealthyDetailResp?) {
        healthyDetailResp?.info?.let {
            infoData = it
            bannerAdapter.setDatas(it.thumb)
            bannerAdapter.notifyDataSetChanged()
            mBinding.tvTitle.text = it.title
            // The map loads only when both coordinates are non-empty; otherwise ivMap is left as
            // it was.
            if (!it.lat.isNullOrEmpty() && !it.lng.isNullOrEmpty()) {
                Glide.with(this)
                    .load(
                        LocationHelper.getStaticMapImage(
                            it.lat!!,
                            it.lng!!
                        )
                    )
                    .into(mBinding.ivMap)
            }
            // A null goodsList leaves the current list untouched.
            it.goodsList?.apply {
                contentAdapter.items = this
                contentAdapter.notifyDataSetChanged()
            }
            // Code 2 means favorited; any other value, including null, shows the empty star.
            setFavorite(it.is_favorite == 2)
        }
    }

    /**
     * Normalizes is_favorite to 2 or 1, so the collect button sends 0 when it is 2 and 1
     * otherwise; null and false both count as not favorited.
     */
    private fun setFavorite(isfavorite: Boolean? = false) {
        var icon = ContextCompat.getDrawable(this, R.mipmap.ic_star)
        if (isfavorite == true) {
            infoData?.is_favorite = 2
            icon = ContextCompat.getDrawable(this, R.mipmap.ic_star_fill)
        } else {
            infoData?.is_favorite = 1
        }
        // The star is set as the top compound drawable, with the change posted through
        // UIUtils.runInMainThread.
        UIUtils.runInMainThread {
            mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
        }
    }

}
