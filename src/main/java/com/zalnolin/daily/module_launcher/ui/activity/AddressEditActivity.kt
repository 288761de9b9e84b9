/*
 * Collects a delivery address and submits it. An AddressData in the ADDRESS_DATA extra prefills
 * the form and supplies addressId; without it, addressId stays null. Province, city and area are
 * kept in fields. The wheel picker dialog sets those fields and copies them into the region label
 * on confirm. Saving requires four non-empty text fields and sends the form through
 * MeViewModel.addAddress. A non-null addAddressData result ends the activity with result code 13
 * and the returned id.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.core.lib_common.data.AddressAddResp
import com.core.lib_common.data.AddressData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityAddressEditBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import io.itimetraveler.widget.pickerselector.ChineseCityWheelPicker

/**
 *  @description： 收货地址编辑
 */
class AddressEditActivity : BaseUIActivity<ActivityAddressEditBinding, MeViewModel>() {

    companion object {
        const val REQUEST_CODE = 999
        const val ADDRESS_DATA = "address_data"
        /**
         * onResp stores the returned addressid under this key, as text.
         */
        const val INTENT_ADDRESS_ID = "address_id"
    }

    var province: String = ""
    var city: String = ""
    var area: String = ""
    var addressId: String? = null

    override fun ActivityAddressEditBinding.initView() {
        (intent.getSerializableExtra(ADDRESS_DATA) as AddressData?)?.let {
            addressId = it.id
            etName.setText(it.realname); etPhone.setText(it.mobile); etAddr.setText(it.address)
            // Null region parts become empty strings, so the label below does not show the word
            // null.
            province = it.province ?: ""; city = it.city ?: ""; area = it.area ?: ""
            etProvince.text = "$province $city $area"
            // Only the value "1" turns the switch on; any other value, or null, leaves it off.
            switchDefault.isChecked = it.isdefault == "1"
        }
        etProvince.setOnClickListener {
            showDialog(
                this@AddressEditActivity,
                "所在地区",
                ChineseCityWheelPicker(this@AddressEditActivity)
            )
        }
        tvSaveAddr.setOnClickListener {
            // Once set by prefill or by the picker, etProvince holds at least the two separating
            // spaces. This check therefore passes even when all three region parts are empty.
            if (etName.text.isNotEmpty()
                && etAddr.text.isNotEmpty()
                && etPhone.text.isNotEmpty()
                && etProvince.text.isNotEmpty()
            ) {
                addRequestData()
            } else {
                ToastUtils.showToast("请完善地址信息")
            }
        }
    }

    override fun initObserve() {
        mViewModel.addAddressData.observe(this, Observer {
            it?.let {
                onResp(it)
            }
        })
    }

    private fun onResp(accountRunningResp: AddressAddResp?) {
        accountRunningResp?.let {
            val intent = Intent()
            // The id is put into a string template, so a null addressid would be stored as the
            // text null.
            intent.putExtra(INTENT_ADDRESS_ID, "${it.addressid}")
            // Callers receive result code 13 here rather than RESULT_OK.
            setResult(13, intent)
            finish()
        }
    }

    fun addRequestData() {
        // The region parts come from the fields rather than from the etProvince label, so they
        // match the picker's last selection or the prefilled data.
        mViewModel.addAddress(
            mBinding.etName.text.toString(),
            mBinding.etPhone.text.toString(),
            province,
            city,
            area,
            mBinding.etAddr.text.toString(),
            mBinding.switchDefault.isChecked,
            addressId
        )
    }

    override fun initRequestData() {
    }

    fun showDialog(
        context: Context,
        title: String?,
        picker: ChineseCityWheelPicker
    ) {
        // setPadding takes pixels, not density-independent units.
        picker.setPadding(20, 20, 20, 20)
        val dialog = Dialog(context, R.style.BottomDialog)
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.dialog_content_normal, null)
        val textTitle = inflate.findViewById<TextView>(R.id.title)
        val buttonConfirm = inflate.findViewById<View>(R.id.button_confirm)
        val buttonCancel = inflate.findViewById<View>(R.id.button_cancel)
        val content = inflate.findViewById<LinearLayout>(R.id.content)
        textTitle.text = title
        // Confirm only rewrites the label from the fields; the select listener below updates the
        // fields themselves.
        buttonConfirm.setOnClickListener {
            dialog.dismiss()
            val s = "$province $city $area"
            mBinding.etProvince.text = s
        }
        buttonCancel.setOnClickListener { dialog.dismiss() }
        // Clears whatever the layout already holds in its content area before the picker is
        // inserted.
        content.removeAllViews()
        content.addView(picker)
        picker.setOnCitySelectListener { _, mprovince, mcity, marea ->
            province = mprovince
            city = mcity
            area = marea
        }
        dialog.setContentView(inflate)
        // setContentView attaches inflate to the window and gives it layout params; inflating with
        // a null parent left them unset, so this read must come after that call.
        val layoutParams = inflate.layoutParams
        layoutParams.width = context.resources.displayMetrics.widthPixels
        inflate.layoutParams = layoutParams
        // Bottom gravity together with the screen-wide width set above places the dialog as a
        // full-width panel at the bottom of the screen.
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
