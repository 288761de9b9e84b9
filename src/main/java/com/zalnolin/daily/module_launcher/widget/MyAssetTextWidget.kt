/*
 * Label-and-value row that inflates its layout into itself, takes name and value text and their
 * colours from XML attributes, and lets code replace either text later. The init block runs after
 * the field initialisers, so attribute values override the empty-text and black defaults.
 */
package com.zalnolin.daily.module_launcher.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.LayoutMyAssetTextBinding

class MyAssetTextWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attributeSet, defStyle) {
    private var nameText = ""
    private var namevalue = ""
    private var colorName = Color.BLACK
    private var colorValue = Color.BLACK
    private lateinit var mBinding: LayoutMyAssetTextBinding
    /**
     * A null value is ignored, so the previous text stays on screen.
     */
    fun setNamevalue(value: String?) {
        value?.let {
            namevalue = it
            mBinding.tvPrice.text = namevalue
        }
    }

    /**
     * Reads from the TextView rather than namevalue, so it returns whatever text the view
     * currently shows.
     */
    fun getNamevalue(): String {
        return mBinding.tvPrice.text.toString()
    }

    fun setNameText(value: String?) {
        value?.let {
            nameText = it
            mBinding.tvName.text = nameText
        }
    }

    init {
        if (attributeSet != null) {
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.MyAssetTextWidget)
            nameText = array.getString(R.styleable.MyAssetTextWidget_text_name) ?: ""
            namevalue = array.getString(R.styleable.MyAssetTextWidget_text_value) ?: ""
            colorName = array.getColor(R.styleable.MyAssetTextWidget_text_name_color, colorName)
            colorValue = array.getColor(R.styleable.MyAssetTextWidget_text_value_color, colorValue)
            array.recycle()
        }
        // With attachToRoot true, inflate adds the layout under this view and returns this, so the
        // binding finds tvName and tvPrice among its children.
        mBinding = LayoutMyAssetTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_my_asset_text, this, true))
        mBinding.tvName.text = nameText
        mBinding.tvPrice.text = namevalue
        mBinding.tvName.setTextColor(colorName)
        mBinding.tvPrice.setTextColor(colorValue)
    }
}
