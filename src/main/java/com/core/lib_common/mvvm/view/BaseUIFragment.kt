/*
 * Base fragment that inflates its VB binding by reflection in onCreateView and holds it only while
 * the view exists. onViewCreated runs the status-helper step, initView, a new LoadingLayout,
 * initObserve and initRequestData, in that order. setDataState attaches that layout to the root
 * once and shows states until the first COMPLETE.
 */
package com.core.lib_common.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

import com.core.base.widget.LoadingLayout
import com.core.utils.BindingReflex
import com.core.utils.StateLayoutEnum

/**
 * fragment基类
 */
abstract class BaseUIFragment<VB : ViewBinding, VM : ViewModel> : BaseFrameStatusFragment(), FrameView<VB> {

    private var binding: VB? = null
    protected var parentViewGroup: ViewGroup? = null
    protected var loadingLayout: LoadingLayout? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, while binding is null.
     */
    protected val mBinding get() = binding!!
    protected var isInit = true

    /**
     * Created once per fragment instance, with the fragment as owner, so it outlives view
     * rebuilds.
     */
    protected val mViewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        BindingReflex.reflexViewModel(javaClass, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument.
        binding = BindingReflex.reflexViewBinding<VB>(javaClass, layoutInflater)
        if (binding?.root is ViewGroup){
            parentViewGroup = binding?.root as ViewGroup
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.initView()
        }
        // A new layout is made for every view, but isInit is not reset. After the first COMPLETE,
        // a rebuilt view's layout is never attached.
        loadingLayout = context?.let { LoadingLayout(it) }
        initObserve()
        initRequestData()
    }


    /**
     * 根据状态显示界面当前进度
     */
    fun setDataState(state: StateLayoutEnum) {
        // Same gate as the activity: no layout, or a first load already completed, means no
        // change.
        if (loadingLayout == null) {
            return
        }
        if (!isInit) {
            return
        }
        if (parentViewGroup != null) {
            if (parentViewGroup!!.indexOfChild(loadingLayout) == -1) {
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                parentViewGroup!!.addView(loadingLayout!!, layoutParams)
            }
            when (state) {
                StateLayoutEnum.ERROR -> loadingLayout?.loadError()
                StateLayoutEnum.EMPTY -> loadingLayout?.loadEmpty()
                StateLayoutEnum.LOADING -> loadingLayout?.loadStart()
                StateLayoutEnum.COMPLETE -> {
                    isInit = false    //首次加载后置为false
                    loadingLayout?.loadComplete()
                }
                else -> {
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and view references are dropped so the fragment does not keep the destroyed view.
        binding = null
        parentViewGroup = null
        loadingLayout = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
