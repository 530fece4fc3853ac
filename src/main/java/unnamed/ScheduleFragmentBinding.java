/*
 * Exposes the single list view of the schedule layout. The static inflate method inflates that
 * layout through the default binding component and casts the result to this type.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;

public abstract class ScheduleFragmentBinding extends ViewDataBinding {
  public final RecyclerView scheduleList;

  protected ScheduleFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView scheduleList) {
    // Zero observable fields, since the layout binds no variables and only needs a view reference.
    super(_bindingComponent, _root, 0);
    this.scheduleList = scheduleList;
  }

  public static ScheduleFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return (ScheduleFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_schedule, root, false, DataBindingUtil.getDefaultComponent());
  }
}
