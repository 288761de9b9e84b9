/*
 * Declares the after-sale select screen as a BaseUIFragment with FragmentAfterSellSelectBinding
 * and MarketViewModel; its view, observer and request hooks do nothing, so only the inflated
 * layout shows.
 */
package com.zalnolin.daily.module_launcher.ui.fragment

import com.core.lib_common.mvvm.view.BaseUIFragment
import com.zalnolin.daily.module_launcher.databinding.FragmentAfterSellSelectBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel

class AfterSellSelectFragment : BaseUIFragment<FragmentAfterSellSelectBinding, MarketViewModel>() {


    override fun FragmentAfterSellSelectBinding.initView() {

    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

}
