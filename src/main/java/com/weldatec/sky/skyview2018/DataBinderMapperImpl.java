/*
 * Turns Android layout resource ids and root view tags into the generated binding objects for this
 * app's 27 data-bound layouts. getDataBinder first translates an R.layout id into a small internal
 * code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string against the
 * expected layout path and constructs the matching BindingImpl class; unregistered ids yield null.
 * getLayoutId runs the other way, from tag string to R.layout id, and convertBrIdToString maps
 * binding ids to names. Every table is static and filled once in a static initializer, and the
 * methods here only read them.
 */
package com.weldatec.sky.skyview2018;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.databinding.ActivityMainMapsBindingImpl;
import com.weldatec.sky.skyview2018.databinding.DialogComandosBindingImpl;
import com.weldatec.sky.skyview2018.databinding.DialogConfirmarLogoutBindingImpl;
import com.weldatec.sky.skyview2018.databinding.DialogDetalleEventoBindingImpl;
import com.weldatec.sky.skyview2018.databinding.DialogIngreseClaveBindingImpl;
import com.weldatec.sky.skyview2018.databinding.DialougeForceUpgradeBindingImpl;
import com.weldatec.sky.skyview2018.databinding.EmptyComandoPopUpBindingImpl;
import com.weldatec.sky.skyview2018.databinding.FragmentDetailVehiculoBindingImpl;
import com.weldatec.sky.skyview2018.databinding.FragmentEventosBindingImpl;
import com.weldatec.sky.skyview2018.databinding.FragmentNewTripBindingImpl;
import com.weldatec.sky.skyview2018.databinding.FragmentPlaybackBindingImpl;
import com.weldatec.sky.skyview2018.databinding.FragmentTripDetailsBindingImpl;
import com.weldatec.sky.skyview2018.databinding.FragmentTripListBindingImpl;
import com.weldatec.sky.skyview2018.databinding.LayoutLoaderBindingImpl;
import com.weldatec.sky.skyview2018.databinding.LoginActivityBindingImpl;
import com.weldatec.sky.skyview2018.databinding.LoginFragmentBindingImpl;
import com.weldatec.sky.skyview2018.databinding.LoginFragmentBindingLandImpl;
import com.weldatec.sky.skyview2018.databinding.MainDrawerBindingImpl;
import com.weldatec.sky.skyview2018.databinding.NavHeaderMainBindingImpl;
import com.weldatec.sky.skyview2018.databinding.PlaybackCardBindingImpl;
import com.weldatec.sky.skyview2018.databinding.SectionComandoHeaderBindingImpl;
import com.weldatec.sky.skyview2018.databinding.ThirdPassPopUpBindingImpl;
import com.weldatec.sky.skyview2018.databinding.UpgradeCancelDialogBindingImpl;
import com.weldatec.sky.skyview2018.databinding.UpgradeDialogBindingImpl;
import com.weldatec.sky.skyview2018.databinding.VehicleListFragmentBindingImpl;
import com.weldatec.sky.skyview2018.databinding.VehiculoCardForma1BindingImpl;
import com.weldatec.sky.skyview2018.databinding.VehiculoCardForma2BindingImpl;
import com.weldatec.sky.skyview2018.databinding.VehiculoMapCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the data binding library's DataBinderMapper; each override below answers one kind of
 * lookup for this module's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * stay free to mean an unregistered layout; getDataBinder's greater-than-zero test relies on
   * this.
   */
  private static final int LAYOUT_ACTIVITYMAINMAPS = 1;

  /**
   * Each code must be unique and positive; the codes serve only as lookup values and switch labels
   * in getDataBinder, so the numbering carries no other meaning.
   */
  private static final int LAYOUT_DIALOGCOMANDOS = 2;

  private static final int LAYOUT_DIALOGCONFIRMARLOGOUT = 3;

  private static final int LAYOUT_DIALOGDETALLEEVENTO = 4;

  private static final int LAYOUT_DIALOGINGRESECLAVE = 5;

  private static final int LAYOUT_DIALOUGEFORCEUPGRADE = 6;

  private static final int LAYOUT_EMPTYCOMANDOPOPUP = 7;

  private static final int LAYOUT_FRAGMENTDETAILVEHICULO = 8;

  private static final int LAYOUT_FRAGMENTEVENTOS = 9;

  private static final int LAYOUT_FRAGMENTNEWTRIP = 10;

  private static final int LAYOUT_FRAGMENTPLAYBACK = 11;

  private static final int LAYOUT_FRAGMENTTRIPDETAILS = 12;

  private static final int LAYOUT_FRAGMENTTRIPLIST = 13;

  private static final int LAYOUT_LAYOUTLOADER = 14;

  private static final int LAYOUT_LOGINACTIVITY = 15;

  /**
   * login_fragment has one code but two tag variants, portrait and landscape, and its switch case
   * resolves between them.
   */
  private static final int LAYOUT_LOGINFRAGMENT = 16;

  private static final int LAYOUT_MAINDRAWER = 17;

  private static final int LAYOUT_NAVHEADERMAIN = 18;

  private static final int LAYOUT_PLAYBACKCARD = 19;

  private static final int LAYOUT_SECTIONCOMANDOHEADER = 20;

  private static final int LAYOUT_THIRDPASSPOPUP = 21;

  private static final int LAYOUT_UPGRADECANCELDIALOG = 22;

  private static final int LAYOUT_UPGRADEDIALOG = 23;

  private static final int LAYOUT_VEHICLELISTFRAGMENT = 24;

  private static final int LAYOUT_VEHICULOCARDFORMA1 = 25;

  private static final int LAYOUT_VEHICULOCARDFORMA2 = 26;

  /**
   * 27 is the highest code and matches the initial capacity given to the lookup array below.
   * Adding a layout needs a new code, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VEHICULOMAPCARD = 27;

  /**
   * Maps R.layout resource ids to the dense codes 1 to 27 so that getDataBinder can switch over
   * constants; the capacity only sets a starting size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once when the class is initialized; each entry pairs one layout resource with its code,
    // and a layout left out here makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_maps, LAYOUT_ACTIVITYMAINMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comandos, LAYOUT_DIALOGCOMANDOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmar_logout, LAYOUT_DIALOGCONFIRMARLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detalle_evento, LAYOUT_DIALOGDETALLEEVENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ingrese_clave, LAYOUT_DIALOGINGRESECLAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialouge_force_upgrade, LAYOUT_DIALOUGEFORCEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_comando_pop_up, LAYOUT_EMPTYCOMANDOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_vehiculo, LAYOUT_FRAGMENTDETAILVEHICULO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eventos, LAYOUT_FRAGMENTEVENTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_trip, LAYOUT_FRAGMENTNEWTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playback, LAYOUT_FRAGMENTPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_details, LAYOUT_FRAGMENTTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_list, LAYOUT_FRAGMENTTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loader, LAYOUT_LAYOUTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_drawer, LAYOUT_MAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playback_card, LAYOUT_PLAYBACKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_comando_header, LAYOUT_SECTIONCOMANDOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_pass_pop_up, LAYOUT_THIRDPASSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_cancel_dialog, LAYOUT_UPGRADECANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_dialog, LAYOUT_UPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_list_fragment, LAYOUT_VEHICLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehiculo_card_forma_1, LAYOUT_VEHICULOCARDFORMA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehiculo_card_forma_2, LAYOUT_VEHICULOCARDFORMA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehiculo_map_card, LAYOUT_VEHICULOMAPCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get yields 0 for any resource id not registered above, for example a layout without data
    // binding, and that skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which layout file, and which resource folder variant, inflated this
      // view; it picks the binding class below.
      final Object tag = view.getTag();
      // A registered layout with no tag is treated as an error and throws, whereas an unregistered
      // layout just gets null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact expected tag string. Example: R.layout.dialog_comandos
      // gives code 2, and the tag "layout/dialog_comandos_0" builds DialogComandosBindingImpl; any
      // other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINMAPS: {
          // Because equals is called on the literal, a tag of some non-String type fails the match
          // and reaches the throw.
          if ("layout/activity_main_maps_0".equals(tag)) {
            return new ActivityMainMapsBindingImpl(component, view);
          }
          // The received tag goes into the message so the wrong value shows in the exception.
          throw new IllegalArgumentException("The tag for activity_main_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMANDOS: {
          if ("layout/dialog_comandos_0".equals(tag)) {
            return new DialogComandosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comandos is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMARLOGOUT: {
          if ("layout/dialog_confirmar_logout_0".equals(tag)) {
            return new DialogConfirmarLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmar_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETALLEEVENTO: {
          if ("layout/dialog_detalle_evento_0".equals(tag)) {
            return new DialogDetalleEventoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detalle_evento is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINGRESECLAVE: {
          if ("layout/dialog_ingrese_clave_0".equals(tag)) {
            return new DialogIngreseClaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ingrese_clave is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOUGEFORCEUPGRADE: {
          if ("layout/dialouge_force_upgrade_0".equals(tag)) {
            return new DialougeForceUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialouge_force_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCOMANDOPOPUP: {
          if ("layout/empty_comando_pop_up_0".equals(tag)) {
            return new EmptyComandoPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_comando_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILVEHICULO: {
          if ("layout/fragment_detail_vehiculo_0".equals(tag)) {
            return new FragmentDetailVehiculoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_vehiculo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTOS: {
          if ("layout/fragment_eventos_0".equals(tag)) {
            return new FragmentEventosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eventos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWTRIP: {
          if ("layout/fragment_new_trip_0".equals(tag)) {
            return new FragmentNewTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYBACK: {
          if ("layout/fragment_playback_0".equals(tag)) {
            return new FragmentPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPDETAILS: {
          if ("layout/fragment_trip_details_0".equals(tag)) {
            return new FragmentTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPLIST: {
          if ("layout/fragment_trip_list_0".equals(tag)) {
            return new FragmentTripListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADER: {
          if ("layout/layout_loader_0".equals(tag)) {
            return new LayoutLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        // This is the only layout with two variants: the portrait tag builds
        // LoginFragmentBindingImpl and the layout-land tag builds LoginFragmentBindingLandImpl,
        // both from the same resource id.
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          // The two tag strings differ, so the order of these checks does not change which class
          // is built.
          if ("layout-land/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDRAWER: {
          if ("layout/main_drawer_0".equals(tag)) {
            return new MainDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYBACKCARD: {
          if ("layout/playback_card_0".equals(tag)) {
            return new PlaybackCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playback_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCOMANDOHEADER: {
          if ("layout/section_comando_header_0".equals(tag)) {
            return new SectionComandoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_comando_header is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDPASSPOPUP: {
          if ("layout/third_pass_pop_up_0".equals(tag)) {
            return new ThirdPassPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_pass_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADECANCELDIALOG: {
          if ("layout/upgrade_cancel_dialog_0".equals(tag)) {
            return new UpgradeCancelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_cancel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEDIALOG: {
          if ("layout/upgrade_dialog_0".equals(tag)) {
            return new UpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLELISTFRAGMENT: {
          if ("layout/vehicle_list_fragment_0".equals(tag)) {
            return new VehicleListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICULOCARDFORMA1: {
          if ("layout/vehiculo_card_forma_1_0".equals(tag)) {
            return new VehiculoCardForma1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehiculo_card_forma_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICULOCARDFORMA2: {
          if ("layout/vehiculo_card_forma_2_0".equals(tag)) {
            return new VehiculoCardForma2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehiculo_card_forma_2 is invalid. Received: " + tag);
        }
        // This is the last case, and there is no default branch; the lookup only holds codes 1 to
        // 27, and 0 never enters the switch.
        case  LAYOUT_VEHICULOMAPCARD: {
          if ("layout/vehiculo_map_card_0".equals(tag)) {
            return new VehiculoMapCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehiculo_map_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every registered code
    // either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder: it reads the tag of the first view only and throws if a
   * registered layout's first view has no tag. Otherwise it returns null for every input, since no
   * case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view tag string back into its R.layout id, returning 0
   * when there is no match. Example: "layout-land/login_fragment_0" and "layout/login_fragment_0"
   * both return R.layout.login_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here is what first loads InnerLayoutIdLookup and fills its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its field name. Only id 0, named "_all" as in BR, is registered, so every
   * other id returns null because SparseArray.get gives null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult alongside this one: a single new instance of the library's base
   * adapters mapper, created fresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access to sKeys rather than when the outer class
   * loads, following Java's rules for initializing nested classes.
   */
  private static class InnerBrLookup {
    /**
     * Sized for one entry, matching the single constant declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, loaded lazily in the same way as
   * InnerBrLookup. It holds 28 entries: one per layout, plus the landscape login variant.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 28 equals the entry count; it only sets the starting size of the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must match, character for character, the tag string getDataBinder expects for the
      // same layout, or the two lookup directions disagree.
      sKeys.put("layout/activity_main_maps_0", R.layout.activity_main_maps);
      sKeys.put("layout/dialog_comandos_0", R.layout.dialog_comandos);
      sKeys.put("layout/dialog_confirmar_logout_0", R.layout.dialog_confirmar_logout);
      sKeys.put("layout/dialog_detalle_evento_0", R.layout.dialog_detalle_evento);
      sKeys.put("layout/dialog_ingrese_clave_0", R.layout.dialog_ingrese_clave);
      sKeys.put("layout/dialouge_force_upgrade_0", R.layout.dialouge_force_upgrade);
      sKeys.put("layout/empty_comando_pop_up_0", R.layout.empty_comando_pop_up);
      sKeys.put("layout/fragment_detail_vehiculo_0", R.layout.fragment_detail_vehiculo);
      sKeys.put("layout/fragment_eventos_0", R.layout.fragment_eventos);
      sKeys.put("layout/fragment_new_trip_0", R.layout.fragment_new_trip);
      sKeys.put("layout/fragment_playback_0", R.layout.fragment_playback);
      sKeys.put("layout/fragment_trip_details_0", R.layout.fragment_trip_details);
      sKeys.put("layout/fragment_trip_list_0", R.layout.fragment_trip_list);
      sKeys.put("layout/layout_loader_0", R.layout.layout_loader);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      // Both login_fragment tags map to one resource id, so getLayoutId cannot tell the
      // orientations apart; only getDataBinder distinguishes them.
      sKeys.put("layout-land/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/main_drawer_0", R.layout.main_drawer);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/playback_card_0", R.layout.playback_card);
      sKeys.put("layout/section_comando_header_0", R.layout.section_comando_header);
      sKeys.put("layout/third_pass_pop_up_0", R.layout.third_pass_pop_up);
      sKeys.put("layout/upgrade_cancel_dialog_0", R.layout.upgrade_cancel_dialog);
      sKeys.put("layout/upgrade_dialog_0", R.layout.upgrade_dialog);
      sKeys.put("layout/vehicle_list_fragment_0", R.layout.vehicle_list_fragment);
      sKeys.put("layout/vehiculo_card_forma_1_0", R.layout.vehiculo_card_forma_1);
      sKeys.put("layout/vehiculo_card_forma_2_0", R.layout.vehiculo_card_forma_2);
      // Every key follows the same pattern: resource folder, a slash, the layout name, then _0.
      sKeys.put("layout/vehiculo_map_card_0", R.layout.vehiculo_map_card);
    }
  }
}
