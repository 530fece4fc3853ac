/*
 * Binds the privacy policy screen: a root LinearLayout holding a toolbar and a scroll view with a
 * column of text sections and an accept button. The constructor maps thirty view slots through the
 * id table, passes twenty-nine of them to the base class, keeps the root as mboundView0 and calls
 * invalidateAll. No variables or observable fields exist, so the dirty mask only tracks the one
 * pending pass. executeBindings clears that pass without touching any view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each id gets a fixed slot from 1 to 29, which mapBindings fills while walking the
        // inflated tree; slot 0 is kept for the root. Every slot number here must stay below the
        // 30 passed to mapBindings, since that is the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv_privacy_policy, 2);
        sViewsWithIds.put(R.id.ll_privacy, 3);
        sViewsWithIds.put(R.id.text_privacy_title, 4);
        sViewsWithIds.put(R.id.text_privacy_last_updated, 5);
        sViewsWithIds.put(R.id.text_how_we_use_your_data, 6);
        sViewsWithIds.put(R.id.text_privacy_content_header, 7);
        sViewsWithIds.put(R.id.text_who_are_we, 8);
        sViewsWithIds.put(R.id.text_privacy_content, 9);
        sViewsWithIds.put(R.id.text_tell_me_more, 10);
        sViewsWithIds.put(R.id.text_mobile_app_suitable, 11);
        sViewsWithIds.put(R.id.text_what_information_we_collect, 12);
        sViewsWithIds.put(R.id.text_what_information_we_collect_content, 13);
        sViewsWithIds.put(R.id.text_tell_me_more_what_information_we_collect, 14);
        sViewsWithIds.put(R.id.text_what_other_information_we_collect, 15);
        sViewsWithIds.put(R.id.text_what_other_information_we_collect_content, 16);
        sViewsWithIds.put(R.id.text_tell_me_more_what_other_information_we_collect, 17);
        sViewsWithIds.put(R.id.text_do_we_serve_targeted_adverts, 18);
        sViewsWithIds.put(R.id.text_do_we_serve_targeted_adverts_content, 19);
        sViewsWithIds.put(R.id.text_tell_me_more_do_we_serve_targeted_adverts, 20);
        sViewsWithIds.put(R.id.text_who_do_we_share_personal_data, 21);
        sViewsWithIds.put(R.id.text_who_do_we_share_personal_data_content, 22);
        sViewsWithIds.put(R.id.text_tell_me_more_who_do_we_share_personal_data, 23);
        sViewsWithIds.put(R.id.text_how_long_we_keep_info, 24);
        sViewsWithIds.put(R.id.text_how_long_we_keep_info_content, 25);
        sViewsWithIds.put(R.id.text_tell_me_more_how_long_we_keep_info, 26);
        sViewsWithIds.put(R.id.text_what_are_my_rights, 27);
        sViewsWithIds.put(R.id.text_thats_it_for_now, 28);
        sViewsWithIds.put(R.id.btn_accept_terms, 29);
    }
    /**
     * Begins fully set so the binding counts as pending even before invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrivacyPolicyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root plus the twenty-nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private PrivacyPolicyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor's parameters, not slot order. Each
        // slot number here must match the id table, not the argument position.
        super(bindingComponent, root
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted and drops the value, since the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a binding pass does here, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
