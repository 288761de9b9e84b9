/*
 * Posts ERROR to MeViewModel's stateViewLD and leaves logoutAccountResp and the other data
 * LiveData unchanged.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

internal fun MeViewModel.handleLogoutAccountError() {
    stateViewLD.postValue(StateLayoutEnum.ERROR)
}
