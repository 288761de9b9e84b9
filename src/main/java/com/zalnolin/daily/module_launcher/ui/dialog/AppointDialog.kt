/*
 * Each call to show builds a new AppointDialogBinding, copies the Builder's values into its views
 * and then displays it. Because values are copied at show time, changing the builder afterwards
 * takes effect only on the next show. setBuilder returns the dialog, so calls can be chained.
 */
package com.zalnolin.daily.module_launcher.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.zalnolin.daily.module_launcher.databinding.AppointDialogBinding

/**
 * Confirms a park booking: the visitor's name, the count, the date and the insurance. The right
 * button hands the click to the builder's listener; either button closes the dialog.
 */
class AppointDialog(context: Context) : Dialog(context) {
    /**
     * The default has empty strings and no listener, so show works before setBuilder; the right
     * button then only dismisses.
     */
    private var builder = Builder()

    init {
        // Runs in init because a window feature must be requested before setContentView is called
        // in show.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun setBuilder(builder: Builder): AppointDialog = apply { this.builder = builder }

    override fun show() {
        // A new binding and content view on every show replace whatever the previous show set.
        val binding = AppointDialogBinding.inflate(layoutInflater)
        binding.tvTitle.text = "预约信息"
        binding.tvAppointName.text = builder.name
        binding.tvAppointCount.text = builder.count
        binding.tvAppointTime.text = builder.time
        binding.tvAppointCashCount.text = builder.cashCount
        binding.tvAppointCash.text = builder.cash
        binding.btnLeft.setOnClickListener { dismiss() }
        // The listener runs before dismiss, and a null listener is skipped.
        binding.btnRight.setOnClickListener { v ->
            builder.listener?.onClick(v)
            dismiss()
        }
        setContentView(binding.root)
        super.show()
    }

    class Builder {
        var name: String = ""
        var count: String = ""
        var time: String = ""
        var cashCount: String = ""
        /**
         * The only nullable text. Null leaves the cash view empty.
         */
        var cash: String? = null
        var listener: View.OnClickListener? = null

        /**
         * Returns the builder, so it can be chained with the property settings.
         */
        fun setOnClickListener(l: View.OnClickListener) = apply { listener = l }
    }
}
