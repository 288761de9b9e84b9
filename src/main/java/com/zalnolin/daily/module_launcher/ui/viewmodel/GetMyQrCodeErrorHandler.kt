/*
 * Posts ERROR to MeViewModel's stateViewLD and leaves every data LiveData unchanged.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

internal fun MeViewModel.handleGetMyQrCodeError() {
    stateViewLD.postValue(StateLayoutEnum.ERROR)
}
