/*
 * Compound view that inflates a layout with a title, a detail text, an icon and a background
 * image. init reads their values from XML attributes and applies them once. The fields are private
 * and only read in init, so nothing changes the content afterwards.
 */
package com.core.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.core.lib_common.R
import com.core.lib_common.databinding.LayoutScenicDetailBinding

/**
 * desc   : 景点介绍信息View
 */
class ScenicDetailItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Default used when the textColor attribute is absent. The same color goes to both the title
     * and the detail.
     */
    private var textColor: Int = ContextCompat.getColor(context, R.color.main_blue)
    private var title: String = ""
    private var detail: String = ""
    /**
     * Drawable resource ids for the background and icon. They stay 0 when the attribute is missing
     * or no attributes are given.
     */
    private var bg: Int = 0
    private var image: Int = 0

    init {
        // Inflating with attachToRoot true adds the layout's children to this view, and bind then
        // finds them there.
        val binding = LayoutScenicDetailBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_scenic_detail, this, true)
        )

        // 自定义属性
        if (attributeSet != null) {
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.ScenicDetailItemView)
            textColor = array.getColor(R.styleable.ScenicDetailItemView_textColor, textColor)
            bg = array.getResourceId(R.styleable.ScenicDetailItemView_background, 0)
            image = array.getResourceId(R.styleable.ScenicDetailItemView_image, 0)
            title = array.getString(R.styleable.ScenicDetailItemView_title) ?: ""
            detail = array.getString(R.styleable.ScenicDetailItemView_detail) ?: ""
            // The TypedArray goes back to the system pool here and must not be read after this.
            array.recycle()
        }
        binding.tvTitle.text = title
        binding.tvTitle.setTextColor(textColor)
        binding.tvDetail.text = detail
        binding.tvDetail.setTextColor(textColor)
        Glide.with(this).load(image).into(binding.ivTitle)
        Glide.with(this).load(bg).into(binding.ivBg)
    }

}
