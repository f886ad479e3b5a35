/*
 * Binds BankPracticeActivity's menu. Nine LinearLayouts are found, cast and stored on the
 * activity. Those nine plus ll_extra and ll_search, eleven views in all, send taps to the
 * activity's onClick through debouncing listeners. Each listened view is also kept in its own
 * field so unbind can detach every listener, null the activity's nine fields and its own
 * references, and then release the base binding. Construction fails on any missing or mistyped id,
 * and unbind may run only once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;

public class BankPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value afterward marks the binding as released.
   */
  private BankPracticeActivity target;

  /**
   * Each of the eleven View fields mirrors one listened view, and unbind is their only reader.
   */
  private View llChapterView;

  private View llSimulationView;

  private View llHistoryYearView;

  private View llErrorTitleView;

  private View llMyNoteView;

  private View llMyErrorView;

  private View llSubjectsUpdateView;

  private View llSubjectsSwitchView;

  private View examRecordView;

  /**
   * ll_extra and ll_search have no activity field, so this field and searchView are the only
   * references kept to them.
   */
  private View extraView;

  private View searchView;

  public BankPracticeActivity_ViewBinding(BankPracticeActivity target) {
    // Roots the lookup at the window decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BankPracticeActivity_ViewBinding(final BankPracticeActivity target, View source) {
    // The base binding goes first, matching unbind, which releases the base last.
    super(target, source);

    this.target = target;

    // Reused for every lookup; each view is copied into its own field before view is reassigned.
    View view;
    // The description names both the field and the method, so a missing ll_chapter reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.ll_chapter, "field 'll_chapter' and method 'onClick'");
    target.ll_chapter = Utils.castView(view, R.id.ll_chapter, "field 'll_chapter'", LinearLayout.class);
    llChapterView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the final constructor parameter, not the field, so it still points at the
        // activity after unbind nulls this.target. Removing the listeners in unbind is what stops
        // these calls.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_simulation, "field 'll_simulation' and method 'onClick'");
    target.ll_simulation = Utils.castView(view, R.id.ll_simulation, "field 'll_simulation'", LinearLayout.class);
    llSimulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history_year, "field 'll_history_year' and method 'onClick'");
    target.ll_history_year = Utils.castView(view, R.id.ll_history_year, "field 'll_history_year'", LinearLayout.class);
    llHistoryYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error_title, "field 'll_error_title' and method 'onClick'");
    target.ll_error_title = Utils.castView(view, R.id.ll_error_title, "field 'll_error_title'", LinearLayout.class);
    llErrorTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_note, "field 'll_my_note' and method 'onClick'");
    target.ll_my_note = Utils.castView(view, R.id.ll_my_note, "field 'll_my_note'", LinearLayout.class);
    llMyNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_error, "field 'll_my_error' and method 'onClick'");
    target.ll_my_error = Utils.castView(view, R.id.ll_my_error, "field 'll_my_error'", LinearLayout.class);
    llMyErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subjects_update, "field 'll_subjects_update' and method 'onClick'");
    target.ll_subjects_update = Utils.castView(view, R.id.ll_subjects_update, "field 'll_subjects_update'", LinearLayout.class);
    llSubjectsUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subjects_switch, "field 'll_subjects_switch' and method 'onClick'");
    target.ll_subjects_switch = Utils.castView(view, R.id.ll_subjects_switch, "field 'll_subjects_switch'", LinearLayout.class);
    llSubjectsSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_record, "field 'exam_record' and method 'onClick'");
    target.exam_record = Utils.castView(view, R.id.exam_record, "field 'exam_record'", LinearLayout.class);
    examRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener only: the activity has no field for ll_extra, hence the shorter description.
    view = Utils.findRequiredView(source, R.id.ll_extra, "method 'onClick'");
    extraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be nulled after the member is cleared.
    BankPracticeActivity target = this.target;
    // Throws on a second call instead of failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine fields set in the constructor are nulled; ll_extra and ll_search were never
    // stored on the activity.
    target.ll_chapter = null;
    target.ll_simulation = null;
    target.ll_history_year = null;
    target.ll_error_title = null;
    target.ll_my_note = null;
    target.ll_my_error = null;
    target.ll_subjects_update = null;
    target.ll_subjects_switch = null;
    target.exam_record = null;

    // Each listener is removed before its reference is dropped, since a nulled field could no
    // longer reach the view to detach it.
    llChapterView.setOnClickListener(null);
    llChapterView = null;
    llSimulationView.setOnClickListener(null);
    llSimulationView = null;
    llHistoryYearView.setOnClickListener(null);
    llHistoryYearView = null;
    llErrorTitleView.setOnClickListener(null);
    llErrorTitleView = null;
    llMyNoteView.setOnClickListener(null);
    llMyNoteView = null;
    llMyErrorView.setOnClickListener(null);
    llMyErrorView = null;
    llSubjectsUpdateView.setOnClickListener(null);
    llSubjectsUpdateView = null;
    llSubjectsSwitchView.setOnClickListener(null);
    llSubjectsSwitchView = null;
    examRecordView.setOnClickListener(null);
    examRecordView = null;
    extraView.setOnClickListener(null);
    extraView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // Base release comes last, reversing the constructor's order.
    super.unbind();
  }
}
