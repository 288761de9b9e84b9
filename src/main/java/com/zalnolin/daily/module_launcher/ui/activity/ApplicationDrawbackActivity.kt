/*
 * Builds a refund or return request for one order: the user picks a handling type and a reason
 * from bottom sheets, types an explanation, attaches images, and submits it all through
 * MeViewModel. Images go from the system picker into onActivityResult, which resolves a file path
 * and uploads it; the upload callback then records the server filename for submission and the
 * image URL for display. initRequestData reads the order id and price extras that the submit
 * button sends with the collected fields. A non-null refundBaseResp closes the screen.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.core.lib_common.data.UploadFileData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_common.widget.MyBottomSheetDialog
import com.core.lib_common.widget.MyTwoBottomSheetDialog
import com.core.net.BaseData
import com.core.utils.UriUtils
import com.zalnolin.daily.module_launcher.databinding.ApplicationDrawbackBinding
import com.zalnolin.daily.module_launcher.ui.adapter.UploadImageAdapter
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.zalnolin.daily.module_launcher.ui.viewmodel.UploadImageCallback

import java.io.IOException

class ApplicationDrawbackActivity : BaseUIActivity<ApplicationDrawbackBinding, MeViewModel>() {
    lateinit var picsAdapter: UploadImageAdapter
    /**
     * Handling type sent on submit: the index picked in the first bottom sheet, 0 for refund only,
     * 1 for return and refund, 2 for exchange, the same values the detail screen maps back to
     * these labels; it stays 0 if nothing is picked.
     */
    var rtype=0
    /**
     * Items shown by the image row: it starts with the "add" entry, and each successful upload
     * appends its URL after it.
     */
    var picList:MutableList<String> = mutableListOf()
    /**
     * Server filenames of uploaded images, in upload order, passed as the image list on submit.
     */
    var uploadedList:MutableList<String> = mutableListOf()
    var orderid=""
    var priceString=""
    override fun ApplicationDrawbackBinding.initView() {
        var linearLayoutManager = LinearLayoutManager(this@ApplicationDrawbackActivity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvUpload.layoutManager = linearLayoutManager
        //初始化图片list
        picList.add("add")
        picsAdapter = UploadImageAdapter(picList, object : UploadImageAdapter.OnFeedbackItemClickListener {
            override fun onAddFeedbackImage() {
                // 启动图片选择: ACTION_GET_CONTENT needs no storage permission, and the picked image
                // is copied through the content resolver.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            }

            override fun onDeleteFeedbackImage(position: Int) {

            }

            override fun onItemClick(position: Int) {

            }

        })
        rvUpload.adapter = picsAdapter
        //刷新适配器以显示添加图片的按钮
        picsAdapter.notifyDataSetChanged()
        tvSubTitle.setOnClickListener {
            var items = mutableListOf("退款(仅退款不退货)", "退货退款", "换货")
            val dialog = MyBottomSheetDialog(items, object : MyBottomSheetDialog.MyBottomSheetDialogCallback {
                override fun onClick(position: Int,title:String) {
                    tvSubTitle.text=title
                    rtype=position
                    Log.d("xxxxxxxx","---$position ——————$title")
                }
            })
            dialog.show(supportFragmentManager, "MyBottomSheetDialog")
        }
        yuanyinSubTitle.setOnClickListener {
            var items = mutableListOf("不想要了", "卖家缺货", "拍错了","订单信息错误","其他")
            val dialog = MyTwoBottomSheetDialog(items, object : MyTwoBottomSheetDialog.MyBottomSheetDialogCallback {
                override fun onClick(position: Int,title:String) {
                    // Only the label is set; submit reads the reason back from this text view
                    // rather than from a field.
                    yuanyinSubTitle.text=title
                    Log.d("xxxxxxxx","---$position ——————$title")
                }
            })
            dialog.show(supportFragmentManager, "MyBottomSheetDialog")
        }
        tvButton1.setOnClickListener {
            // Sends what is on screen at tap time; reason and explanation come straight from the
            // views, so untouched fields go as their current text.
            mViewModel.orderRefundSubmit(orderid,rtype, mBinding.yuanyinSubTitle.text.toString(),priceString,mBinding.smSubTitle.text.toString(),uploadedList)
        }
        // Registered here so uploads started in onActivityResult report back to this screen.
        mViewModel.uploadIMageCallback = object : UploadImageCallback {
            override fun uploadImage(data: UploadFileData?, path: String?) {
                if (data != null) {
                    if (!data.files.isNullOrEmpty()) {
                        // Only the first returned file is used; filename and URL are appended
                        // together, so both lists grow in step, with picList one longer because of
                        // the "add" entry.
                        uploadedList.add(data.files!![0].filename.toString())
                        picList.add(data.files!![0].url.toString())
                        picsAdapter.notifyDataSetChanged()
                    }
                }
            }

            // A failed upload adds nothing to either list, so that image is neither shown nor
            // submitted.
            override fun uploadFail(error: String?, path: String?) {
                Toast.makeText(this@ApplicationDrawbackActivity, "图片上传失败", Toast.LENGTH_SHORT).show()
            }

        }

    }

    private val REQUEST_CODE_PICK_IMAGE = 101
    // 选择图片结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null intent gate this branch; the result code is not
        // checked.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
            val selectedImage = data.data

            val resolver = contentResolver

            try {
                val realPath = UriUtils.getFileAbsolutePath(this, selectedImage)

                // If no file path can be resolved, the method returns here and nothing is
                // uploaded.
                mViewModel.uploadFile(realPath ?: return)

                val bitmap = MediaStore.Images.Media.getBitmap(resolver, selectedImage)
            } catch (e: IOException) {
            }
        }
    }


    override fun initObserve() {
        mViewModel.refundBaseResp.observe(this, Observer {
            if (it != null) {
                onResp(it)
            }
        })
    }

    private fun onResp(accountRunningResp: BaseData?) {
        // Any non-null submit response closes the screen, without its content being checked.
        finish()

    }

    override fun initRequestData() {
        // The order id extra must be present; the !! throws if it is missing.
        orderid= intent.getStringExtra(Drawback_ORDERID)!!
        // toString on a missing price gives the text "null", which then shows in both labels
        // below.
        priceString=intent.getStringExtra(Drawback_PRICE).toString()
        mBinding.priceSubTitle.setText("￥${priceString}")
        mBinding.totalTitle.setText("*提示:您可退款的最大金额为￥${priceString}")
    }

    companion object {
        const val Drawback_ORDERID="Drawback_ORDERID"
        const val Drawback_PRICE="Drawback_PRICE"
    }
}
