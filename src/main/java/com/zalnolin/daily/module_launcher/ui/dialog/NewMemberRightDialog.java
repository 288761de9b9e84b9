/*
 * Shows a centred popup that lists membership perks in a three-column grid. The constructor
 * inflates and binds the layout, then turns three parallel arrays into one map per perk for the
 * adapter. onCreate then installs that view and sizes the window. The close icon is the only
 * control, and it just dismisses the dialog.
 */
package com.zalnolin.daily.module_launcher.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.core.utils.UIUtils;
import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.NewMemberRightDialogBinding;
import com.zalnolin.daily.module_launcher.ui.adapter.NewMemberRightAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMemberRightDialog extends AlertDialog {

    private View view;
    private NewMemberRightDialogBinding mBinding;
    /**
     * title, icon and desc are parallel arrays that are read by index, and title.length bounds the
     * loop. The other two must therefore be at least as long, or initView throws
     * ArrayIndexOutOfBoundsException while the dialog is being built.
     */
    private String[] title = new String[]{"门票终身免费", "户外游玩尽享", "送分红4%", "旗下通用", "旗下通用", "旗下通用"};
    private int[] icon = new int[]{R.mipmap.ic_garage, R.mipmap.ic_garage, R.mipmap.ic_garage, R.mipmap.ic_garage,
            R.mipmap.ic_garage, R.mipmap.ic_garage};
    private String[] desc = new String[]{"终身门票免费+孩子", "户外游玩尽享", "最高收益同等级会员身份4倍",
            "合作伙伴享受同等游玩待遇", "合作伙伴享受同等游玩待遇", "合作伙伴享受同等游玩待遇"};

    /**
     * The view is built here, before show(), so that onCreate only has to attach the
     * already-populated view.
     */
    public NewMemberRightDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        configDialog();
    }

    private void configDialog() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        // The multiplication happens before the integer division, so a 1080 px wide screen gives
        // 1080 * 5 = 5400, and 5400 / 6 = 900 px.
        params.width = UIUtils.getScreenW() * 5 / 6;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // The transparent window background removes the theme's frame, so only the inflated
        // layout's own drawing shows around the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView() {
        // A null parent means the root's layout params are not applied here; the window params set
        // in configDialog decide the size instead.
        view = LayoutInflater.from(getContext()).inflate(R.layout.new_member_right_dialog, null);
        mBinding = NewMemberRightDialogBinding.bind(view);
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With three spans per row, the six entries fill two rows.
        mBinding.rvGridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // In HORIZONTAL mode the decoration draws vertical divider lines between neighbouring
        // cells, not lines between rows.
        mBinding.rvGridView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // Each map uses the keys "title", "icon" and "desc" for one perk, so the adapter must read
        // exactly these keys.
        for (int i = 0; i < title.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", title[i]);
            map.put("icon", icon[i]);
            map.put("desc", desc[i]);
            list.add(map);
        }
        NewMemberRightAdapter adapter = new NewMemberRightAdapter(getContext(), list);
        mBinding.rvGridView.setAdapter(adapter);
    }
}
