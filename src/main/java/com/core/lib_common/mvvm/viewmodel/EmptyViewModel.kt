/*
 * ViewModel with a plain BaseDataRepository and no state of its own.
 */
package com.core.lib_common.mvvm.viewmodel

import com.core.net.BaseDataRepository

class EmptyViewModel : BaseViewModel<BaseDataRepository>() {
    override fun getRepo(): BaseDataRepository {
        return BaseDataRepository()
    }
}
