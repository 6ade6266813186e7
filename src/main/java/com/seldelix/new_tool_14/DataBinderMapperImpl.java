/*
 * Maps the module's 21 layout resources to their binding classes for the data-binding runtime. A
 * layout resource id is first turned into a dense local id (1–21) through a static table, and that
 * local id picks the switch case that checks the root view's tag and builds the binding.
 * getLayoutId runs the reverse path, from a tag string to a layout resource id, through a second
 * table. convertBrIdToString resolves binding-variable ids to names through a third table. For a
 * new layout to resolve, it needs an entry in both tables and a switch case whose tag string
 * matches exactly.
 */
package com.seldelix.new_tool_14;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_tool_14.databinding.ActivityBreathBindingImpl;
import com.seldelix.new_tool_14.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_tool_14.databinding.ActivityLedgerBindingImpl;
import com.seldelix.new_tool_14.databinding.ActivityMainBindingImpl;
import com.seldelix.new_tool_14.databinding.ActivityMotionBindingImpl;
import com.seldelix.new_tool_14.databinding.ActivityNewContentBindingImpl;
import com.seldelix.new_tool_14.databinding.ActivityReportBindingImpl;
import com.seldelix.new_tool_14.databinding.ActivitySleepBindingImpl;
import com.seldelix.new_tool_14.databinding.FraMainMyBindingImpl;
import com.seldelix.new_tool_14.databinding.FraMainOneBindingImpl;
import com.seldelix.new_tool_14.databinding.FraMainThreeBindingImpl;
import com.seldelix.new_tool_14.databinding.FraMainTwoBindingImpl;
import com.seldelix.new_tool_14.databinding.FraNewContentBindingImpl;
import com.seldelix.new_tool_14.databinding.FraReportBindingImpl;
import com.seldelix.new_tool_14.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_tool_14.databinding.MotionDialogBindingImpl;
import com.seldelix.new_tool_14.databinding.MusiclistDialogBindingImpl;
import com.seldelix.new_tool_14.databinding.RecItemImgBindingImpl;
import com.seldelix.new_tool_14.databinding.RecItemMusicBindingImpl;
import com.seldelix.new_tool_14.databinding.RecItemReportBindingImpl;
import com.seldelix.new_tool_14.databinding.SleepDialogBindingImpl;

import doudou.zuan.zyhdzqwdx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "layout not handled here". The ids only choose a switch case and are never stored
   * elsewhere, so renumbering is fine if they stay unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYBREATH = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYLEDGER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMOTION = 5;

  private static final int LAYOUT_ACTIVITYNEWCONTENT = 6;

  private static final int LAYOUT_ACTIVITYREPORT = 7;

  private static final int LAYOUT_ACTIVITYSLEEP = 8;

  private static final int LAYOUT_FRAMAINMY = 9;

  private static final int LAYOUT_FRAMAINONE = 10;

  private static final int LAYOUT_FRAMAINTHREE = 11;

  private static final int LAYOUT_FRAMAINTWO = 12;

  private static final int LAYOUT_FRANEWCONTENT = 13;

  private static final int LAYOUT_FRAREPORT = 14;

  private static final int LAYOUT_LAYOUTTITLE = 15;

  private static final int LAYOUT_MOTIONDIALOG = 16;

  private static final int LAYOUT_MUSICLISTDIALOG = 17;

  private static final int LAYOUT_RECITEMIMG = 18;

  private static final int LAYOUT_RECITEMMUSIC = 19;

  private static final int LAYOUT_RECITEMREPORT = 20;

  private static final int LAYOUT_SLEEPDIALOG = 21;

  /**
   * Keys are R.layout resource ids and values are the local ids below. The 21 is only the initial
   * capacity and matches the 21 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // The order of these puts doesn't matter. Each layout needs its own constant here, a matching
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it will resolve in one
    // direction only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breath, LAYOUT_ACTIVITYBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ledger, LAYOUT_ACTIVITYLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motion, LAYOUT_ACTIVITYMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_content, LAYOUT_ACTIVITYNEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep, LAYOUT_ACTIVITYSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_new_content, LAYOUT_FRANEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_report, LAYOUT_FRAREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motion_dialog, LAYOUT_MOTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.musiclist_dialog, LAYOUT_MUSICLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_img, LAYOUT_RECITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_music, LAYOUT_RECITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_report, LAYOUT_RECITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_dialog, LAYOUT_SLEEPDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Their layouts are resolved by those
    // mappers, not by this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Covers the data-binding library's own base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the shared common package, so bindings for layouts defined there can be
    // found as well.
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fra_report maps to 14 (LAYOUT_FRAREPORT). A resource id absent from the
    // table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A local id of 0 skips all tag checks and falls through to return null, so layouts from other
    // modules are not rejected here.
    if(localizedLayoutId > 0) {
      // Each handled layout is identified by a tag on its root view. A missing tag is reported
      // with RuntimeException, while a wrong tag gets IllegalArgumentException in its case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The 21 cases follow the same pattern: the tag must equal "layout/<name>_0" exactly, or the
      // case throws. No case falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBREATH: {
          // equals is called on the literal, so a tag that is not a String simply fails to match
          // and goes to the throw below, with no ClassCastException. Example: tag
          // "layout/activity_breath_0" builds ActivityBreathBindingImpl, while
          // "layout/activity_breath_1" throws.
          if ("layout/activity_breath_0".equals(tag)) {
            return new ActivityBreathBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which root or variant was inflated.
          throw new IllegalArgumentException("The tag for activity_breath is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEDGER: {
          if ("layout/activity_ledger_0".equals(tag)) {
            return new ActivityLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ledger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTION: {
          if ("layout/activity_motion_0".equals(tag)) {
            return new ActivityMotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCONTENT: {
          if ("layout/activity_new_content_0".equals(tag)) {
            return new ActivityNewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEP: {
          if ("layout/activity_sleep_0".equals(tag)) {
            return new ActivitySleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRANEWCONTENT: {
          if ("layout/fra_new_content_0".equals(tag)) {
            return new FraNewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_new_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAREPORT: {
          if ("layout/fra_report_0".equals(tag)) {
            return new FraReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_report is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIONDIALOG: {
          if ("layout/motion_dialog_0".equals(tag)) {
            return new MotionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motion_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICLISTDIALOG: {
          if ("layout/musiclist_dialog_0".equals(tag)) {
            return new MusiclistDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for musiclist_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMIMG: {
          if ("layout/rec_item_img_0".equals(tag)) {
            return new RecItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMMUSIC: {
          if ("layout/rec_item_music_0".equals(tag)) {
            return new RecItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMREPORT: {
          if ("layout/rec_item_report_0".equals(tag)) {
            return new RecItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPDIALOG: {
          if ("layout/sleep_dialog_0".equals(tag)) {
            return new SleepDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below, so a null or empty array returns null and never indexes out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that doesn't throw ends here, so this overload returns null for every layout in
    // this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The holder class, and its static table, is initialised on first access to sKeys, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException. Example:
    // "layout/sleep_dialog_0" gives R.layout.sleep_dialog, and "layout/other_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so any id outside 0–4 yields null. Example:
    // 3 gives "titleStr", and 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Binding-variable ids 0–4 map to names. The capacity of 5 matches the five puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the "_all" entry. Ids 1–4 name individual bindable variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleRight");
      sKeys.put(3, "titleStr");
      sKeys.put(4, "totalCacheSize");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id. Its keys
     * must match the tag literals in getDataBinder character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key has the "layout/<name>_0" form that getDataBinder checks. A tag that differs here
      // and there would resolve in getLayoutId but throw in getDataBinder, or the reverse.
      sKeys.put("layout/activity_breath_0", R.layout.activity_breath);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_ledger_0", R.layout.activity_ledger);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_motion_0", R.layout.activity_motion);
      sKeys.put("layout/activity_new_content_0", R.layout.activity_new_content);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_sleep_0", R.layout.activity_sleep);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fra_new_content_0", R.layout.fra_new_content);
      sKeys.put("layout/fra_report_0", R.layout.fra_report);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/motion_dialog_0", R.layout.motion_dialog);
      sKeys.put("layout/musiclist_dialog_0", R.layout.musiclist_dialog);
      sKeys.put("layout/rec_item_img_0", R.layout.rec_item_img);
      sKeys.put("layout/rec_item_music_0", R.layout.rec_item_music);
      sKeys.put("layout/rec_item_report_0", R.layout.rec_item_report);
      sKeys.put("layout/sleep_dialog_0", R.layout.sleep_dialog);
    }
  }
}
