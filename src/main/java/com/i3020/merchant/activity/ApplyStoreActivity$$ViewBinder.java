/*
 * Connects the store-application screen's layout to the fields and click handling of
 * ApplyStoreActivity. `bind` looks up each required view by its resource id, casts it to the
 * field's declared type and stores it on the target activity. Clickable views get a ButterKnife
 * debouncing listener that forwards to the activity's single `onViewClicked`, which then branches
 * on the view id. `unbind` clears the stored field references after the screen is done with them.
 * `bind` must run once the activity's content view exists, since every lookup is required and
 * fails if the id is absent.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

/**
 * Generic binder bounded by ApplyStoreActivity, so it can write the activity's package-private
 * fields directly from the same package.
 */
public class ApplyStoreActivity$$ViewBinder<T extends ApplyStoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs every lookup in layout-declaration order; `source` is whatever the Finder searches, and
   * the first missing id stops binding with an exception that carries the description string.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before `view` is
    // reassigned by the next lookup.
    View view;
    // `findRequiredView` throws instead of returning null, so after `bind` returns every bound
    // field is non-null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_function_name, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, R.id.tv_function_name, "field 'tv_function_name'");
    // The description names both the field and the click method, so a failure message shows that
    // this view feeds two bindings.
    view = finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, R.id.rl_function, "field 'rl_function'");
    // Uses ButterKnife's debouncing listener, which filters rapid repeat clicks before
    // `onViewClicked` sees them; the activity adds its own 500 ms time check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The company and personal tab buttons share the same handler, which switches on the clicked
    // view's id to decide which tab to select.
    view = finder.findRequiredView(source, R.id.btn_company, "field 'btn_company' and method 'onViewClicked'");
    target.btn_company = finder.castView(view, R.id.btn_company, "field 'btn_company'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_personal, "field 'btn_personal' and method 'onViewClicked'");
    target.btn_personal = finder.castView(view, R.id.btn_personal, "field 'btn_personal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
    target.et_company_name = finder.castView(view, R.id.et_company_name, "field 'et_company_name'");
    view = finder.findRequiredView(source, R.id.et_company_person_name, "field 'et_company_person_name'");
    target.et_company_person_name = finder.castView(view, R.id.et_company_person_name, "field 'et_company_person_name'");
    view = finder.findRequiredView(source, R.id.et_company_person_job, "field 'et_company_person_job'");
    target.et_company_person_job = finder.castView(view, R.id.et_company_person_job, "field 'et_company_person_job'");
    view = finder.findRequiredView(source, R.id.et_company_email, "field 'et_company_email'");
    target.et_company_email = finder.castView(view, R.id.et_company_email, "field 'et_company_email'");
    // The area text views are both displayed fields and click targets; a click opens the region
    // picker when the screen is editable.
    view = finder.findRequiredView(source, R.id.tv_company_area, "field 'tv_company_area' and method 'onViewClicked'");
    target.tv_company_area = finder.castView(view, R.id.tv_company_area, "field 'tv_company_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicking the surroundings text opens the multi-choice dialog for the company form.
    view = finder.findRequiredView(source, R.id.tv_company_area_des, "field 'tv_company_area_des' and method 'onViewClicked'");
    target.tv_company_area_des = finder.castView(view, R.id.tv_company_area_des, "field 'tv_company_area_des'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_company_area_acreage, "field 'et_company_area_acreage'");
    target.et_company_area_acreage = finder.castView(view, R.id.et_company_area_acreage, "field 'et_company_area_acreage'");
    view = finder.findRequiredView(source, R.id.et_company_remark, "field 'et_company_remark'");
    target.et_company_remark = finder.castView(view, R.id.et_company_remark, "field 'et_company_remark'");
    view = finder.findRequiredView(source, R.id.sl_company, "field 'sl_company'");
    target.sl_company = finder.castView(view, R.id.sl_company, "field 'sl_company'");
    view = finder.findRequiredView(source, R.id.et_person_name, "field 'et_person_name'");
    target.et_person_name = finder.castView(view, R.id.et_person_name, "field 'et_person_name'");
    // The sex indicator is stored as a plain View with no cast, because the matching field is
    // typed `View`.
    view = finder.findRequiredView(source, R.id.view_person_sex_male, "field 'view_person_sex_male'");
    target.view_person_sex_male = view;
    view = finder.findRequiredView(source, R.id.tv_person_sex_male, "field 'tv_person_sex_male'");
    target.tv_person_sex_male = finder.castView(view, R.id.tv_person_sex_male, "field 'tv_person_sex_male'");
    view = finder.findRequiredView(source, R.id.view_person_sex_female, "field 'view_person_sex_female'");
    target.view_person_sex_female = view;
    view = finder.findRequiredView(source, R.id.tv_person_sex_female, "field 'tv_person_sex_female'");
    target.tv_person_sex_female = finder.castView(view, R.id.tv_person_sex_female, "field 'tv_person_sex_female'");
    view = finder.findRequiredView(source, R.id.et_person_email, "field 'et_person_email'");
    target.et_person_email = finder.castView(view, R.id.et_person_email, "field 'et_person_email'");
    view = finder.findRequiredView(source, R.id.tv_person_area, "field 'tv_person_area' and method 'onViewClicked'");
    target.tv_person_area = finder.castView(view, R.id.tv_person_area, "field 'tv_person_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_person_area_acreage, "field 'et_person_area_acreage'");
    target.et_person_area_acreage = finder.castView(view, R.id.et_person_area_acreage, "field 'et_person_area_acreage'");
    view = finder.findRequiredView(source, R.id.et_person_remark, "field 'et_person_remark'");
    target.et_person_remark = finder.castView(view, R.id.et_person_remark, "field 'et_person_remark'");
    view = finder.findRequiredView(source, R.id.sl_person, "field 'sl_person'");
    target.sl_person = finder.castView(view, R.id.sl_person, "field 'sl_person'");
    // The read-only display TextViews are bound the same way as the inputs, so their ids must also
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tv_company_name'");
    target.tv_company_name = finder.castView(view, R.id.tv_company_name, "field 'tv_company_name'");
    view = finder.findRequiredView(source, R.id.tv_company_person_name, "field 'tv_company_person_name'");
    target.tv_company_person_name = finder.castView(view, R.id.tv_company_person_name, "field 'tv_company_person_name'");
    view = finder.findRequiredView(source, R.id.tv_company_person_job, "field 'tv_company_person_job'");
    target.tv_company_person_job = finder.castView(view, R.id.tv_company_person_job, "field 'tv_company_person_job'");
    view = finder.findRequiredView(source, R.id.tv_company_email, "field 'tv_company_email'");
    target.tv_company_email = finder.castView(view, R.id.tv_company_email, "field 'tv_company_email'");
    view = finder.findRequiredView(source, R.id.tv_company_area_acreage, "field 'tv_company_area_acreage'");
    target.tv_company_area_acreage = finder.castView(view, R.id.tv_company_area_acreage, "field 'tv_company_area_acreage'");
    view = finder.findRequiredView(source, R.id.tv_company_remark, "field 'tv_company_remark'");
    target.tv_company_remark = finder.castView(view, R.id.tv_company_remark, "field 'tv_company_remark'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tv_person_name'");
    target.tv_person_name = finder.castView(view, R.id.tv_person_name, "field 'tv_person_name'");
    view = finder.findRequiredView(source, R.id.tv_person_email, "field 'tv_person_email'");
    target.tv_person_email = finder.castView(view, R.id.tv_person_email, "field 'tv_person_email'");
    view = finder.findRequiredView(source, R.id.tv_person_area_acreage, "field 'tv_person_area_acreage'");
    target.tv_person_area_acreage = finder.castView(view, R.id.tv_person_area_acreage, "field 'tv_person_area_acreage'");
    view = finder.findRequiredView(source, R.id.tv_person_remark, "field 'tv_person_remark'");
    target.tv_person_remark = finder.castView(view, R.id.tv_person_remark, "field 'tv_person_remark'");
    // The person surroundings text gets both a field and a click listener, like its company
    // counterpart.
    view = finder.findRequiredView(source, R.id.tv_person_area_des, "field 'tv_person_area_des' and method 'onViewClicked'");
    target.tv_person_area_des = finder.castView(view, R.id.tv_person_area_des, "field 'tv_person_area_des'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back control and the two sex rows get only a click listener; the activity keeps no field
    // for them.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_person_sex_female, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_person_sex_male, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field `bind` assigned so the activity no longer holds its view references; the
   * click listeners set during `bind` are not removed here.
   */
  @Override
  public void unbind(T target) {
    // Only field-backed views are cleared; the three listener-only ids have no field to reset.
    target.tv_title = null;
    target.tv_function_name = null;
    target.rl_function = null;
    target.btn_company = null;
    target.btn_personal = null;
    target.et_company_name = null;
    target.et_company_person_name = null;
    target.et_company_person_job = null;
    target.et_company_email = null;
    target.tv_company_area = null;
    target.tv_company_area_des = null;
    target.et_company_area_acreage = null;
    target.et_company_remark = null;
    target.sl_company = null;
    target.et_person_name = null;
    target.view_person_sex_male = null;
    target.tv_person_sex_male = null;
    target.view_person_sex_female = null;
    target.tv_person_sex_female = null;
    target.et_person_email = null;
    target.tv_person_area = null;
    target.et_person_area_acreage = null;
    target.et_person_remark = null;
    target.sl_person = null;
    target.tv_company_name = null;
    target.tv_company_person_name = null;
    target.tv_company_person_job = null;
    target.tv_company_email = null;
    target.tv_company_area_acreage = null;
    target.tv_company_remark = null;
    target.tv_person_name = null;
    target.tv_person_email = null;
    target.tv_person_area_acreage = null;
    target.tv_person_remark = null;
    target.tv_person_area_des = null;
  }
}
