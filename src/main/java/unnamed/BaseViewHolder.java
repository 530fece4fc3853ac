/*
 * Abstract RecyclerView holder whose subclasses must fill their views from an int passed to
 * bindItem.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public abstract void bindItem(int i);

    public BaseViewHolder(View view) {
        super(view);
    }
}
