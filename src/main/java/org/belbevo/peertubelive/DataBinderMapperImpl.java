/*
 * Maps layout resource ids and view tags to binding classes for five layouts. A static table turns
 * a resource id into a small local case number. getDataBinder then checks the root view's tag
 * against the expected tag string before it builds the matching binding. getLayoutId goes the
 * other way, from a tag string to a resource id. convertBrIdToString names binding-resource ids.
 * Both use nested tables that Java loads only on first use. collectDependencies returns one more
 * mapper to consult.
 */
package org.belbevo.peertubelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belbevo.peertubelive.databinding.AddInstanceBindingImpl;
import org.belbevo.peertubelive.databinding.ChannelListBindingImpl;
import org.belbevo.peertubelive.databinding.HomeBindingImpl;
import org.belbevo.peertubelive.databinding.InstanceItemBindingImpl;
import org.belbevo.peertubelive.databinding.StreamBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because 0 is what SparseIntArray.get returns for a missing key, and so
   * 0 means the layout is not one of these five.
   */
  private static final int LAYOUT_ADDINSTANCE = 1;

  private static final int LAYOUT_CHANNELLIST = 2;

  private static final int LAYOUT_HOME = 3;

  private static final int LAYOUT_INSTANCEITEM = 4;

  private static final int LAYOUT_STREAM = 5;

  /**
   * Keyed by layout resource id and filled once when the class loads, with one entry per case
   * constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belbevo.peertubelive.R.layout.add_instance, LAYOUT_ADDINSTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belbevo.peertubelive.R.layout.channel_list, LAYOUT_CHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belbevo.peertubelive.R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belbevo.peertubelive.R.layout.instance_item, LAYOUT_INSTANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belbevo.peertubelive.R.layout.stream, LAYOUT_STREAM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home maps to 3 and reaches the LAYOUT_HOME case. An id missing from the
    // table yields 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag says which layout variant the view came from. Without a tag no binding can be
      // chosen, so the call throws rather than return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDINSTANCE: {
          // Only the variant tag ending in _0 is accepted for each layout. Any other tag value
          // throws instead of building a binding.
          if ("layout/add_instance_0".equals(tag)) {
            return new AddInstanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_instance is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELLIST: {
          if ("layout/channel_list_0".equals(tag)) {
            return new ChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME: {
          if ("layout/home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTANCEITEM: {
          if ("layout/instance_item_0".equals(tag)) {
            return new InstanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STREAM: {
          if ("layout/stream_0".equals(tag)) {
            return new StreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stream is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a tag present, this overload
      // still reaches the final return and yields null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same value used for a missing layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/stream_0" gives R.layout.stream, while "layout/stream_1" is absent and
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all". SparseArray.get returns null for any id not in the table.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds a single mapper, from the data binding library's baseAdapters package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is built only the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, with one entry per layout and all tags in the _0
   * variant form.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/add_instance_0", org.belbevo.peertubelive.R.layout.add_instance);
      sKeys.put("layout/channel_list_0", org.belbevo.peertubelive.R.layout.channel_list);
      sKeys.put("layout/home_0", org.belbevo.peertubelive.R.layout.home);
      sKeys.put("layout/instance_item_0", org.belbevo.peertubelive.R.layout.instance_item);
      sKeys.put("layout/stream_0", org.belbevo.peertubelive.R.layout.stream);
    }
  }
}
