/*
 * View model typed on BaseDataRepository; getRepo builds a new repository instance on every call.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.mvvm.viewmodel.BaseViewModel
import com.core.net.BaseDataRepository

class SplashViewModel : BaseViewModel<BaseDataRepository>() {
	override fun getRepo() = BaseDataRepository()
}
