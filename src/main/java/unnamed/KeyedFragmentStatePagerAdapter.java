package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.LongSparseArray;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A class similar to {@code FragmentStatePagerAdapter} that remembers fragment's key
 * and corresponding {@link Fragment.SavedState}. This technique solves the problem
 * when adjacent views of the same content are displayed within a {@code ViewPager}
 * and the position of item should be ignored in favor of the fragment's key.
 * <p>
 * For example: days of the week view pager where each fragment is bound to a corresponding day.
 * State is loaded/stored in {@link #restoreState(Parcelable, ClassLoader)} and {@link #saveState()}.
 * Fragments restored from a saved state are detached at the end of the next update unless
 * they were re-used in the meantime.
 */
public abstract class KeyedFragmentStatePagerAdapter extends PagerAdapter {
    /**
     * LOG TAG
     */
    private static final String TAG = "bce";

    /** Saved pager state key */
    private static final String SCHEDULE_FRAGMENT_ID = "SCHEDULE_FRAGMENT_ID";
    /**
     * Used both to open transactions and to save and restore fragment state; it must be the same
     * manager that hosts the pager's fragments.
     */
    private final FragmentManager fragmentManager;
    private FragmentTransaction currentTransaction = null;
    private Fragment currentPrimaryItem = null;
    // Hold states of fragments
    private LongSparseArray<Fragment.SavedState> savedStates = new LongSparseArray<>();
    /**
     * The two maps are kept as mirror images: every add or remove in one is matched in the other,
     * so a fragment can be looked up by item id and back.
     */
    private Map<Fragment, Long> fragmentToItemId = new HashMap<>();
    private Map<Long, Fragment> itemIdToFragment = new HashMap<>();
    // the fragments that should be detached at the end of transaction
    private Set<Fragment> pendingDetach = new HashSet<>();

    public KeyedFragmentStatePagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position index
     * @return The fragment instance
     */
    public abstract Fragment getItem(int position);

    /**
     * Return item id for an item at specified position.
     *
     * @param position the position
     * @return an id of the item
     */
    public abstract long getItemId(int position);

    /**
     * Return fragment for the item at specified position. First we try to reuse
     * the fragment already bound to the item's id. If no suitable fragment found,
     * we create a new one and immediately set the saved state if we have one.
     *
     * @param collection A container that hosts displayed views
     * @param position   the position of view
     * @return the fragment for the item
     */
    @Override
    public final Object instantiateItem(ViewGroup collection, int position) {
        // Boxed so it can key both maps; the key is the item id, not the position, so moving an
        // item does not change which fragment it gets.
        Long itemId = getItemId(position);

        // Reuse an existing fragment
        Fragment existing = itemIdToFragment.get(itemId);
        if (existing != null) {
            // The fragment is still alive so we just pull it out of "detach queue"
            Fragment fragmentToReuse = existing;
            // A fragment restored from saved state sits in pendingDetach until reused; removing it
            // here keeps the end-of-update pass from detaching a page that is on screen again.
            pendingDetach.remove(fragmentToReuse);
            return fragmentToReuse;
        }

        // Start transaction if there is none yet
        if (currentTransaction == null) {
            // One transaction is shared by every add and detach in a pager update and is committed
            // once in the update-finished method.
            currentTransaction = fragmentManager.beginTransaction();
        }

        // Take the new fragment
        Fragment fragment = this.getItem(position);
        // Recorded before the transaction runs so that a second lookup for the same id in this
        // update finds this fragment instead of creating another.
        fragmentToItemId.put(fragment, itemId);
        itemIdToFragment.put(itemId, fragment);

        // Reset state if it is saved for the schedule's fragment
        Fragment.SavedState savedState = this.savedStates.get(itemId, null);
        if (savedState != null) {
            // Must be set before the fragment is added; once it is attached the initial saved
            // state can no longer be applied.
            fragment.setInitialSavedState(savedState);
        }
        // New pages start hidden; only the primary item gets menu visibility and the user-visible
        // hint.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        // Add the new one
        currentTransaction.add(collection.getId(), (Fragment) fragment);

        return fragment;
    }

    /**
     * Remove the fragment of a page from the container and remember its saved state.
     *
     * @param container The containing view
     * @param position  The position of the page to remove.
     * @param object    the fragment to remove
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The saved state is kept under the item id for a later instantiateItem.
        Fragment fragment = (Fragment) object;
        detachFragment(fragment);
    }

    /**
     * If object is different from current primary item, hide the current one by adjusting its
     * menu visibility and user visible hint, and show the new one accordingly.
     *
     * @param container The containing view
     * @param position  The position of the primary page
     * @param object    the fragment that becomes the primary item
     */
    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Repeated calls with the same primary item do nothing, so the visibility flags are
        // toggled only when the page really changes.
        if (fragment != this.currentPrimaryItem) {
            if (this.currentPrimaryItem != null) {
                this.currentPrimaryItem.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            // May become null when no page is primary; the next call then has nothing to hide.
            this.currentPrimaryItem = fragment;
        }

    }

    /**
     * Just before exiting this method we deal with all fragments put in
     * {@link #pendingDetach} queue.
     */
    @Override
    public final void finishUpdate(ViewGroup container) {
        // Only fragments that were restored and not reused during this update are still in the
        // queue at this point.
        if (!pendingDetach.isEmpty()) {
            Iterator<Fragment> iterator = pendingDetach.iterator();
            while (iterator.hasNext()) {
                Fragment f = iterator.next();
                detachFragment(f);
            }
            pendingDetach.clear();
        }
        // Commit once and drop the reference so the next update starts a fresh transaction.
        if (currentTransaction != null) {
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }
    }

    /**
     * Check that object matches its view
     *
     * @param view   View originally created from {@link #instantiateItem(ViewGroup, int)}
     * @param object Object bound to a fragment
     * @return true if they are the same view
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    /**
     * Generate state for current pager. It contains {@link Fragment.SavedState} for
     * every item held inside this object and references to the fragments that are currently added.
     *
     * @return a Bundle containing serialized state
     */
    @Override
    public final Parcelable saveState() {
        // Stays null when there is neither a saved state nor an added fragment, so an empty
        // adapter saves nothing.
        Bundle bundle = null;
        // Saved states first
        if (this.savedStates.size() > 0) {
            // Enrich state bundle with cached saved states
            bundle = new Bundle();
            // Keys and states are written as two parallel arrays of the same length; restoreState
            // pairs them by index.
            long[] itemIds = new long[this.savedStates.size()];
            Fragment.SavedState[] fragmentStates = new Fragment.SavedState[this.savedStates.size()];
            for (int i = 0; i < this.savedStates.size(); i++) {
                itemIds[i] = this.savedStates.keyAt(i);
                fragmentStates[i] = this.savedStates.valueAt(i);
            }
            bundle.putLongArray("itemIdsForState", itemIds);
            bundle.putParcelableArray("states", fragmentStates);
        }

        for (Map.Entry<Fragment, Long> entry : this.fragmentToItemId.entrySet()) {
            Fragment f = entry.getKey();
            // Only added fragments can be put into the bundle through the fragment manager.
            if (f != null && f.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();

                }
                // The item id is appended to the prefix, e.g. id 42 gives
                // "SCHEDULE_FRAGMENT_ID42"; restoreState parses the number back from the suffix.
                String key = SCHEDULE_FRAGMENT_ID + entry.getValue();
                this.fragmentManager.putFragment(bundle, key, f);
            }
        }
        return bundle;
    }

    /**
     * Load saved state in the bundle into this object - with respect to the
     * {@link Fragment.SavedState}s, fragment-id mappings and pending detached views.
     *
     * @param state  the serialized state that we are trying to load
     * @param loader custom class loader (if any)
     */
    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            long[] items = bundle.getLongArray("itemIdsForState");
            Parcelable[] savedItems = bundle.getParcelableArray("states");

            // All four collections are reset before loading, so a restore replaces the current
            // state rather than merging with it.
            fragmentToItemId.clear();
            itemIdToFragment.clear();
            pendingDetach.clear();
            savedStates.clear();

            if (savedItems != null && items != null) {
                // Just load state from bundle
                for (int i = 0; i < savedItems.length; i++) {
                    // Relies on both arrays having the same length, as saveState writes them.
                    savedStates.put(items[i], (Fragment.SavedState) savedItems[i]);
                }
            }

            // Merge stored fragment and itemId relations
            for (String key : bundle.keySet()) {
                if (key.startsWith(SCHEDULE_FRAGMENT_ID)) {
                    String longId = key.substring(SCHEDULE_FRAGMENT_ID.length());
                    // Any other key starting with the prefix must end in a valid long, or parsing
                    // throws.
                    Long itemId = Long.parseLong(longId);
                    // Null when the fragment is no longer known to the manager; such ids are
                    // skipped and get a fresh fragment later.
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        f.setMenuVisibility(false);
                        fragmentToItemId.put(f, itemId);
                        itemIdToFragment.put(itemId, f);
                    }
                }
            }

            // Restored fragments are detached at the end of the next update unless they are reused
            pendingDetach.addAll(fragmentToItemId.keySet());
        }
    }

    /**
     * Always opens a transaction if needed, so it can be called from both the destroy callback and
     * the end-of-update pass.
     */
    private void detachFragment(Fragment obj) {
        Fragment fragment = obj;
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Null when the fragment was never mapped; then no state is saved and only the detach is
        // queued.
        Long itemId = fragmentToItemId.remove(fragment);
        itemIdToFragment.remove(itemId);
        // saveFragmentInstanceState is only taken for fragments still added to the manager.
        if (itemId != null && fragment.isAdded()) {
            this.savedStates.put(itemId, this.fragmentManager.saveFragmentInstanceState(fragment));
        }
        currentTransaction.remove(fragment);
    }

    @Override
    public final void startUpdate(ViewGroup container) {}

}
