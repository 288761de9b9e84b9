/*
 * Declares an after-sale status screen as a BaseUIFragment that inflates
 * FragmentAfterSellConfirmBinding with MarketViewModel; its view, observer and request hooks are
 * empty, so only that layout shows.
 */
package com.zalnolin.daily.module_launcher.ui.fragment

import com.core.lib_common.mvvm.view.BaseUIFragment
import com.zalnolin.daily.module_launcher.databinding.FragmentAfterSellConfirmBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel

class AfterSellStatusFragment : BaseUIFragment<FragmentAfterSellConfirmBinding, MarketViewModel>() {


    override fun FragmentAfterSellConfirmBinding.initView() {

    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

}
