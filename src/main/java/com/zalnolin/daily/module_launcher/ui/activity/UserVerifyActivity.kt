/*
 * Collects a face photo, the front and back of an ID document, a real name and an ID number, then
 * submits them in two stages. Tapping an image view records it in clickImage and requests
 * permissions; the permission result opens the image picker. Glide decodes the picked image, shows
 * it, and saves it to a file whose path goes into faceUrl, frontUrl or backUrl. The submit button
 * checks every input and uploads the three paths, and the uploadFilesLiveData observer then sends
 * the returned filenames with the typed name and number through uploadUserVerify.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.core.lib_common.SettingManager
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_common.widget.dialog.ZBDialog
import com.core.utils.ImageUtils
import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityUserVerifyBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel

class UserVerifyActivity : BaseUIActivity<ActivityUserVerifyBinding, MeViewModel>() {
    /**
     * The image view tapped last; the picker callback reads it to decide which view and path field
     * get the result, so it must be set before requestPermission runs.
     */
    private var clickImage: ImageView? = null
    /**
     * These three paths come from ImageUtils.saveBitmapAsFile and are later used as lookup keys in
     * the upload result.
     */
    var faceUrl: String? = null
    var backUrl: String? = null
    var frontUrl: String? = null

    override fun ActivityUserVerifyBinding.initView() {
        ivUploadFace.setOnClickListener {
            clickImage = it as ImageView
            requestPermission()
        }
        ivUploadFront.setOnClickListener {
            clickImage = it as ImageView
            requestPermission()
        }
        ivUploadBack.setOnClickListener {
            clickImage = it as ImageView
            requestPermission()
        }
        tvAddAddr.setOnClickListener {
            val frontDrawable = mBinding.ivUploadFront.drawable
            val backDrawable = mBinding.ivUploadBack.drawable
            val realName = mBinding.etRealName.text
            val realNo = mBinding.etRealNo.text
            // The face view's drawable is not checked, but faceUrl is only assigned after that
            // view gets its bitmap, so a missing face photo still blocks submission.
            if (frontDrawable == null ||
                backDrawable == null ||
                realName.isNullOrEmpty() ||
                realNo.isNullOrEmpty() ||
                faceUrl == null ||
                backUrl == null ||
                frontUrl == null
            ) {
                ToastUtils.showToast("请填写相应信息")
                return@setOnClickListener
            }
            uploadImage()
        }
    }

    /**
     * The non-null assertions rely on the check in the submit listener, which is this method's
     * only caller.
     */
    private fun uploadImage() {
        showLoadingDialog("上传中...")
        val listUrl = ArrayList<String>()
        listUrl.add(faceUrl!!)
        listUrl.add(backUrl!!)
        listUrl.add(frontUrl!!)
        mViewModel.uploadFiles(listUrl)
    }

    private fun requestPermission() {
        permissionRegister.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,//读取本地存储
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入存储
                Manifest.permission.CAMERA,//相机权限
            )
        )
    }

    /**
     * The callback runs after the picker closes; if no view was recorded in clickImage, the result
     * is ignored.
     */
    private val getImageRegister = registerForActivityResult(ActivityResultContracts.GetContent()) {
        clickImage?.also { imageView ->
            // 加载选择的图片
            Glide.with(this)
                .asBitmap()
                .load(it)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        imageView.setImageBitmap(resource)
                        // Views are matched by id, and each view is saved under its own fixed file
                        // name, so picking again for the same view replaces that field's path.
                        if (imageView.id == mBinding.ivUploadFace.id) {
                            faceUrl = ImageUtils.saveBitmapAsFile("face.jpg", resource)
                        } else if (imageView.id == mBinding.ivUploadFront.id) {
                            frontUrl = ImageUtils.saveBitmapAsFile("front.jpg", resource)
                        } else if (imageView.id == mBinding.ivUploadBack.id) {
                            backUrl = ImageUtils.saveBitmapAsFile("back.jpg", resource)
                        }
                    }

                    // Nothing is cleared here, so the bitmap already set on the view stays shown.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        }
    }

    private val permissionRegister =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // 检查权限请求的结果
            val isGranted = it.filter { permission -> permission.value }
            val grantedPermissions = isGranted.mapNotNull { permission -> permission.key }
            // 如果所有权限都被授予
            val allPermissionGranted =
                grantedPermissions.size == it.size
            // Removing the granted keys from the result map leaves only the refused permission
            // names, for example just CAMERA.
            val permissionsDenied = it.minus(grantedPermissions).map { permission -> permission.key }
            // 检查是否有权限被拒绝并且需要显示权限请求的解释
            val permissionsDeniedWithRationale = permissionsDenied.filter { permission ->
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permission
                )
            }
            // 被拒绝且不再询问的权限
            val permissionsDeniedNeverAskAgain =
                permissionsDenied.minus(permissionsDeniedWithRationale)
            // 选择图片(GetContent)不依赖上述权限，无论授权结果如何都打开相册
            getImageFromAlbums()
        }

    private fun getImageFromAlbums() {
        // The MIME filter limits the picker to images.
        getImageRegister.launch("image/*")
    }

    override fun initObserve() {
        mViewModel.stateViewLD.observe(this, Observer {
            it?.also { viewSate ->
                setDataState(viewSate)
            }
        })
        // Any response closes the dialog opened in uploadImage; a non-null response also shows its
        // message.
        mViewModel.uploadVerifyLiveData.observe(this) {
            dismissLoadingDialog()
            it?.also {
                ToastUtils.showToast(it.message!!)
                return@observe
            }
        }
        mViewModel.uploadFilesLiveData.observe(this) {
            // A null or empty upload result ends the flow here with the dialog closed, and no
            // verify request is sent.
            if (it == null || it.isEmpty()) {
                dismissLoadingDialog()
                return@observe
            } else {
                // The fields are read when the upload result arrives, so any edits made after
                // tapping submit are what get sent.
                val realName = mBinding.etRealName.text
                val realNo = mBinding.etRealNo.text
                // The upload result is a map keyed by local file path, so frontUrl and backUrl must
                // still hold the exact paths that were uploaded; only the first file's filename
                // under each key is sent.
                mViewModel.uploadUserVerify(
                    it[frontUrl]?.files?.get(0)?.filename,
                    it[backUrl]?.files?.get(0)?.filename,
                    realNo.toString(),
                    realName.toString(),
                )
            }
        }
    }

    /**
     * On ERROR the loading dialog is closed so that a failed request does not leave it on screen;
     * every other state is only passed to the base class.
     */
    override fun setDataState(state: StateLayoutEnum) {
        super.setDataState(state)
        when (state) {
            StateLayoutEnum.ERROR -> {
                dismissLoadingDialog()
            }

            else -> {
            }
        }
    }

    override fun initRequestData() {
        // The user object is read from the cached settings, not requested again from the server.
        val userBiz = SettingManager.getInstance().userBiz
        // The dialog is shown only when is_not_cert is exactly 1; a null value shows
        // nothing.
        if (userBiz?.is_not_cert != null && userBiz.is_not_cert == 1) {
            // The dialog shows the server-provided failure text, and its click listener only
            // dismisses it, so the user stays on this screen.
            ZBDialog(this).also {
                val builder = ZBDialog.Builder()
                builder.setLeftText("取消")
                    .setRightText("确定")
                    .setTitle("认证失败")
                    .setMessage("${userBiz.is_not_cert_text}")
                    .setOnClickListener { _ ->
                        it.dismiss()
                    }
                it.setBuilder(builder)
                it.show()
            }
        }
    }
}
