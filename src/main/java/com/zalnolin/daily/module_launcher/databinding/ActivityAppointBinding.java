/*
 * Holds typed references to the views of the activity_appoint layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which then hand the new tree to bind, or passes a view tree it already has straight to
 * bind. bind looks up every child by its resource id, and it builds the object only when all
 * twenty-eight are found. The first id it cannot find ends the lookup with a NullPointerException
 * that names that id. The root and every field are final and set once in the private constructor.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityAppointBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is fixed by the cast in bind, so a
   * root of any other type fails there with a ClassCastException instead of the missing-id
   * exception.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final LinearLayout cl2;

  @NonNull
  public final EditText etId1;

  @NonNull
  public final EditText etId2;

  @NonNull
  public final EditText etName1;

  @NonNull
  public final EditText etName2;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etPhone2;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it, so code using the binding must configure the list itself.
   */
  @NonNull
  public final RecyclerView rvAntie;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgree2;

  @NonNull
  public final TextView tvAgreeSubmit;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvAppointNum;

  @NonNull
  public final TextView tvAppointed;

  @NonNull
  public final TextView tvAppointedNum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvId1;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  private ActivityAppointBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox cb1,
      @NonNull CheckBox cb2, @NonNull CheckBox cbAgree, @NonNull LinearLayout cl1,
      @NonNull LinearLayout cl2, @NonNull EditText etId1, @NonNull EditText etId2,
      @NonNull EditText etName1, @NonNull EditText etName2, @NonNull EditText etPhone1,
      @NonNull EditText etPhone2, @NonNull RecyclerView rvAntie, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAgree, @NonNull TextView tvAgree2,
      @NonNull TextView tvAgreeSubmit, @NonNull TextView tvAppoint, @NonNull TextView tvAppointNum,
      @NonNull TextView tvAppointed, @NonNull TextView tvAppointedNum, @NonNull TextView tvCount,
      @NonNull TextView tvId1, @NonNull TextView tvId2, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvPhone1, @NonNull TextView tvPhone2) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cbAgree = cbAgree;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.etId1 = etId1;
    this.etId2 = etId2;
    this.etName1 = etName1;
    this.etName2 = etName2;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.rvAntie = rvAntie;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgree = tvAgree;
    this.tvAgree2 = tvAgree2;
    this.tvAgreeSubmit = tvAgreeSubmit;
    this.tvAppoint = tvAppoint;
    this.tvAppointNum = tvAppointNum;
    this.tvAppointed = tvAppointed;
    this.tvAppointedNum = tvAppointedNum;
    this.tvCount = tvCount;
    this.tvId1 = tvId1;
    this.tvId2 = tvId2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
  }

  /**
   * Returns the same root view the binding was built from, which is the view to place on screen
   * after inflating.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params suited to it.
    // Attaching is always left false here and done by addView below, so calling with
    // attachToParent true and a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView and that holds every listed id below
   * that root, whether it was inflated here or elsewhere.
   */
  @NonNull
  public static ActivityAppointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup and left unchanged on a break, so after the block it still
    // holds the id that failed. Example: if every lookup through tv_appointed_num succeeds but
    // tv_count is absent, the break leaves id equal to R.id.tv_count and the message names that
    // resource. Lookups run in field order, so if both cb2 and tv_count are missing, only cb2 is
    // reported.
    missingId: {
      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_1;
      LinearLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      LinearLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.et_id_1;
      EditText etId1 = ViewBindings.findChildViewById(rootView, id);
      if (etId1 == null) {
        break missingId;
      }

      id = R.id.et_id_2;
      EditText etId2 = ViewBindings.findChildViewById(rootView, id);
      if (etId2 == null) {
        break missingId;
      }

      id = R.id.et_name_1;
      EditText etName1 = ViewBindings.findChildViewById(rootView, id);
      if (etName1 == null) {
        break missingId;
      }

      id = R.id.et_name_2;
      EditText etName2 = ViewBindings.findChildViewById(rootView, id);
      if (etName2 == null) {
        break missingId;
      }

      id = R.id.et_phone_1;
      EditText etPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.et_phone_2;
      EditText etPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone2 == null) {
        break missingId;
      }

      id = R.id.rv_antie;
      RecyclerView rvAntie = ViewBindings.findChildViewById(rootView, id);
      if (rvAntie == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree2;
      TextView tvAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree2 == null) {
        break missingId;
      }

      id = R.id.tv_agree_submit;
      TextView tvAgreeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_appoint;
      TextView tvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tv_appoint_num;
      TextView tvAppointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointNum == null) {
        break missingId;
      }

      id = R.id.tv_appointed;
      TextView tvAppointed = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointed == null) {
        break missingId;
      }

      id = R.id.tv_appointed_num;
      TextView tvAppointedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointedNum == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_id1;
      TextView tvId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvId1 == null) {
        break missingId;
      }

      id = R.id.tv_id2;
      TextView tvId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null views; the cast assumes the
      // root is a NestedScrollView.
      return new ActivityAppointBinding((NestedScrollView) rootView, cb1, cb2, cbAgree, cl1, cl2,
          etId1, etId2, etName1, etName2, etPhone1, etPhone2, rvAntie, tv1, tv2, tvAgree, tvAgree2,
          tvAgreeSubmit, tvAppoint, tvAppointNum, tvAppointed, tvAppointedNum, tvCount, tvId1,
          tvId2, tvName1, tvName2, tvPhone1, tvPhone2);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
