/*
 * Connects a FilterActivity to the views of its inflated layout. bind looks up each view by
 * resource id through the ButterKnife Finder and stores it in the matching package-visible field
 * of the activity. Clickable views also get a debouncing listener that forwards to the activity's
 * single onViewClicked handler. unbind undoes only the field assignments, setting each stored
 * reference to null so the activity stops holding the views. ButterKnife finds this class by its
 * name when ButterKnife.bind is called on the activity, so bind must run before any activity code
 * reads these fields.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

/**
 * The type parameter lets one binder serve FilterActivity and any subclass, since every access
 * goes through target's fields and its onViewClicked method.
 */
public class FilterActivity$$ViewBinder<T extends FilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are resolved one at a time in a fixed order. findRequiredView throws as soon as an id is
   * absent from source, so a layout missing any of these ids fails here at bind time, with the
   * quoted description naming the field or method. Without this, a null field would fail later.
   * Fields assigned before the failing id stay set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view_line is kept as a plain View, so no castView step is needed; the activity uses it only
    // as a focus target in initData.
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // One local is reused for each clickable view, so the same found object can be cast into the
    // field and also given the listener.
    View view;
    // A description that names both a field and onViewClicked marks a view that is stored and also
    // clickable; the text only shows up in the exception if the lookup fails.
    view = finder.findRequiredView(source, R.id.tv_date_all, "field 'tv_date_all' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type (TextView here) and throws
    // with the description if the layout uses a different widget class.
    target.tv_date_all = finder.castView(view, R.id.tv_date_all, "field 'tv_date_all'");
    // DebouncingOnClickListener is ButterKnife's listener that drops repeated clicks arriving in
    // quick succession before it calls doClick; the activity adds its own 500 ms window on top for
    // cancel, confirm and reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method forwards to the same onViewClicked, which tells views
        // apart by getId. A new clickable view therefore needs both a listener here and a case in
        // that switch.
        target.onViewClicked(p0);
      }
    });
    // tv_date_1 to tv_date_5 are the preset period tabs. The activity sets their labels and
    // meaning at runtime from its page tag, so the binding is the same for every page.
    view = finder.findRequiredView(source, R.id.tv_date_1, "field 'tv_date_1' and method 'onViewClicked'");
    target.tv_date_1 = finder.castView(view, R.id.tv_date_1, "field 'tv_date_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date_2, "field 'tv_date_2' and method 'onViewClicked'");
    target.tv_date_2 = finder.castView(view, R.id.tv_date_2, "field 'tv_date_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date_3, "field 'tv_date_3' and method 'onViewClicked'");
    target.tv_date_3 = finder.castView(view, R.id.tv_date_3, "field 'tv_date_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date_4, "field 'tv_date_4' and method 'onViewClicked'");
    target.tv_date_4 = finder.castView(view, R.id.tv_date_4, "field 'tv_date_4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date_5, "field 'tv_date_5' and method 'onViewClicked'");
    target.tv_date_5 = finder.castView(view, R.id.tv_date_5, "field 'tv_date_5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four start and end notify and content views get no listener. The rl_date_6 row bound
    // below takes the click, and these four are only recoloured and relabelled by the activity.
    target.tv_start_date_notify = finder.castView(finder.findRequiredView(source, R.id.tv_start_date_notify, "field 'tv_start_date_notify'"), R.id.tv_start_date_notify, "field 'tv_start_date_notify'");
    target.tv_start_date_content = finder.castView(finder.findRequiredView(source, R.id.tv_start_date_content, "field 'tv_start_date_content'"), R.id.tv_start_date_content, "field 'tv_start_date_content'");
    target.tv_end_date_notify = finder.castView(finder.findRequiredView(source, R.id.tv_end_date_notify, "field 'tv_end_date_notify'"), R.id.tv_end_date_notify, "field 'tv_end_date_notify'");
    target.tv_end_date_content = finder.castView(finder.findRequiredView(source, R.id.tv_end_date_content, "field 'tv_end_date_content'"), R.id.tv_end_date_content, "field 'tv_end_date_content'");
    // rl_date_6 is cast to RelativeLayout; clicking it makes the activity open the date-range
    // picker.
    view = finder.findRequiredView(source, R.id.rl_date_6, "field 'rl_date_6' and method 'onViewClicked'");
    target.rl_date_6 = finder.castView(view, R.id.rl_date_6, "field 'rl_date_6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six tabs from tv_canal_all to tv_epay form one payment-channel row in the activity. Each
    // one stores the numeric string code equal to its tab index when clicked.
    view = finder.findRequiredView(source, R.id.tv_canal_all, "field 'tv_canal_all' and method 'onViewClicked'");
    target.tv_canal_all = finder.castView(view, R.id.tv_canal_all, "field 'tv_canal_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_canal_zhifubao, "field 'tv_canal_zhifubao' and method 'onViewClicked'");
    target.tv_canal_zhifubao = finder.castView(view, R.id.tv_canal_zhifubao, "field 'tv_canal_zhifubao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_canal_weixin, "field 'tv_canal_weixin' and method 'onViewClicked'");
    target.tv_canal_weixin = finder.castView(view, R.id.tv_canal_weixin, "field 'tv_canal_weixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_canal_haibi, "field 'tv_canal_haibi' and method 'onViewClicked'");
    target.tv_canal_haibi = finder.castView(view, R.id.tv_canal_haibi, "field 'tv_canal_haibi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_canal_cash, "field 'tv_canal_cash' and method 'onViewClicked'");
    target.tv_canal_cash = finder.castView(view, R.id.tv_canal_cash, "field 'tv_canal_cash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_epay, "field 'tv_epay' and method 'onViewClicked'");
    target.tv_epay = finder.castView(view, R.id.tv_epay, "field 'tv_epay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The earning-type row starts here and continues with tv_canal_alipay, tv_canal_wechat and
    // tv_pre_recharge_income further down. Despite their canal prefix, the activity handles those
    // three as earning-type tabs, not payment-channel tabs.
    view = finder.findRequiredView(source, R.id.tv_earning_type_all, "field 'tv_earning_type_all' and method 'onViewClicked'");
    target.tv_earning_type_all = finder.castView(view, R.id.tv_earning_type_all, "field 'tv_earning_type_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_earning_type_business, "field 'tv_earning_type_business' and method 'onViewClicked'");
    target.tv_earning_type_business = finder.castView(view, R.id.tv_earning_type_business, "field 'tv_earning_type_business'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_earning_type_reward, "field 'tv_earning_type_reward' and method 'onViewClicked'");
    target.tv_earning_type_reward = finder.castView(view, R.id.tv_earning_type_reward, "field 'tv_earning_type_reward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In the activity, tv_canal_alipay stores earning type "5" but lights tab index 3, so its
    // stored code and its position differ.
    view = finder.findRequiredView(source, R.id.tv_canal_alipay, "field 'tv_canal_alipay' and method 'onViewClicked'");
    target.tv_canal_alipay = finder.castView(view, R.id.tv_canal_alipay, "field 'tv_canal_alipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_canal_wechat stores earning type "4" and lights tab index 4.
    view = finder.findRequiredView(source, R.id.tv_canal_wechat, "field 'tv_canal_wechat' and method 'onViewClicked'");
    target.tv_canal_wechat = finder.castView(view, R.id.tv_canal_wechat, "field 'tv_canal_wechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_pre_recharge_income stores earning type "6" and lights tab index 5.
    view = finder.findRequiredView(source, R.id.tv_pre_recharge_income, "field 'tv_pre_recharge_income' and method 'onViewClicked'");
    target.tv_pre_recharge_income = finder.castView(view, R.id.tv_pre_recharge_income, "field 'tv_pre_recharge_income'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four tabs, plus tv_service_charge, tv_income_business_server and
    // tv_pre_recharge_outcome below, make up the activity's pay-type row of seven tabs.
    view = finder.findRequiredView(source, R.id.tv_pay_type_all, "field 'tv_pay_type_all' and method 'onViewClicked'");
    target.tv_pay_type_all = finder.castView(view, R.id.tv_pay_type_all, "field 'tv_pay_type_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_pay_type_bank stores pay type "1". The next two views swap codes in the activity: cash
    // stores "3" and gift cost stores "2".
    view = finder.findRequiredView(source, R.id.tv_pay_type_bank, "field 'tv_pay_type_bank' and method 'onViewClicked'");
    target.tv_pay_type_bank = finder.castView(view, R.id.tv_pay_type_bank, "field 'tv_pay_type_bank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type_cash, "field 'tv_pay_type_cash' and method 'onViewClicked'");
    target.tv_pay_type_cash = finder.castView(view, R.id.tv_pay_type_cash, "field 'tv_pay_type_cash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type_gift_cost, "field 'tv_pay_type_gift_cost' and method 'onViewClicked'");
    target.tv_pay_type_gift_cost = finder.castView(view, R.id.tv_pay_type_gift_cost, "field 'tv_pay_type_gift_cost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_service_charge stores pay type "4". tv_income_business_server below stores "5" but lights
    // tab index 6, and tv_pre_recharge_outcome stores and lights 7.
    view = finder.findRequiredView(source, R.id.tv_service_charge, "field 'tv_service_charge' and method 'onViewClicked'");
    target.tv_service_charge = finder.castView(view, R.id.tv_service_charge, "field 'tv_service_charge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_income_business_server, "field 'tv_income_business_server' and method 'onViewClicked'");
    target.tv_income_business_server = finder.castView(view, R.id.tv_income_business_server, "field 'tv_income_business_server'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pre_recharge_outcome, "field 'tv_pre_recharge_outcome' and method 'onViewClicked'");
    target.tv_pre_recharge_outcome = finder.castView(view, R.id.tv_pre_recharge_outcome, "field 'tv_pre_recharge_outcome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Income-type tabs: all, revenue and refund, whose stored codes match their tab indexes 0 to
    // 2.
    view = finder.findRequiredView(source, R.id.tv_income_all, "field 'tv_income_all' and method 'onViewClicked'");
    target.tv_income_all = finder.castView(view, R.id.tv_income_all, "field 'tv_income_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_income_revenue, "field 'tv_income_revenue' and method 'onViewClicked'");
    target.tv_income_revenue = finder.castView(view, R.id.tv_income_revenue, "field 'tv_income_revenue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_income_refund, "field 'tv_income_refund' and method 'onViewClicked'");
    target.tv_income_refund = finder.castView(view, R.id.tv_income_refund, "field 'tv_income_refund'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five out-storage tabs. The activity stores an empty string for "all" and "1" to "4" for the
    // others.
    view = finder.findRequiredView(source, R.id.tv_out_storage_all, "field 'tv_out_storage_all' and method 'onViewClicked'");
    target.tv_out_storage_all = finder.castView(view, R.id.tv_out_storage_all, "field 'tv_out_storage_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_out_storage_gift_drop, "field 'tv_out_storage_gift_drop' and method 'onViewClicked'");
    target.tv_out_storage_gift_drop = finder.castView(view, R.id.tv_out_storage_gift_drop, "field 'tv_out_storage_gift_drop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_out_storage_out_storage, "field 'tv_out_storage_out_storage' and method 'onViewClicked'");
    target.tv_out_storage_out_storage = finder.castView(view, R.id.tv_out_storage_out_storage, "field 'tv_out_storage_out_storage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_out_storage_change_history, "field 'tv_out_storage_change_history' and method 'onViewClicked'");
    target.tv_out_storage_change_history = finder.castView(view, R.id.tv_out_storage_change_history, "field 'tv_out_storage_change_history'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_out_storage_service_history, "field 'tv_out_storage_service_history' and method 'onViewClicked'");
    target.tv_out_storage_service_history = finder.castView(view, R.id.tv_out_storage_service_history, "field 'tv_out_storage_service_history'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four in-storage tabs, stored as an empty string for "all" and "1" to "3" for the others.
    view = finder.findRequiredView(source, R.id.tv_in_storage_all, "field 'tv_in_storage_all' and method 'onViewClicked'");
    target.tv_in_storage_all = finder.castView(view, R.id.tv_in_storage_all, "field 'tv_in_storage_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_in_storage_gift_order, "field 'tv_in_storage_gift_order' and method 'onViewClicked'");
    target.tv_in_storage_gift_order = finder.castView(view, R.id.tv_in_storage_gift_order, "field 'tv_in_storage_gift_order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_in_storage_in_storage, "field 'tv_in_storage_in_storage' and method 'onViewClicked'");
    target.tv_in_storage_in_storage = finder.castView(view, R.id.tv_in_storage_in_storage, "field 'tv_in_storage_in_storage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_in_storage_add_gift, "field 'tv_in_storage_add_gift' and method 'onViewClicked'");
    target.tv_in_storage_add_gift = finder.castView(view, R.id.tv_in_storage_add_gift, "field 'tv_in_storage_add_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rcv_content is the machine grid. It gets no click listener here because item selection
    // reaches the activity through the adapter's IndexCallback.
    target.rcv_content = finder.castView(finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'"), R.id.rcv_content, "field 'rcv_content'");
    target.tv_gift_name = finder.castView(finder.findRequiredView(source, R.id.tv_gift_name, "field 'tv_gift_name'"), R.id.tv_gift_name, "field 'tv_gift_name'");
    // The section containers are bound only so the activity can show or hide them per page tag; of
    // these, only ll_filter_gift is also clickable.
    target.ll_filter_date = finder.castView(finder.findRequiredView(source, R.id.ll_filter_date, "field 'll_filter_date'"), R.id.ll_filter_date, "field 'll_filter_date'");
    target.ll_filter_pay_canal = finder.castView(finder.findRequiredView(source, R.id.ll_filter_pay_canal, "field 'll_filter_pay_canal'"), R.id.ll_filter_pay_canal, "field 'll_filter_pay_canal'");
    target.ll_filter_earning_type = finder.castView(finder.findRequiredView(source, R.id.ll_filter_earning_type, "field 'll_filter_earning_type'"), R.id.ll_filter_earning_type, "field 'll_filter_earning_type'");
    target.ll_filter_pay_type = finder.castView(finder.findRequiredView(source, R.id.ll_filter_pay_type, "field 'll_filter_pay_type'"), R.id.ll_filter_pay_type, "field 'll_filter_pay_type'");
    target.ll_filter_income_type = finder.castView(finder.findRequiredView(source, R.id.ll_filter_income_type, "field 'll_filter_income_type'"), R.id.ll_filter_income_type, "field 'll_filter_income_type'");
    target.rl_filter_machine = finder.castView(finder.findRequiredView(source, R.id.rl_filter_machine, "field 'rl_filter_machine'"), R.id.rl_filter_machine, "field 'rl_filter_machine'");
    // Clicking anywhere on ll_filter_gift makes the activity open the gift picker, so the whole
    // section row acts as the button.
    view = finder.findRequiredView(source, R.id.ll_filter_gift, "field 'll_filter_gift' and method 'onViewClicked'");
    target.ll_filter_gift = finder.castView(view, R.id.ll_filter_gift, "field 'll_filter_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_filter_out_storage_type = finder.castView(finder.findRequiredView(source, R.id.ll_filter_out_storage_type, "field 'll_filter_out_storage_type'"), R.id.ll_filter_out_storage_type, "field 'll_filter_out_storage_type'");
    target.ll_filter_in_storage_type = finder.castView(finder.findRequiredView(source, R.id.ll_filter_in_storage_type, "field 'll_filter_in_storage_type'"), R.id.ll_filter_in_storage_type, "field 'll_filter_in_storage_type'");
    // ll_filter_drop_type is stored as a plain View without castView, matching its View-typed
    // field; the activity only changes its visibility.
    target.ll_filter_drop_type = finder.findRequiredView(source, R.id.ll_filter_drop_type, "field 'll_filter_drop_type'");
    // Drop-type tabs. The activity stores codes for them that differ from their order on screen.
    view = finder.findRequiredView(source, R.id.tv_drop_type_all, "field 'tv_drop_type_all' and method 'onViewClicked'");
    target.tv_drop_type_all = finder.castView(view, R.id.tv_drop_type_all, "field 'tv_drop_type_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Codes the activity stores: normal 3, none_play 4, before_car_back 2, before_claw 1, and 0
    // for all.
    view = finder.findRequiredView(source, R.id.tv_drop_type_normal, "field 'tv_drop_type_normal' and method 'onViewClicked'");
    target.tv_drop_type_normal = finder.castView(view, R.id.tv_drop_type_normal, "field 'tv_drop_type_normal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_drop_type_none_play, "field 'tv_drop_type_none_play' and method 'onViewClicked'");
    target.tv_drop_type_none_play = finder.castView(view, R.id.tv_drop_type_none_play, "field 'tv_drop_type_none_play'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_drop_type_before_car_back, "field 'tv_drop_type_before_car_back' and method 'onViewClicked'");
    target.tv_drop_type_before_car_back = finder.castView(view, R.id.tv_drop_type_before_car_back, "field 'tv_drop_type_before_car_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_drop_type_before_claw, "field 'tv_drop_type_before_claw' and method 'onViewClicked'");
    target.tv_drop_type_before_claw = finder.castView(view, R.id.tv_drop_type_before_claw, "field 'tv_drop_type_before_claw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_left, tv_reset and tv_confirm have no fields in the activity. They are looked up only to
    // attach listeners, so nothing is stored or later cleared for them.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on tv_reset clears every selection in the activity but keeps the screen open.
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on tv_confirm returns the selections to the caller with result code 10026 and closes
    // the activity.
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each field that bind assigned, so the activity no longer references the view hierarchy.
   * The click listeners stay attached to the views, and the three listener-only views need nothing
   * here because no field holds them.
   */
  @Override
  public void unbind(T target) {
    // After this runs, any activity code that reads these fields sees null.
    target.view_line = null;
    target.tv_date_all = null;
    target.tv_date_1 = null;
    target.tv_date_2 = null;
    target.tv_date_3 = null;
    target.tv_date_4 = null;
    target.tv_date_5 = null;
    target.tv_start_date_notify = null;
    target.tv_start_date_content = null;
    target.tv_end_date_notify = null;
    target.tv_end_date_content = null;
    target.rl_date_6 = null;
    target.tv_canal_all = null;
    target.tv_canal_zhifubao = null;
    target.tv_canal_weixin = null;
    target.tv_canal_haibi = null;
    target.tv_canal_cash = null;
    target.tv_epay = null;
    target.tv_earning_type_all = null;
    target.tv_earning_type_business = null;
    target.tv_earning_type_reward = null;
    target.tv_canal_alipay = null;
    target.tv_canal_wechat = null;
    target.tv_pre_recharge_income = null;
    target.tv_pay_type_all = null;
    target.tv_pay_type_bank = null;
    target.tv_pay_type_cash = null;
    target.tv_pay_type_gift_cost = null;
    target.tv_service_charge = null;
    target.tv_income_business_server = null;
    target.tv_pre_recharge_outcome = null;
    target.tv_income_all = null;
    target.tv_income_revenue = null;
    target.tv_income_refund = null;
    target.tv_out_storage_all = null;
    target.tv_out_storage_gift_drop = null;
    target.tv_out_storage_out_storage = null;
    target.tv_out_storage_change_history = null;
    target.tv_out_storage_service_history = null;
    target.tv_in_storage_all = null;
    target.tv_in_storage_gift_order = null;
    target.tv_in_storage_in_storage = null;
    target.tv_in_storage_add_gift = null;
    target.rcv_content = null;
    target.tv_gift_name = null;
    target.ll_filter_date = null;
    target.ll_filter_pay_canal = null;
    target.ll_filter_earning_type = null;
    target.ll_filter_pay_type = null;
    target.ll_filter_income_type = null;
    target.rl_filter_machine = null;
    target.ll_filter_gift = null;
    target.ll_filter_out_storage_type = null;
    target.ll_filter_in_storage_type = null;
    target.ll_filter_drop_type = null;
    target.tv_drop_type_all = null;
    target.tv_drop_type_normal = null;
    target.tv_drop_type_none_play = null;
    target.tv_drop_type_before_car_back = null;
    target.tv_drop_type_before_claw = null;
  }
}
