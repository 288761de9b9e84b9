/*
 * Shows one rental item: the rent_id extra drives a detail request, and the response fills the
 * banner, price, title, an optional static map and a single-entry appointment list. A horizontal
 * strip of date tabs shares currentDayPosition with its holders. Tapping a tab stores its position
 * and redraws the strip so only that tab shows its line. Tapping the appointment item copies the
 * chosen date into rentDetailInfo and routes to the rental form with it. The detail response and
 * the favourite toggle result both pass through setFavorite, which keeps is_favorite (2
 * favourited, 1 otherwise) and the star icon in step.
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
import com.core.lib_common.adapter.HomeBannerAdapter
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.RentDetailInfo
import com.core.lib_common.data.RentDetailResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_location.LocationHelper
import com.core.utils.DateUtils
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityRentDetailBinding
import com.zalnolin.daily.module_launcher.databinding.ItemTabDaysBinding
import com.zalnolin.daily.module_launcher.ui.holder.RentAppointItemHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater
import java.text.SimpleDateFormat
import java.util.Date

class RentDetailActivity : BaseUIActivity<ActivityRentDetailBinding, HomeViewModel>() {

    companion object {
        const val RENT_ID = "rent_id"
    }

    private lateinit var contentAdapter: MultiTypeAdapter
    private lateinit var titleAdapter: MultiTypeAdapter
    private var days: List<Date> = arrayListOf<Date>()
    private var currentDayPosition: Int = 0
    lateinit var bannerAdapter: HomeBannerAdapter
    private var rentId: String = ""
    private var rentDetailInfo: RentDetailInfo? = null

    override fun ActivityRentDetailBinding.initView() {
        // This local list shadows the days field, and the appointment click handler below reads
        // this list, so the date it picks is the one shown by the tab at currentDayPosition.
        val days: List<Date> = DateUtils.getExcerptDate(true, 1, 7)
        titleAdapter = MultiTypeAdapter().apply {
            register(Date::class.java, DaysTabHolder())
        }
        rvDays.apply {
            val layoutManager = LinearLayoutManager(this@RentDetailActivity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = layoutManager

            adapter = titleAdapter
        }
        titleAdapter.items = days
        titleAdapter.notifyDataSetChanged()


        contentAdapter = MultiTypeAdapter()

        contentAdapter.register(
            RentDetailInfo::class.java,
            RentAppointItemHolder(object : ItemClick {
                override fun onItemClick(item: View, position: Int) {
                    val bundle = Bundle()
                    // Stamps the selected tab's date onto the shared info object so the form
                    // receives it; if no detail has arrived yet, rentDetailInfo is null and the
                    // extra is null too.
                    rentDetailInfo?.time = days.get(currentDayPosition)
                    bundle.putSerializable("rent_detail_info", rentDetailInfo)
                    Router.with(this@RentDetailActivity).setExtras(bundle).toPath("/scenic/rent_form")
                }
            })
        )

        rvAppoint.adapter = contentAdapter

        tvCollect.setOnClickListener {
            // A null rentDetailInfo or is_favorite counts as not favourited, so the request asks
            // to add (1); only when is_favorite is 2 does it ask to remove (0).
            val favorite = rentDetailInfo?.is_favorite.let { it == 2 }
            mViewModel.memberFavoriteToggle(rentId, "7", if (favorite) 0 else 1)
        }

    }

    override fun initObserve() {
        mViewModel.rentDetailLiveDta.observe(this, {
            it?.let {
                onRentDetail(it)
            }
        })
        mViewModel.collectionLiveData.observe(this,{
            it?.let {
                collectionaction(it)
            }
        })
    }

    private fun collectionaction(data: CollectionRespData?){
        setFavorite(data?.isfavorite)
    }

    /**
     * Receives null when the toggle result lacks isfavorite; null and false both take the
     * plain-star branch and set is_favorite to 1.
     */
    private fun setFavorite(isfavorite: Boolean? = false) {
        var drawable = ContextCompat.getDrawable(this, R.mipmap.ic_star)
        if (isfavorite==true){
            rentDetailInfo?.is_favorite = 2
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_star_fill)
        }else{
            rentDetailInfo?.is_favorite = 1
        }
        UIUtils.runInMainThread {
            // The star is set as the top compound drawable, above the label text.
            mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null)

        }
    }

    private fun onRentDetail(rentDetailResp: RentDetailResp?) {
        rentDetailResp?.let {
            it.info?.let {
                rentDetailInfo = it
                // The static map is loaded only when both coordinates are present; otherwise ivMap
                // is left untouched.
                if (it.lat != null && it.lng != null) {
                    val staticMapImage = LocationHelper.getStaticMapImage(it.lat!!, it.lng!!)
                    Glide.with(this).load(staticMapImage).into(mBinding.ivMap)
                }
                bannerAdapter = HomeBannerAdapter(it.imgList)
                mBinding.banner.setAdapter(bannerAdapter).setIndicator(CircleIndicator(mBinding.root.context))
                mBinding.tvPrice.text = "￥" + it.price
                mBinding.tvTitle.text = it.title
                // The appointment list holds just this one info object, so the click position is
                // not needed to find the item.
                contentAdapter.items = arrayListOf(it)
                contentAdapter.notifyDataSetChanged()
                setFavorite(it.is_favorite == 2)
            }
        }
    }

    override fun initRequestData() {
        // Without the extra, no request is made and the screen keeps its empty views.
        intent.getStringExtra(RENT_ID)?.let {
            rentId = it
            mViewModel.getRentDetail(rentId)
        }
    }

    inner class DaysTabHolder : ViewHolderInflater<Date, MViewHolder>() {

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): MViewHolder {
            return MViewHolder(inflater.inflate(R.layout.item_tab_days, parent, false))
        }

        override fun onBindViewHolder(holder: MViewHolder, item: Date) {
            holder.mbinding.tvDays.text = DateUtils.getWeekDay(item)
            val format = SimpleDateFormat("yyyy-MM-dd")
            holder.mbinding.tvDate.text = format.format(item)
            // Only the tab whose adapter position equals currentDayPosition shows its line; for
            // example, after tapping the third tab, position 2 is visible and the rest are
            // invisible.
            holder.mbinding.line.visibility = if (currentDayPosition == holder.absoluteAdapterPosition) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding: ItemTabDaysBinding
        init {
            itemView.setOnClickListener {
                // The full notifyDataSetChanged rebinds every tab, so the previously selected tab
                // also hides its line.
                currentDayPosition = absoluteAdapterPosition
                titleAdapter.notifyDataSetChanged()
            }
            mbinding = ItemTabDaysBinding.bind(itemView)
        }
    }
}
