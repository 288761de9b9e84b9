/*
 * Books a visit for one or two people. The user picks a day on an embedded calendar, sees the
 * reserved and remaining counts for that day, enters visitor details and answers a list of
 * questions, then confirms in a dialog. initRequestData reads scenic_id and requests today's
 * counts and the question list. initObserve sends each LiveData result to processData,
 * onAppointNum or onAppoint. A successful booking opens the payment route with the returned id.
 * scenic_id, selectDate, appointNumResp and antieMap are shared state that the calendar, the
 * observers and the submit handler read and write.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.core.base.Router
import com.core.lib_common.data.AntiepidemicData
import com.core.lib_common.data.AntiepidemicResponse
import com.core.lib_common.data.AppointNumResp
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.TourInfo
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.DateUtils
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityAppointBinding
import com.zalnolin.daily.module_launcher.ui.dialog.AppointDialog
import com.zalnolin.daily.module_launcher.ui.fragment.CalendarFragment
import com.zalnolin.daily.module_launcher.ui.holder.AntieCheckClick
import com.zalnolin.daily.module_launcher.ui.holder.AntieHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date

class AppointActivity : BaseUIActivity<ActivityAppointBinding, HomeViewModel>() {

    /**
     * Holds the latest count response. The dialog's cash value comes from its info.insurance, so
     * cash is null until the first count response arrives.
     */
    var appointNumResp: AppointNumResp? = null
    /**
     * Holds only the questions the user has toggled, keyed by numeric id. Gson writes the keys as
     * strings, e.g. {"7":1,"9":0}.
     */
    var antieMap: MutableMap<Int, Int> = mutableMapOf()

    var scenic_id: String = ""

    companion object {
        /**
         * Sent as TYPE to the payment route in onAppoint.
         */
        const val APPOINT_SCENIC = 1
        const val APPOINT_RENT = 2
    }

    lateinit var fragment: CalendarFragment
    lateinit var selectDate: Date
    override fun ActivityAppointBinding.initView() {
        // The plain cast throws if calendar_fragment is missing or is not a CalendarFragment.
        fragment =
            supportFragmentManager.findFragmentById(R.id.calendar_fragment) as CalendarFragment

        //默认今天
        selectDate = Calendar.getInstance().time
        fragment.setOnDaySelectedListener { day ->// 日历选中事件
            selectDate = day.date
            // Every selection refetches counts for that day, and onAppointNum then replaces
            // appointNumResp.
            mViewModel.getAppointNum(scenic_id, DateUtils.formatDate(day.date))
        }

        fragment.setToday(Calendar.getInstance())//设置焦点到今天

        // cb1 and cb2 act as a pair. Each listener reacts only to being checked: it clears the
        // other box and sets the visibility of the second visitor's block.
        cb1.isChecked = true
        cl2.visibility = View.GONE//显示隐藏 二人
        cb1.setOnCheckedChangeListener { _, checked -> if (checked) {
            cb2.isChecked = false
            cl2.visibility = View.GONE//显示隐藏 二人
        } }
        cb2.setOnCheckedChangeListener { _, checked -> if (checked) {
            cb1.isChecked = false
            cl2.visibility = View.VISIBLE//显示隐藏 二人
        } }

        tvAgreeSubmit.setOnClickListener {// 预约
            // Checks run in order: agreement, then the first visitor, then the second visitor. The
            // first failure shows a toast and stops the submit.
            if (!cbAgree.isChecked) {
                ToastUtils.showToast("请同意入园协议协议")
                return@setOnClickListener
            }

            val name1 = etName1.text.toString()
            val idNo1 = etId1.text.toString()
            val tel1 = etPhone1.text.toString()
            if (name1.isEmpty() || idNo1.isEmpty() || tel1.isEmpty()) {
                ToastUtils.showToast("请完善用户信息")
                return@setOnClickListener
            }

            var name2: String? = null
            var tel2: String? = null
            var idNo2: String? = null
            // The second visitor's fields are read and checked only when cb2 is checked; otherwise
            // they stay null.
            if (cb2.isChecked) { // 2 人
                name2 = etName2.text.toString()
                idNo2 = etId2.text.toString()
                tel2 = etPhone2.text.toString()
                if (name2.isEmpty() || idNo2.isEmpty() || tel2.isEmpty()) {
                    ToastUtils.showToast("请完善用户信息")
                    return@setOnClickListener
                }
            }

            val builder = AppointDialog.Builder().also {
                it.name = name1
                // cb1 decides the party size. With cb2 checked, the dialog shows "2" and "x2", and
                // doAppoint gets 2.
                it.count = if (cb1.isChecked) "1" else "2"
                it.time = DateUtils.formatDate(selectDate)
                it.cashCount = if (cb1.isChecked) "x1" else "x2"
                it.cash = appointNumResp?.info?.insurance
                // Runs only when the dialog is confirmed. The names and ids are captured at submit
                // time, but cb2 and antieMap are read at confirm time.
                it.setOnClickListener {
                    var list = ArrayList<TourInfo>()
                    list.add(TourInfo(name1, tel1, idNo1))
                    if (cb2.isChecked) {
                        list.add(TourInfo(name2, tel2, idNo2))
                    }
                    val gson = Gson()
                    val value1: String = gson.toJson(list)
                    // For example, two answers give {"7":1,"9":0}. An empty map gives {}.
                    val value2: String = gson.toJson(antieMap)
                    // The result comes back through appointLiveDta to onAppoint.
                    mViewModel.doAppoint(
                        scenic_id, DateUtils.formatDate(selectDate),
                        if (cb1.isChecked) 1 else 2,
                        value1, value2.toString()
                    )
                }
            }
            val dialog = AppointDialog(this@AppointActivity)
            dialog.setBuilder(builder)
            dialog.show()
        }
    }


    override fun initObserve() {
        mViewModel.apply {
            // Null emissions are ignored by all three observers.
            antiepidemicLiveData.observe(this@AppointActivity, Observer { it ->
                if (it != null) {
                    processData(it)
                }
            })
            appointNumLiveDta.observe(this@AppointActivity, Observer { it ->
                if (it != null) {
                    onAppointNum(it)
                }
            })
            appointLiveDta.observe(this@AppointActivity, Observer { it ->
                if (it != null) {
                    onAppoint(it)
                }
            })
        }
    }

    private fun onAppoint(appointResp: AppointResp?) {
        appointResp?.let {
            val bundle = Bundle()
            // If info or its id is null, the bundle stores null under "id".
            bundle.putString("id", appointResp.info?.id)
            bundle.putInt("TYPE", APPOINT_SCENIC)
            Router.with(this@AppointActivity).setExtras(bundle).toPath("/market/pay")
        }
    }

    private fun onAppointNum(appointNumResp: AppointNumResp?) {
        appointNumResp?.let {
            this.appointNumResp = it
            // Kotlin's nullable toString shows the text "null" when info or a count is missing.
            mBinding.tvAppointedNum.text = it.info?.reserved.toString()
            mBinding.tvAppointNum.text = it.info?.remaining.toString()
        }
    }


    /**
     * Lists the served questions; each answer goes into antieMap under its question's id, 1 for
     * yes and 0 for no.
     */
    private fun processData(antiepidemicResponse: AntiepidemicResponse?) {
        antiepidemicResponse?.let {
            // A response without a list leaves the RecyclerView unchanged.
            val list = it.list ?: return
            val adapter = MultiTypeAdapter()
            adapter.register(AntiepidemicData::class.java, AntieHolderInflater(object : AntieCheckClick {
                override fun onChecked(yorn: Boolean, position: Int) {
                    // position indexes the same list given to the adapter. A null or non-numeric
                    // id records nothing. For example, id "7" answered yes sets antieMap[7] = 1.
                    list[position].id?.toIntOrNull()?.let { id -> antieMap[id] = if (yorn) 1 else 0 }
                }
            }))
            adapter.items = list
            // Each response installs a new adapter, but antieMap keeps answers from earlier lists.
            mBinding.rvAntie.adapter = adapter
        }
    }


    override fun initRequestData() {
        // If the extra is missing, scenic_id keeps its initial value.
        intent.getStringExtra("scenic_id")?.let {
            scenic_id = it
        }
        // Fetches counts for today, matching selectDate's default in initView.
        mViewModel.getAppointNum(scenic_id, DateUtils.formatDate(Date()))
        mViewModel.getAntiepidemic()
    }

}
