/*
 * Shows a home screen of scenic spots for one city, with a banner, a notice strip, a keyword
 * search, a city picker route and a QR scanner route. initView wires the controls, and the refresh
 * and search actions, to HomeViewModel.getScenicList, passing a city name and currentPage.
 * initRequestData asks for the city list and the first scenic page, and initObserve feeds the view
 * model's LiveData into setDataState, processData and processCity. processData stops the refresh
 * indicators, redraws the banner and notice, and either fills the list or shows the empty
 * container. A city picker result resets paging and reloads, and a scan result opens a shop detail
 * route.
 */
package com.zalnolin.daily.module_launcher.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.core.base.Router
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.LogUtils
import com.core.lib_common.Constants
import com.core.lib_common.SettingManager
import com.core.lib_common.adapter.HomeBannerAdapter
import com.core.lib_common.data.CityData
import com.core.lib_common.data.CityResp
import com.core.lib_common.data.ScenicData
import com.core.lib_common.data.ScenicListResponse
import com.core.lib_common.databinding.ItemHeaderBannerBinding
import com.core.lib_common.mvvm.view.BaseUIFragment
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.MainFragmentHomeBinding
import com.zalnolin.daily.module_launcher.ui.activity.QrScanActivity
import com.zalnolin.daily.module_launcher.ui.adapter.PopListAdapter
import com.zalnolin.daily.module_launcher.ui.dialog.LocationServicesDialog
import com.zalnolin.daily.module_launcher.ui.holder.HomeHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater

class HomeFragment : BaseUIFragment<MainFragmentHomeBinding, HomeViewModel>(),
    PopListAdapter.OnPopListClick {
    /**
     * Assigned in initView; processData and onActivityResult read it, so initView must run before
     * either is reached.
     */
    lateinit var adapter: MultiTypeAdapter
    /**
     * Last non-null response, kept so HomeBannerHolderInflater can read its notice text.
     */
    private var data: ScenicListResponse? = null
    override fun MainFragmentHomeBinding.initView() {
        val city = SettingManager.getInstance().saveCity
        // City choice order: the saved city, then the current location's city, then a fixed
        // default name.
        currentCityName = if (city != null && city.city!!.isNotEmpty()) {
            city.city!!
        } else {
            val currentLocation = SettingManager.getInstance().currentLocation
            if (currentLocation != null && currentLocation.city.isNotEmpty()) currentLocation.city
            else "杭州市"
        }
        tvCity.text = currentCityName
        tvCity.setOnClickListener {
            // The picked city comes back through onActivityResult under REQUEST_CODE.
            Router.with(this@HomeFragment).toPath(
                "/location/option", REQUEST_CODE
            )
        }
        ivScanQr.setOnClickListener {
            Router.with(this@HomeFragment).toPath("/home/qr_scan", QR_REQUEST_CODE)
        }

        refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts at the first page, which is the only page where processData
            // adds the banner to its local list.
            currentPage = Constants.INIT_PAGE
            mViewModel.getScenicList(currentCityName, currentPage)
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so processData sees the new page number
            // when the response arrives.
            currentPage++
            mViewModel.getScenicList(currentCityName, currentPage)
        }
        adapter = MultiTypeAdapter()
        adapter.register(ScenicData::class.java, HomeHolderInflater())
        // Load-more is switched off here and no code in this class switches it back on.
        refreshLayout.setEnableLoadMore(false)
        tvSearch.setOnClickListener(View.OnClickListener {
            // Blank input sends no request; a keyword search starts again at the first page and
            // passes the text as a third argument.
            if (etSearch.text.toString().isNotEmpty()) {
                currentPage = Constants.INIT_PAGE
                mViewModel.getScenicList(
                    tvCity.text.toString(), currentPage, etSearch.text.toString()
                )
            }
        })

        mBinding.rvList.adapter = adapter
    }

    /**
     * The popup is built lazily by initPop on the first showPowerPop call and then reused.
     */
    var mPopWindow: PopupWindow? = null
    var recyPopPower: RecyclerView? = null
    /**
     * Filled by processCity; it keeps its earlier value when a response has no cities.
     */
    var cityList: List<CityData>? = null
    /**
     * Builds a full-width popup whose height wraps its content; recyPopPower must be looked up
     * here because showPowerPop sets its adapter.
     */
    private fun initPop() {
        val inflater = LayoutInflater.from(requireContext())
        val contentView: View = inflater.inflate(R.layout.popwindow_list, null)
        // 此处可以设置不同id的控件
        mPopWindow = PopupWindow(
            contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        mPopWindow!!.isTouchable = true
        mPopWindow!!.isFocusable = true
        mPopWindow!!.isOutsideTouchable = true
        mPopWindow!!.setBackgroundDrawable(BitmapDrawable(resources)) // 要为popWindow设置一个背景才有效
        recyPopPower = contentView.findViewById(R.id.recy_pop_power)
    }

    /**
     * Works as a toggle: a call while the popup is showing only dismisses it; otherwise it builds
     * a new adapter for the given list, sends item clicks to this fragment's onClick and drops the
     * popup below tvCity.
     */
    private fun showPowerPop(list: List<CityData>) {
        if (mPopWindow == null) {
            initPop()
        }
        if (mPopWindow!!.isShowing) {
            mPopWindow!!.dismiss() // 关闭
        } else {
            val popAdapter = PopListAdapter(list, requireContext())
            popAdapter.setOnPopListClick(this)
            recyPopPower!!.adapter = popAdapter
            // 显示PopupWindow
            mPopWindow!!.showAsDropDown(mBinding.tvCity)
        }
    }

    override fun initObserve() {
        // The fragment is the lifecycle owner for each observer, and null values are skipped.
        mViewModel.stateViewLD.observe(this) {
            it?.apply {
                setDataState(it)
            }
        }
        mViewModel.liveData.observe(this) {
            it?.apply {
                processData(it)
            }
        }
        mViewModel.cityLiveData.observe(this) {
            it?.apply {
                processCity(it)
            }
        }
    }

    private fun processCity(cityResp: CityResp?) {
        if (cityResp != null && !cityResp.list.isNullOrEmpty()) {
            cityList = cityResp.list
        }
    }

    private fun processData(data: ScenicListResponse?) {
        // Both indicators are finished because either a refresh or a load-more may have started
        // the request.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        if (data != null) {
            this.data = data
            val list = arrayListOf<Any?>()
            if (currentPage == Constants.INIT_PAGE) {
                data.banner?.apply {
                    list.add(this)
                }
                data.list?.apply {
                    list.addAll(this)
                }
            } else {
                data.list?.apply {
                    list.addAll(this)
                }
            }
            setNoticeAndBanner(data)
            // The adapter shows only this response's list; a null or empty list hides rvList and
            // shows llContainer2.
            if (!data.list.isNullOrEmpty()) {
                adapter.items = data.list!!
                LogUtils.d("dsadsadsa")
                // notifyDataSetChanged runs as a later message on the current thread's looper
                // instead of straight away.
                Handler().post {
                    adapter.notifyDataSetChanged()
                }
                mBinding.rvList.visibility = View.VISIBLE
                mBinding.llContainer2.visibility = View.GONE
            } else {
                mBinding.llContainer2.visibility = View.VISIBLE
                mBinding.rvList.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Request code for the city picker route; handled in onActivityResult.
         */
        const val REQUEST_CODE = 1000110

        /**
         * Request code for the scanner route; its result carries the merchant id of the code read.
         */
        const val QR_REQUEST_CODE = 1000111
    }

    override fun initRequestData() {
        mViewModel.getCityList()
        // Uses the label text that initView set, so the first page loads for the same city shown
        // on screen.
        mViewModel.getScenicList(mBinding.tvCity.text.toString(), currentPage)
    }

    protected var needPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    /**
     * 后台定位权限
     */
    private val BACK_LOCATION_PERMISSION = Manifest.permission.ACCESS_BACKGROUND_LOCATION
    private var PERMISSON_REQUESTCODE = 0

    private var isNeedCheck = true
    /**
     * Request code used when opening the app's system settings screen from openAppSetting.
     */
    private val REQUEST_PRE_SET = 260


    private fun openAppSetting() {
        // On the positive button, opens this app's details screen in system settings by passing a
        // "package:" URI built from the activity's package name.
        AlertDialog.Builder(context).setMessage("在设置-应用-示例应用-权限中开启位置权限，以正常使用位置等功能")
            .setPositiveButton("去设置") { dialog: DialogInterface?, which: Int ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + activity?.packageName)
                startActivityForResult(intent, REQUEST_PRE_SET)
            }.setNeutralButton("取消", null).create().show()
    }

    private var needCheckBackLocation = false
    var locationServicesDialog: LocationServicesDialog? = null


    private fun setNoticeAndBanner(item: ScenicListResponse?) {
        // A new banner adapter is made on every response, even when the banner is null.
        bannerAdapter = HomeBannerAdapter(item?.banner)
        mBinding.bannerView.setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context))
        // The notice strip is shown only for a non-empty notice; otherwise it is hidden.
        if (!item?.notice.isNullOrEmpty()) {
            mBinding.clNotice.visibility = View.VISIBLE
            mBinding!!.tvNotice.text = item?.notice

        } else {
            mBinding.clNotice.visibility = View.GONE
            mBinding.tvNotice.text = item?.notice
        }
    }

    /**
     * Page index shared by the refresh listeners, the search action, processData and
     * onActivityResult; it starts at Constants.INIT_PAGE.
     */
    private var currentPage = Constants.INIT_PAGE
    var currentCityName: String = ""
    var bannerAdapter: HomeBannerAdapter? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: the picker returns RESULT_OK with an intent, the saved city is read again, the
        // label and currentCityName take its name, and page INIT_PAGE is requested for it.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                currentPage = Constants.INIT_PAGE
                var city = SettingManager.getInstance().saveCity
                if (city != null) {
                    mBinding.tvCity.text = city.city
                }
                city?.city?.let {
                    currentCityName = it
                    mViewModel.getScenicList(it, currentPage)
                }
                // The list is cleared at once, so the old city's spots vanish before the new
                // response arrives.
                adapter.items = mutableListOf()
                adapter.notifyDataSetChanged()
            }
        }
        if (requestCode == QR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val bundle = Bundle()
            // If the intent is null, the "merchid" extra is put into the bundle as null.
            bundle.putString("merchid", data?.getStringExtra(QrScanActivity.QR_RESULT))
            Router.with(this@HomeFragment).setExtras(bundle).toPath("/market/shop/detail")
        }
    }

    override fun onClick(cityData: CityData) {

    }


    /**
     * An inner class, so each bind can read the fragment's last response for the notice text; it
     * binds a list of banner strings.
     */
    inner class HomeBannerHolderInflater :
        ViewHolderInflater<List<String>, HomeBannerHolderInflater.ViewHolder>() {
        lateinit var bannerAdapter: HomeBannerAdapter
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ViewHolder {
            return ViewHolder(
                inflater.inflate(
                    com.core.lib_common.R.layout.item_header_banner,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, item: List<String>) {
            // Each bind makes a new HomeBannerAdapter for the item's strings and replaces the
            // field's previous adapter.
            bannerAdapter = HomeBannerAdapter(item)
            holder.binding.bannerView.setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(holder.binding.root.context))
            holder.binding.tvNotice.text = data?.notice
        }


        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val binding = ItemHeaderBannerBinding.bind(itemView)

            init {
                // Each holder shows the notice strip from the start, whatever the notice text is.
                binding.clNotice.visibility = View.VISIBLE

            }
        }
    }

}
