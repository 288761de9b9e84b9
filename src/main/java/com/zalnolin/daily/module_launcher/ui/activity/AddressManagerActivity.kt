/*
 * Lists the user's saved addresses and, depending on the "isSelect" extra, either opens the edit
 * screen for a tapped address or hands that address back to the caller as the chosen one. initView
 * sets the mode and wires the adapter, initRequestData asks MeViewModel for the list, and the
 * addressData observer passes each non-null response to onResp to fill the adapter. An edit result
 * with code 13 triggers a fresh request, so the list reloads after changes.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.core.base.Router
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.AddressData
import com.core.lib_common.data.AddressResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityAddressManagerBinding
import com.zalnolin.daily.module_launcher.ui.holder.AddressHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.drakeet.multitype.MultiTypeAdapter

class AddressManagerActivity :
    BaseUIActivity<ActivityAddressManagerBinding, MeViewModel>() {

    var isSelect = false

    lateinit var adapter: MultiTypeAdapter
    override fun ActivityAddressManagerBinding.initView() {
        // Read once at setup; the click handler reads it on every tap to choose between editing
        // and returning the address.
        isSelect = intent.getBooleanExtra("isSelect", false)
        adapter = MultiTypeAdapter()
        val dataHolder = AddressHolder(object : ItemClick {
            override fun onItemClick(item: View, position: Int) {
                // The cast relies on adapter.items holding only AddressData, the one type
                // registered below, filled from the response list in onResp.
                val data = adapter.items[position] as AddressData
                if (!isSelect) {
                    var bundle = Bundle()
                    bundle.putSerializable(
                        "address_data",
                        data
                    )
                    Router.with(this@AddressManagerActivity)
                        .setExtras(bundle)
                        .toPath("/my/address/edit", AddressEditActivity.REQUEST_CODE)
                } else {
                    var intent = Intent()
                    intent.putExtra("data", data)
                    // The caller gets result code 11 with the address under "data", and finish
                    // closes this list right away.
                    setResult(11, intent)
                    finish()
                }

            }

        })
        adapter.register(AddressData::class.java, dataHolder)
        rvList.setAdapter(adapter)
        tvAddAddr.setOnClickListener {
            Router.with(this@AddressManagerActivity).toPath("/my/address/edit", 12)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result coded 13 with a non-null intent reloads the list, whatever the request code,
        // so both adding and editing refresh it.
        if(resultCode==13){
            if(data!=null){
                initRequestData()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initObserve() {
        mViewModel.addressData.observe(this, Observer {
            if (it != null) {
                onResp(it)
            }
        })
    }

    private fun onResp(accountRunningResp: AddressResp?) {
        if (accountRunningResp != null) {
            if (!accountRunningResp.list.isNullOrEmpty()) {
                // An empty or null list skips this branch and leaves the previous items on screen,
                // since the items are replaced only here.
                adapter.items = accountRunningResp.list!!
                adapter.notifyDataSetChanged()

                if (accountRunningResp.total != null && accountRunningResp.total == 0) {
                    ToastUtils.showToast("暂无地址")
                }
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getAddressList()
    }
}
