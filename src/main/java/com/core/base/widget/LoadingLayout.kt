/*
 * Overlays a loading, empty-data or failure screen, each an icon plus text, and hides itself when
 * loading completes. Every public load method routes through setLoadState, which shows or hides
 * the view and copies that state's icon and text into the inflated layout. Changes to the icon and
 * text properties therefore appear only at the next such call. Defaults come from mipmap resources
 * and the TEXT_ constants, and XML attributes can replace them. In the empty and failure states, a
 * tap on the icon runs the single listener given to setOnEmptyListener.
 */
package com.core.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.core.R
import com.core.databinding.LayoutLoadingBinding

class LoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): ConstraintLayout(context,attrs,defStyleAttr){

    /**
     * Bound once in init, and every state change writes through it.
     */
    private lateinit var layoutLoadingBinding: LayoutLoadingBinding

    /**
     * 设置加载图标
     */
    var loadingSrc:Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_loading, null)

    /**
     * 设置加载文字
     */
    var loadingDescText:String = TEXT_LOADING

    /**
     * 设置空数据图标
     */
    var emptySrc:Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_empty, null)

    /**
     * 设置空数据文字
     */
    var emptyDescText:String = TEXT_EMPTY

    /**
     * 设置加载失败图标
     */
    var failSrc:Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_error, null)

    /**
     * 设置加载失败文字
     */
    var failDescText:String = TEXT_ERROR

    /**
     * 是否拦截Touch事件
     */
    private var intercept: Boolean = true

    /**
     * Read at click time, so setting it after a state is shown still works; while it is null, icon
     * taps do nothing.
     */
    private var mOnEmptyListener: (() -> Unit)? = null

    companion object{
        /**
         * These codes are used only by setLoadState; any other value matches no branch and changes
         * nothing.
         */
        private const val STATE_LOADING = 0
        private const val STATE_EMPTY = 1
        private const val STATE_FAIL = 2
        private const val STATE_HIDE = 3

        const val TEXT_LOADING = "加载中..."
        const val TEXT_EMPTY = "无数据"
        const val TEXT_ERROR = "网络不给力，请刷新重试"
    }

    init {
        // Inflating with this as root attaches layout_loading's views directly to this layout
        // before they are bound.
        layoutLoadingBinding = LayoutLoadingBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_loading,this))

        attrs?.let{
            context.obtainStyledAttributes(it, R.styleable.LoadingLayout).apply {
                //加载中
                loadingSrc = (getDrawable(R.styleable.LoadingLayout_loadingSrc) ?: ResourcesCompat.getDrawable(this@LoadingLayout.resources, R.mipmap.ic_load_loading, null)) as Drawable
                // When attributes are present, a missing text attribute gives an empty string
                // rather than TEXT_LOADING; the empty and fail texts behave the same way.
                loadingDescText = getString(R.styleable.LoadingLayout_loadingDescText) ?: ""

                //空数据
                emptySrc = (getDrawable(R.styleable.LoadingLayout_emptySrc) ?: ResourcesCompat.getDrawable(this@LoadingLayout.resources, R.mipmap.ic_load_empty, null)) as Drawable
                emptyDescText = getString(R.styleable.LoadingLayout_emptyDescText) ?: ""

                //加载失败
                failSrc = (getDrawable(R.styleable.LoadingLayout_failSrc) ?: ResourcesCompat.getDrawable(this@LoadingLayout.resources, R.mipmap.ic_load_error, null)) as Drawable
                failDescText = getString(R.styleable.LoadingLayout_failDescText) ?: ""

                //其他
                intercept = getBoolean(R.styleable.LoadingLayout_intercept, true)

                // Must come after every read, because the typed array must not be used after it is
                // recycled.
                recycle()
            }
        }
        // Starts GONE, so nothing shows until loadStart, loadEmpty or loadError is called.
        setLoadState(STATE_HIDE)
    }

    //获取真正用于装载组件的容器
    fun getRootLayout(): ViewGroup {
        return layoutLoadingBinding.rootLl
    }

    /**
     * 开始加载
     */
    fun loadStart(){
        setLoadState(STATE_LOADING)
    }

    /**
     * 空数据
     */
    fun loadEmpty(){
        setLoadState(STATE_EMPTY)
    }

    /**
     * 加载失败
     */
    fun loadError(){
        setLoadState(STATE_FAIL)
    }

    /**
     * 加载完成
     */
    fun loadComplete(){
        setLoadState(STATE_HIDE)
    }

    /**
     * 设置加载状态
     */
    private fun setLoadState(loadState: Int) {
        when (loadState) {
            STATE_LOADING -> {
                visibility = View.VISIBLE
                layoutLoadingBinding.loadingIv.setImageDrawable(loadingSrc)
                layoutLoadingBinding.descTv.text = loadingDescText
                // Clears any retry click left over from an earlier empty or fail state.
                layoutLoadingBinding.loadingIv.setOnClickListener(null)
            }
            STATE_EMPTY -> {
                visibility = View.VISIBLE
                layoutLoadingBinding.loadingIv.setImageDrawable(emptySrc)
                layoutLoadingBinding.descTv.text = emptyDescText
                layoutLoadingBinding.loadingIv.setOnClickListener {
                    mOnEmptyListener?.invoke()
                }
            }
            STATE_FAIL -> {
                visibility = View.VISIBLE
                layoutLoadingBinding.loadingIv.setImageDrawable(failSrc)
                layoutLoadingBinding.descTv.text = failDescText
                // The failure state reuses the empty-state listener, so one callback handles both.
                layoutLoadingBinding.loadingIv.setOnClickListener {
                    mOnEmptyListener?.invoke()
                }
            }
            STATE_HIDE -> {
                // Only visibility changes; the icon, text and click listener keep their last
                // values.
                visibility = View.GONE
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With intercept true, every touch that reaches this view and is not handled by a child is
        // consumed, so the views behind it get none while it is visible.
        return intercept
    }

    fun setOnEmptyListener(listener:()-> Unit){
        this.mOnEmptyListener = listener
    }
}
