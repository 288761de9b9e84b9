/*
 * Lets the user pick a city, saves it through SettingManager and returns it to the calling
 * activity as a LOCATION_OPTION string extra with RESULT_OK. initView builds an AMap location
 * client, sets up the city list adapter and asks for coarse and fine location permission.
 * initRequestData asks HomeViewModel for the city list, which comes back through cityLiveData into
 * processCity. A choice is made either by tapping a list row or by tapping the current-location
 * text, which returns a value only once permission has been granted and otherwise asks again.
 * Permission outcomes reach PermissionHelper's listeners only because onRequestPermissionsResult
 * forwards them.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.core.lib_common.SettingManager
import com.core.lib_common.callback.ItemLocationClick
import com.core.lib_common.data.CityData
import com.core.lib_common.data.CityResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_location.LocationHelper
import com.core.utils.PermissionHelper
import com.zalnolin.daily.module_launcher.databinding.ActivityLocationOptionBinding
import com.zalnolin.daily.module_launcher.ui.holder.LocationItemHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel
import com.drakeet.multitype.MultiTypeAdapter

/**
 *Description： 输入位置信息
 */
class LocationOptionActivity : BaseUIActivity<ActivityLocationOptionBinding, HomeViewModel>() {

    /**
     * Assigned in initView from the local adapter built there; processCity reads it, so city data
     * must not arrive before initView has run.
     */
    lateinit var adapter : MultiTypeAdapter
    /**
     * Becomes true only in a permission-granted callback; while it is false, tapping the
     * current-location text requests permission again instead of returning the text.
     */
    var isLocationEnable = false
    //声明AMapLocationClient类对象
    private var locationClient: AMapLocationClient ?= null
    //声明定位回调监听器
    var locationListener: AMapLocationListener = AMapLocationListener { loc ->
        if (null != loc) {
            //解析定位结果
            val result = StringBuffer()
            //定位成功回调信息，设置相关消息
            if (loc.getErrorCode() == 0) {
                result.append("定位成功" + "\n")
                result.append("定位类型: " + loc.getLocationType() + "\n")
                result.append("经    度    : " + loc.getLongitude() + "\n")
                result.append("纬    度    : " + loc.getLatitude() + "\n")
                result.append("精    度    : " + loc.getAccuracy() + "米" + "\n")
                result.append("提供者    : " + loc.getProvider() + "\n")

                result.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n")
                result.append("角    度    : " + loc.getBearing() + "\n")
                // 获取当前提供定位服务的卫星个数
                result.append("星    数    : " + loc.getSatellites() + "\n")
                result.append("国    家    : " + loc.getCountry() + "\n")
                result.append("省            : " + loc.getProvince() + "\n")
                result.append("市            : " + loc.getCity() + "\n")
                result.append("城市编码 : " + loc.getCityCode() + "\n")
                result.append("区            : " + loc.getDistrict() + "\n")
                result.append("区域 码   : " + loc.getAdCode() + "\n")
                result.append("地    址    : " + loc.getAddress() + "\n")
                result.append("兴趣点    : " + loc.getPoiName() + "\n")
            } else {
                //定位失败
                result.append("定位失败" + "\n")
                result.append("错误码:" + loc.getErrorCode() + "\n")
                result.append("错误信息:" + loc.getErrorInfo() + "\n")
                result.append("错误描述:" + loc.getLocationDetail() + "\n")
            }
            result.append("***定位质量报告***").append("\n")
            // The quality report is appended on both branches, so WIFI, GPS and network details
            // appear even after a failed fix.
            result.append("* WIFI开关：").append(if (loc.getLocationQualityReport().isWifiAble()) "开启" else "关闭").append("\n")
            result.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites()).append("\n")
            result.append("* 网络类型：" + loc.getLocationQualityReport().getNetworkType()).append("\n")
            result.append("* 网络耗时：" + loc.getLocationQualityReport().getNetUseTime()).append("\n")
            result.append("****************").append("\n")

            mBinding.tvCurrentLocation.setText(result.toString())

        } else {
            mBinding.tvCurrentLocation.setText("定位失败，loc is null")
        }
    }

    //声明AMapLocationClientOption对象
    private var locationOption: AMapLocationClientOption? = null


    override fun ActivityLocationOptionBinding.initView() {
        initLocation()
        val layoutManager = LinearLayoutManager(this@LocationOptionActivity)
        rvAddressList.layoutManager = layoutManager
        // This local shadows the adapter field, which is set from it further down once
        // registration is done.
        val adapter = MultiTypeAdapter()
        // Each CityData item is drawn by LocationItemHolderInflater, whose click callback supplies
        // the row's content and id.
        adapter.register(CityData::class.java, LocationItemHolderInflater(object :
            ItemLocationClick {
            override fun onItemClick(item: View, position: Int, content: String, id: String) {
                val intent = Intent()
                // The caller gets the tapped row's content under LOCATION_OPTION, and the
                // tapped row's id and content are what SettingManager saves.
                intent.putExtra("LOCATION_OPTION",content)
                SettingManager.getInstance().saveCity(CityData(id,content))
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

        }))
        rvAddressList.adapter = adapter
        this@LocationOptionActivity.adapter = adapter
        // Request code 1 is shared with the retry made on tap, and both outcomes arrive through
        // PermissionHelper.
        PermissionHelper.requestPermissionsResult(this@LocationOptionActivity, 1,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION),
            object : PermissionHelper.OnPermissionListener {
                override fun onPermissionGranted() {
                    // SettingManager is asked for the current location before LocationHelper's
                    // current city is read and shown.
                    SettingManager.getInstance().getCurrentLocation()
                    val currentCity = LocationHelper.getInstance().getCurrentCity()
                    tvCurrentLocation.text = currentCity
                    isLocationEnable = true
                }

                override fun onPermissionDenied() {
                    // This text invites a tap, which the click listener below turns into a second
                    // permission request.
                    tvCurrentLocation.text = "定位失败，请点击开启"
                }

            })

        tvCurrentLocation.setOnClickListener {
            if(isLocationEnable){
                val intent = Intent()
                // No id is known for the located city, so the saved CityData gets an empty id with
                // the displayed text.
                intent.putExtra("LOCATION_OPTION",tvCurrentLocation.text.trim().toString())
                SettingManager.getInstance().saveCity(CityData("",tvCurrentLocation.text.toString()))
                setResult(Activity.RESULT_OK,intent)
                finish()
            }else{
                PermissionHelper.requestPermissionsResult(this@LocationOptionActivity, 1,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION),
                    object : PermissionHelper.OnPermissionListener {
                        override fun onPermissionGranted() {
                            val currentCity = LocationHelper.getInstance().getCurrentCity()
                            tvCurrentLocation.text = currentCity
                            isLocationEnable = true
                        }

                        override fun onPermissionDenied() {
                            // A second denial shows PermissionHelper's tips dialog and leaves the
                            // text as it is.
                            PermissionHelper.showTipsDialog(this@LocationOptionActivity)
                        }

                    })
            }
        }
    }

    override fun initObserve() {
        // Null emissions are skipped here, and processCity also ignores empty lists.
        mViewModel.cityLiveData.observe(this, Observer {
            if(null != it){
                processCity(it)
            }
        })
    }

    override fun initRequestData() {
        mViewModel.getCityList()
    }

    private fun processCity(cityResp: CityResp?){
        if(null != cityResp){
            if(!cityResp.list.isNullOrEmpty()){
                // An empty or null list keeps the rows already shown. Otherwise the whole list
                // replaces the adapter items and is redrawn.
                adapter.items = cityResp.list!!
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwarding first lets PermissionHelper call the listener registered with request code 1
        // before the base class handles the result.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // Any exception while building the client is only printed, which can leave locationClient
        // null or without its option and listener.
        try {
            //初始化client
            locationClient = AMapLocationClient(applicationContext)
            locationOption = getDefaultOption()
            //设置定位参数
            locationClient!!.setLocationOption(locationOption)
            // 设置定位监听
            locationClient!!.setLocationListener(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//可选，设置定位模式
        mOption.isGpsFirst = false//可选，设置是否gps优先
        // 30000 ms gives network requests 30 seconds. With isOnceLocation false below, locations
        // are requested continuously every 2000 ms, that is every 2 seconds.
        mOption.httpTimeOut = 30000//可选，设置网络请求超时时间
        mOption.interval = 2000//可选，设置定位间隔
        mOption.isNeedAddress = true//可选，设置是否返回逆地理地址信息
        mOption.isOnceLocation = false//可选，设置是否单次定位
        mOption.isOnceLocationLatest = false//可选，设置是否等待wifi刷新
        // The protocol is set through a static call on AMapLocationClientOption, not on mOption,
        // so it is not carried by the returned object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)//可选， 设置网络请求的协议
        mOption.isSensorEnable = false//可选，设置是否使用传感器
        mOption.isWifiScan = true //可选，设置是否开启wifi扫描
        mOption.isLocationCacheEnable = true //可选，设置是否使用缓存定位
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT//可选，设置逆地理信息的语言
        return mOption
    }
}
