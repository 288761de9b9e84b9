/*
 * Lets the user pick seats for one cinema showing and then place an order for them. The activity
 * reads the order draft, movie title, poster and showing details from its intent, and builds a
 * vertical list in which each seat row follows its label. Each row holds its own horizontal list
 * of seats. Tapping an enabled seat toggles it in the shared selectSeats list, which also feeds a
 * horizontal strip of chosen seats priced from the showing. The confirm button attaches that list
 * to the order draft and asks the view model to create the order. A non-null response then opens
 * the payment route with the order id and type.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.core.base.Router
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.CinemaMoviesData
import com.core.lib_common.data.CinemaSeat
import com.core.lib_common.data.ConsumeOrderCreateData
import com.core.lib_common.data.Seat
import com.core.lib_common.data.SelectedCinemaSeat
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivitySelectSeatBinding
import com.zalnolin.daily.module_launcher.databinding.ItemMovieSeatBinding
import com.zalnolin.daily.module_launcher.databinding.ItemMovieSeatRowBinding
import com.zalnolin.daily.module_launcher.databinding.ItemMovieSelectedSeatBinding
import com.zalnolin.daily.module_launcher.ui.holder.TitleHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.ConsumeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater

class CinemaSelectSeatActivity : BaseUIActivity<ActivitySelectSeatBinding, ConsumeViewModel>() {
    companion object {
        const val INTENT_DETAIL = "intent_cinemaDetailInfo"
        const val INTENT_MOVIE_TITLE = "intent_movie_title"
        const val INTENT_MOVIE_ALBUM = "intent_movie_album"
    }

    private lateinit var contentAdapter: MultiTypeAdapter
    private lateinit var selectedAdapter: MultiTypeAdapter
    var movieTitle = ""
    var movieAlbum = ""
    var price = ""
    /**
     * Seat cells add to and remove from this list, and selectedAdapter is handed this same
     * instance. Duplicate checks use contains, so a freshly built SelectedCinemaSeat matches an
     * existing one only as far as that type's equals compares row and seat.
     */
    var selectSeats = mutableListOf<SelectedCinemaSeat>()
    /**
     * Set from the intent and read later by the selected-seat cells for the price they show.
     */
    var cinemaMoviesData: CinemaMoviesData? = null

    /**
     * Filled only when the "order_confirm_detail" extra is present. It must be set before the
     * confirm click, because both that click and onAppoint read it.
     */
    lateinit var data: ConsumeOrderCreateData

    override fun ActivitySelectSeatBinding.initView() {
        contentAdapter = MultiTypeAdapter().apply {
            register(Seat::class, MovieSeatRowHolder())
            register(String::class, TitleHolder())
        }
        selectedAdapter = MultiTypeAdapter().apply {
            register(SelectedCinemaSeat::class, MovieSeatSelectHolder())
        }
        val manager = LinearLayoutManager(this@CinemaSelectSeatActivity).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        rvSelected.layoutManager = manager
        rvSelected.adapter = selectedAdapter
        rvSeats.adapter = contentAdapter

        // This key is a literal, unlike the companion constants used for the other extras.
        intent.getSerializableExtra("order_confirm_detail")?.let {
            data = it as ConsumeOrderCreateData
        }
        intent.getStringExtra(INTENT_MOVIE_TITLE)?.let {
            movieTitle = it
            setTitle(movieTitle)
        }
        intent.getStringExtra(INTENT_MOVIE_ALBUM)?.let {
            movieAlbum = it
            // Glide is asked to load only a non-empty URL, so an empty extra leaves ivAlbum
            // untouched.
            if (!movieAlbum.isNullOrEmpty()) {
                Glide.with(this@CinemaSelectSeatActivity).load(movieAlbum)
                    .into(ivAlbum)
            }
        }

        intent.getSerializableExtra(INTENT_DETAIL)?.let {
            val data = (it as CinemaMoviesData)
            cinemaMoviesData = data

            tvTitle.text = movieTitle
            tvMovies.text = movieTitle
            tvSubtitle.text = data.title
            tvMoviesDetail.text = data.title

            // Each seat row is preceded by its row label
            val list = mutableListOf<Any>()
            // For rows A and B the list becomes [A.text, A, B.text, B]. TitleHolder draws the
            // String entries and MovieSeatRowHolder draws the Seat entries. Each row needs
            // non-null text or the !! throws. A null seat list leaves the grid empty.
            data.seat?.forEach {
                list.add(it.text!!)
                list.add(it)
            }

            contentAdapter.items = list
            contentAdapter.notifyDataSetChanged()
        }

        mBinding.tvConfirm.setOnClickListener {
            // The live selection list is attached as is, so the draft holds whatever is selected
            // at the moment of the tap.
            data.seatSelection = selectSeats
            mViewModel.consumeCreateOrder(data)
        }
    }

    override fun initObserve() {
        // Null emissions are skipped, so only a real response moves on to payment.
        mViewModel.consumeCreateOrderLiveData.observe(this) {
            it?.let {
                onAppoint(it)
            }
        }
    }

    private fun onAppoint(appointResp: AppointResp?) {
        appointResp?.let {
            val bundle = Bundle()
            bundle.putString("id", it.info?.id)
            // The order type is copied from the intent's draft so the payment screen gets the same
            // value.
            bundle.putInt("TYPE",data.type)
            Router.with(this).setExtras(bundle).toPath(
                "/market/pay",
            )
        }
    }

    override fun initRequestData() {
    }

    inner class MovieSeatRowHolder :
        ViewHolderInflater<Seat, MovieSeatRowHolder.MViewHolder>() {

        inner class MViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val mbinding: ItemMovieSeatRowBinding =
                ItemMovieSeatRowBinding.bind(itemView)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
            val view =
                inflater.inflate(R.layout.item_movie_seat_row, parent, false)
            return MViewHolder(view)
        }

        /**
         * Every bind builds a fresh adapter and layout manager. Each row's MovieSeatHolder
         * receives this row's Seat, so a tapped seat can report its row. item.seat must be
         * non-null.
         */
        override fun onBindViewHolder(holder: MViewHolder, item: Seat) {
            val adapter = MultiTypeAdapter().apply {
                register(CinemaSeat::class, MovieSeatHolder(item))
            }
            val manager = LinearLayoutManager(holder.itemView.context)
            manager.orientation = RecyclerView.HORIZONTAL
            holder.mbinding.rvList.layoutManager = manager
            holder.mbinding.rvList.adapter = adapter
            val list = item.seat!!
            adapter.items = list
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * currentRowSeat gives every seat in this row the row value used in SelectedCinemaSeat.
     */
    inner class MovieSeatHolder(val currentRowSeat: Seat) :
        ViewHolderInflater<CinemaSeat, MovieSeatHolder.MViewHolder>() {

        inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mbinding: ItemMovieSeatBinding =
                ItemMovieSeatBinding.bind(itemView)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
            val view =
                inflater.inflate(R.layout.item_movie_seat, parent, false)
            return MViewHolder(view)
        }

        override fun onBindViewHolder(holder: MViewHolder, item: CinemaSeat) {
            holder.mbinding.tvSeat.text = item.text
            // Only status 1 makes a seat tappable. A null status counts as 0, so the seat is
            // disabled.
            holder.mbinding.tvSeat.isEnabled = (item.status ?: 0) == 1
            holder.mbinding.tvSeat.isSelected = item.selected
            holder.mbinding.tvSeat.setOnClickListener {
                if (holder.mbinding.tvSeat.isEnabled) {
                    // The selection flag is stored on the CinemaSeat itself, so a rebind of the
                    // same item shows the same state.
                    item.selected = !item.selected
                    if (item.selected) {
                        val row = currentRowSeat.row!!
                        val id = item.id!!
                        val seat = SelectedCinemaSeat(row = row, seat = id)
                        // Tapping seat id 5 in row 3 adds SelectedCinemaSeat(row = 3, seat = 5).
                        // Tapping it again builds an equal key and removes it.
                        if (!selectSeats.contains(seat)) {
                            selectSeats.add(seat)
                        }
                    } else {
                        val row = currentRowSeat.row!!
                        val id = item.id!!
                        val seat = SelectedCinemaSeat(row = row, seat = id)
                        if (selectSeats.contains(seat)) {
                            selectSeats.remove(seat)
                        }
                    }
                    // Here adapter is the row's inner adapter. Only this cell is redrawn to show
                    // the new isSelected state, while the selected strip is refreshed in full.
                    adapter.notifyItemChanged(holder.absoluteAdapterPosition)
                    selectedAdapter.items = selectSeats
                    selectedAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    inner class MovieSeatSelectHolder :
        ViewHolderInflater<SelectedCinemaSeat, MovieSeatSelectHolder.MViewHolder>() {

        inner class MViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val mbinding: ItemMovieSelectedSeatBinding =
                ItemMovieSelectedSeatBinding.bind(itemView)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
            val view =
                inflater.inflate(R.layout.item_movie_selected_seat, parent, false)
            return MViewHolder(view)
        }

        override fun onBindViewHolder(holder: MViewHolder, item: SelectedCinemaSeat) {
            // The label gives the row value first and the seat id second, for example row 3, seat
            // 5.
            holder.mbinding.tvSeat.text = "${item.row}排${item.seat}座"
            // Every chosen seat shows the same price, the showing's price. It reads null if no
            // detail extra was given.
            holder.mbinding.tvCost.text = "￥${cinemaMoviesData?.price}"
        }
    }
}
