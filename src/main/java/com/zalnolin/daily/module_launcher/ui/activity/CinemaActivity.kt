/*
 * Shows one cinema's detail screen: a banner of its movies, a horizontal strip of dates and a list
 * of showtimes, and forwards a chosen showtime to the seat selection route. Intent extras start
 * ConsumeViewModel requests, and the LiveData observers registered in initRequestData fill the
 * banner, the showtime list and the favourite icon. Two indexes are shared state:
 * currentMoviePosition, set by the banner page callback, and currentDayPosition, set by date taps.
 * Each showtime request pairs the movie id at the first index with the date at the second, and
 * jumpSubmit also reads selectPosition, so all three must be set before it runs.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.base.Router
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.core.lib_common.SettingManager
import com.core.lib_common.adapter.CinemaDetailBannerAdapter
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.CinemaDetailInfo
import com.core.lib_common.data.CinemaDetailResp
import com.core.lib_common.data.CinemaMoviesData
import com.core.lib_common.data.CinemaMoviesResp
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.ConsumeOrderCreateData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.DateUtils
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityCinemaDetailBinding
import com.zalnolin.daily.module_launcher.databinding.ItemMoviesBinding
import com.zalnolin.daily.module_launcher.databinding.ItemTabDaysBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.ConsumeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class CinemaActivity : BaseUIActivity<ActivityCinemaDetailBinding, ConsumeViewModel>() {

    private lateinit var titleAdapter: MultiTypeAdapter
    private lateinit var contentAdapter: MultiTypeAdapter
    lateinit var bannerAdapter: CinemaDetailBannerAdapter
    /**
     * Index into titleAdapter.items of the underlined date; it starts at 0, the first entry of the
     * list from getExcerptDate.
     */
    private var currentDayPosition: Int = 0
    /**
     * Banner page index of the current movie; jumpSubmit reads its thumb and date taps read its
     * id.
     */
    private var currentMoviePosition: Int = 0
    /**
     * Null until the detail response arrives, so a favourite tap before then is sent as an add.
     */
    var cinemaDetailInfo: CinemaDetailInfo? = null
    var cinemaId: String = ""
    var cinemaName: String = ""
    /**
     * Adapter position of the tapped showtime in contentAdapter.items, kept so that jumpSubmit can
     * still use it when it is called later from onActivityResult.
     */
    var selectPosition = 0

    override fun ActivityCinemaDetailBinding.initView() {
        intent.getStringExtra("intent_scenic_name")?.let {
            cinemaName = it
            setTitle(cinemaName)
        }
        titleAdapter = MultiTypeAdapter()
        titleAdapter.register(Date::class.java, DaysTabHolder())
        bannerAdapter = CinemaDetailBannerAdapter(ArrayList())
        banner.setBannerGalleryEffect(90, 9)
        banner.isAutoLoop(false)
        banner.setAdapter(bannerAdapter).setIndicator(RoundLinesIndicator(this@CinemaActivity))
        banner.addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Updates the movie labels and reloads showtimes for the new movie on the date that is
            // still selected; the id!! throws if the movie has no id.
            override fun onPageSelected(position: Int) {
                currentMoviePosition = position
                mBinding.tvCurrentMovie.text =
                    bannerAdapter.getData(position).title ?: ""
                mBinding.tvCurrentMovieInfo.text =
                    bannerAdapter.getData(position).describe
                val items = titleAdapter.items
                mViewModel.getCinemaMoviesList(
                    bannerAdapter.getData(position).id!!,
                    DateUtils.formatDate(items[currentDayPosition] as Date)
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        //横向滑动
        val layoutManager = LinearLayoutManager(this@CinemaActivity)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rvDays.layoutManager = layoutManager
        rvDays.adapter = titleAdapter
        // The returned list becomes the date tabs; other code casts each entry to Date, so it must
        // hold only Dates.
        val excerptDate = DateUtils.getExcerptDate(true, 0, 30)
        titleAdapter.items = excerptDate
        titleAdapter.notifyDataSetChanged()

        contentAdapter = MultiTypeAdapter()
        contentAdapter.register(CinemaMoviesData::class.java, MoviesHolder(object : ItemClick {
            override fun onItemClick(item: View, position: Int) {
                // Stored before the login check so both branches, including a later resume, see
                // the same row.
                selectPosition = position
                //判断用户是否登录，若未登录，跳转至登录页面
                if (SettingManager.getInstance().getUserData() != null) {
                    jumpSubmit()
                } else {
                    SettingManager.getInstance().jumpLogin(this@CinemaActivity)
                }
            }

        }))
        rvAppoint.adapter = contentAdapter

        tvCollect.setOnClickListener {
            // The code stores 2 for a favourite, so a favourite cinema sends 0 and any other value
            // sends 1.
            val isFavourite = cinemaDetailInfo?.is_favorite == 2
            mViewModel.memberFavoriteToggle(
                cinemaId,
                "4",
                if (isFavourite) 0 else 1
            )
        }
    }

    /**
     * Collects the current movie title and thumb, the selected showtime (serialized as it is) and
     * an order object, then opens the seat route. For a date of March 5 the consumer date reads
     * "03-05 (weekday)", where the part in brackets comes from DateUtils.getWeekDay.
     */
    fun jumpSubmit() {
        val items = contentAdapter.items
        val items1 = titleAdapter.items
        val bundle = Bundle()
        bundle.putString(
            "intent_movie_title",
            mBinding.tvCurrentMovie.text.toString()
        )
        bundle.putString(
            "intent_movie_album",
            bannerAdapter.getData(currentMoviePosition).thumb
        )
        bundle.putSerializable(
            "intent_cinemaDetailInfo",
            items[selectPosition] as Serializable
        )
        val consumeOrderCreateData = ConsumeOrderCreateData(7)
        consumeOrderCreateData.cmhid =
            (items[selectPosition] as CinemaMoviesData).id
        // Only month and day are kept; the year is dropped from the displayed consumer date.
        val format = SimpleDateFormat("MM-dd")
        consumeOrderCreateData.consumerDate =
            "${format.format(items1[currentDayPosition] as Date)} (${
                DateUtils.getWeekDay(
                    items1[currentDayPosition] as Date
                )
            })"
        bundle.putSerializable("order_confirm_detail", consumeOrderCreateData)
        Router.with(this)
            .setExtras(bundle)
            .toPath("/consume/cinema/select_seat")
    }

    /**
     * The cinema id extra is the only trigger for the detail request; without it the screen stays
     * empty.
     */
    override fun initObserve() {
        intent.getStringExtra("intent_scenic_id")?.let {
            cinemaId = it
            mViewModel.getCinemaDetail(cinemaId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code together with this result code resumes the submit, using the
        // showtime still held in selectPosition.
        if (requestCode == 289 && resultCode == 2009) {
            jumpSubmit()
        }
    }

    /**
     * Each observer ignores null values, so the handlers below only see delivered responses.
     */
    override fun initRequestData() {
        mViewModel.cinemaDetailLiveData.observe(this) {
            if (it != null) onCinemaDetail(it)
        }
        mViewModel.cinemaMovieListLiveData.observe(this) {
            if (it != null) onMoviesList(it)
        }
        mViewModel.collectionLiveData.observe(this) {
            if (it != null) collectionaction(it)
        }
    }

    private fun collectionaction(isfav: CollectionRespData?) {
        setFavorite(isfav?.isfavorite)
    }

    /**
     * Maps true to is_favorite 2 with a filled star and false or null to 1 with a plain star,
     * which keeps the flag consistent with the check in the tvCollect listener; the icon change is
     * posted to the main thread.
     */
    private fun setFavorite(isfav: Boolean? = false) {
        var drawable: Drawable?
        if (isfav == true) {
            cinemaDetailInfo?.is_favorite = 2
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_star_fill)
        } else {
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_star)
            cinemaDetailInfo?.is_favorite = 1
        }
        UIUtils.runInMainThread {
            mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }
    }

    /**
     * A null list leaves the previous showtimes on screen instead of clearing them.
     */
    private fun onMoviesList(cinemaMoviesResp: CinemaMoviesResp?) {
        cinemaMoviesResp?.run {
            list?.let {
                contentAdapter.items = it
                contentAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun onCinemaDetail(cinemaDetail: CinemaDetailResp?) {
        cinemaDetail?.run {
            info?.run {
                cinemaDetailInfo = this
                mBinding.tvTitle.text = title
                mBinding.tvSubtitle.text = address
                if (!movieList.isNullOrEmpty()) {
                    bannerAdapter.setDatas(movieList)
                    bannerAdapter.notifyDataSetChanged()
                    // Opens the banner near the middle: 5 movies give 5 / 2F = 2.5, truncated to
                    // page 2. The size is never negative, so abs has no effect.
                    mBinding.banner.setCurrentItem(Math.abs(movieList!!.size / 2F).toInt())
                }
                // Syncs the star icon and the stored flag with the value from the server.
                setFavorite(this.is_favorite == 2)
            }
        }
    }

    /**
     * Binds a date tab with its weekday and a yyyy-MM-dd date, and shows the underline only on the
     * tab at currentDayPosition.
     */
    inner class DaysTabHolder : ViewHolderInflater<Date, MViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
            return MViewHolder(
                inflater.inflate(
                    R.layout.item_tab_days,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MViewHolder, item: Date) {
            holder.mbinding.tvDays.text = DateUtils.getWeekDay(item)
            val format = SimpleDateFormat("yyyy-MM-dd")
            holder.mbinding.tvDate.text = format.format(item)
            holder.mbinding.line.visibility =
                if (currentDayPosition == holder.absoluteAdapterPosition) View.VISIBLE else View.INVISIBLE
        }
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mbinding = ItemTabDaysBinding.bind(itemView)

        /**
         * A tap moves the selection and redraws every tab so the old underline disappears. It
         * stops before requesting when the banner has no movies, because getData would have no
         * movie id to give.
         */
        init {
            itemView.setOnClickListener {
                currentDayPosition = absoluteAdapterPosition
                titleAdapter.notifyDataSetChanged()
                if (bannerAdapter.realCount == 0) return@setOnClickListener
                val items = titleAdapter.items
                mViewModel.getCinemaMoviesList(
                    bannerAdapter.getData(currentMoviePosition).id!!,
                    DateUtils.formatDate(items[currentDayPosition] as Date)
                )
            }
        }

    }

    /**
     * Binds one showtime row. Only the reserve button reports a click, passing the holder's
     * position at click time and not at bind time.
     */
    inner class MoviesHolder(var itemClick: ItemClick) :
        ViewHolderInflater<CinemaMoviesData, MoviesHolder.MViewHolder>() {

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): MViewHolder {
            return MViewHolder(
                inflater.inflate(
                    R.layout.item_movies,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MViewHolder, item: CinemaMoviesData) {
            holder.mbinding.tvArea.text = item.code//厅名
            holder.mbinding.tvType.text = item.title//区域
            holder.mbinding.tvStart.text = item.stime//电影开始时间
            holder.mbinding.tvEnd.text = item.etime//电影结束时间
            // The price is shown with a yuan sign prefix and no formatting.
            holder.mbinding.tvEnsureDetail.text = "￥${item.price}"
            holder.mbinding.tvRentAppoint.setOnClickListener {
                itemClick.onItemClick(
                    holder.itemView,
                    holder.absoluteAdapterPosition
                )
            }
        }

        inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mbinding = ItemMoviesBinding.bind(itemView)
        }

    }

}
